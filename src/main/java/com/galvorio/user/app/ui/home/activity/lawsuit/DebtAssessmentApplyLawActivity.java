/*
 * Screen where the user collects debtors and an owed amount and submits them for a debt assessment
 * through the presenter. The debtor list is not stored in this activity but in the shared static
 * AppDataCache.debtorInfoList. This activity only reads that list in onResume, sends it on submit
 * and clears it in onDestroy, and it leaves adding or opening a debtor to AddDebtorActivity.
 * onResume switches between an empty-state block and the list block depending on whether that list
 * has entries. When showStrengthId gets an id it opens the report detail screen, and it finishes
 * this screen in either case.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.main.activity.AddDebtorActivity;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentDetailAcy;
import com.galvorio.user.app.ui.main.adapter.DebtorItemViewHolder;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;
import com.galvorio.user.app.ui.main.contract.StrengthContract;
import com.galvorio.user.app.ui.main.presenter.IndexSearchPresenter;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

/**
 * 债务评估：添加债务人并提交评估
 */
public class DebtAssessmentApplyLawActivity extends BaseActivity<StrengthContract.StrengthPresenter> implements StrengthContract.StrengthView {

    /**
     * These fields are filled by ButterKnife.bind in initView and stay null until then.
     */
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    @BindView(R.id.rl_add_debtor)
    RelativeLayout rl_add_debtor;
    @BindView(R.id.ll_add_debtor)
    LinearLayout ll_add_debtor;
    @BindView(R.id.edtAmt)
    EditText edtAmt;

    //债务人列表适配器
    private RecyclerArrayAdapter<DebtorInfoBean> debtAdapter;

    @Override
    public StrengthContract.StrengthPresenter initPresenter() {
        return new IndexSearchPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_deb_assessment_apply_law;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        // Binding has to come first because setupRecycler and the watcher below use the bound
        // fields.
        ButterKnife.bind(this);
        setupRecycler();
        edtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit to the amount is passed to AppHelper.limitDecimalInput with a limit
                // argument of 2, so the rule is applied while the user types and not only at
                // submit.
                AppHelper.limitDecimalInput(s, edtAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupRecycler() {
        //------------------展示债务人列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            // Returning false stops the debtor list from scrolling vertically by itself.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(layoutManager);
        // The 12 dp values are converted to pixels with ScreenUtil.dip2px before they are given to
        // the divider.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#E7E7E7"), 1, ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
        recycler.addItemDecoration(dividerDecoration);
        debtAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row uses DebtorItemViewHolder, built with this activity and the tag
                // "debt".
                return new DebtorItemViewHolder(parent, DebtAssessmentApplyLawActivity.this, "debt");
            }
        };
        recycler.setAdapterWithProgress(debtAdapter);
        // A row tap sends that debtor under "data" and its index under "pos" to AddDebtorActivity.
        // The index matches the debtor's place in AppDataCache.debtorInfoList because onResume
        // fills the adapter from that list in order.
        debtAdapter.setOnItemClickListener(position -> {
            DebtorInfoBean debtorInfo = debtAdapter.getItem(position);
            Bundle bun = new Bundle();
            bun.putSerializable("data", debtorInfo);
            bun.putInt("pos", position);
            readyGo(AddDebtorActivity.class, bun);
        });
        //------------------展示债务人列表
    }

    /**
     * 查看债务评估报告
     */
    @Override
    public void showStrengthId(Long id) {
        // A null id skips opening the detail screen, but the screen is still finished.
        if (id != null) {
            Bundle bun = new Bundle();
            bun.putLong("id", id);
            readyGo(DebtAssessmentDetailAcy.class, bun);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared list here means this screen starts with no debtors the next time it
        // opens.
        if (!ListUtils.isEmpty(AppDataCache.debtorInfoList)) {
            AppDataCache.debtorInfoList.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the adapter is cleared and refilled rather
        // than appended to, which avoids duplicate rows. For example, with two cached debtors it
        // shows two rows, shows ll_add_debtor and hides rl_add_debtor.
        if (!ListUtils.isEmpty(AppDataCache.debtorInfoList)) {
            debtAdapter.clear();
            debtAdapter.addAll(AppDataCache.debtorInfoList);
            ll_add_debtor.setVisibility(View.VISIBLE);
            rl_add_debtor.setVisibility(View.GONE);
        } else {
            debtAdapter.clear();
            ll_add_debtor.setVisibility(View.GONE);
            rl_add_debtor.setVisibility(View.VISIBLE);
        }
        recycler.setFocusable(false);
    }

    @OnClick({R.id.ll_add_debtor, R.id.debtorName, R.id.debtorListener})
    public void onViewClicked(View view) {
        // A fast repeated tap is dropped before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            // debtorName and ll_add_debtor both open AddDebtorActivity with flag "deb" and no
            // debtor, unlike a row tap, which passes one.
            case R.id.debtorName:
            case R.id.ll_add_debtor:
                Bundle bundle = new Bundle();
                bundle.putString("flag", "deb");
                readyGo(AddDebtorActivity.class, bundle);
                break;
            case R.id.debtorListener:
                // Submitting needs at least one debtor and a non-blank amount, and each failed
                // check shows a toast and returns before the loading indicator appears. For
                // example, " 12.5 " is sent as "12.5", while "   " is rejected.
                if (ListUtils.isEmpty(AppDataCache.debtorInfoList)) {
                    ToastUtil.show("请添加评估对象");
                    return;
                }
                if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
                    ToastUtil.show("请输入欠款金额");
                    return;
                }
                HudManager.showLoading(this);
                // Only the trimmed amount (the second argument) and the shared debtor list (the
                // fourth) carry data; every other argument is null or an empty string.
                mPresenter.addDebtAssessment(new RequestDiagnoseBean(null
                        , edtAmt.getText().toString().trim()
                        , ""
                        , AppDataCache.debtorInfoList
                        , null
                        , ""
                        , ""
                        , ""
                        , null,null));
                break;
            default:
                break;
        }
    }

    @Override
    public void showStrengthResult(StrengthResultBean bean) {
    }

    @Override
    public void showEciResult(String string) {
    }

    @Override
    public void showStrengthDetail(StrengthResultBean bean) {
    }

    @Override
    public void showEnforcedReport(String result) {

    }

    @Override
    public void showRelateInfo(String result) {

    }
}
