/*
 * Collects the debtors and the amount owed for a new debt assessment and submits them through the
 * presenter. The debtor list lives in the static AppDataCache.debtorInfoList: initView resets it,
 * AddDebtorActivity is opened to add or edit entries, and onResume copies it back into the adapter
 * whenever the screen returns. Both submit paths show a loading HUD and call addDebtAssessment.
 * showStrengthId then dismisses the HUD and, if an id came back, replaces this screen with
 * DebtAssessmentDetailAcy. All button taps go through onViewClicked, which branches on view id.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.casecenter.activity.MyDiagnosisCaseActivity;
import com.galvorio.user.app.ui.main.activity.AddDebtorActivity;
import com.galvorio.user.app.ui.main.adapter.DebtorItemViewHolder;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;
import com.galvorio.user.app.ui.main.contract.StrengthContract;
import com.galvorio.user.app.ui.main.presenter.IndexSearchPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.CustomRelativeLayout;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * Debt assessment form: the debtors (kept in AppDataCache.debtorInfoList) and the amount owed.
 * A "compName" extra starts the list with that debtor, a company unless "type" is 0. Submitting
 * creates the assessment and opens its report.
 */
public class DebtAssessmentApplyActivity extends BaseActivity<StrengthContract.StrengthPresenter> implements StrengthContract.StrengthView {
    RecyclerView recyclerView;
    EditText edtAmt;
    TopBar topBar;
    CustomRelativeLayout rl_root;
    RLinearLayout rll_bottom;
    LinearLayout ll_human_desc;
    RTextView history;
    NestedScrollView nestedScrollView;
    /**
     * This adapter mirrors the cache and is refilled from it on every resume, so rows changed only
     * in the adapter would be lost.
     */
    private RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_debt_assessment_apply;
    }

    @Override
    public StrengthContract.StrengthPresenter initPresenter() {
        return new IndexSearchPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The cache is static and outlives this activity, so clearing it here drops any debtors
        // left from an earlier visit.
        AppDataCache.debtorInfoList.clear();
        String compName = getIntent().getStringExtra("compName");
        if (!TextUtils.isEmpty(compName)) {
            // A missing "type" defaults to 1 and gives "1"; only an explicit 0 gives "2". For
            // example, type=0 with compName "A" adds DebtorInfoBean("2", "A", "").
            AppDataCache.debtorInfoList.add(new DebtorInfoBean(getIntent().getIntExtra("type", 1) == 0 ? "2" : "1", compName, ""));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DebtorItemViewHolder(parent, DebtAssessmentApplyActivity.this, "debt");
            }
        });
        // A row tap sends the bean and its index as "data" and "pos". onResume copies the cache in
        // order, so the adapter position equals the index in the cache.
        debtorAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", debtorAdapter.getItem(position));
            bundle.putInt("pos", position);
            readyGo(AddDebtorActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rows are cleared and re-added as a whole, so debtors added or edited in
        // AddDebtorActivity show up on return.
        debtorAdapter.clear();
        debtorAdapter.addAll(AppDataCache.debtorInfoList);
    }

    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick flags are dropped before any branch runs, including
        // both submit branches.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.history:
                readyGo(MyDiagnosisCaseActivity.class);
                break;
            case R.id.ll_desc:
                // Only VISIBLE counts as shown, so a panel that is INVISIBLE or GONE becomes
                // VISIBLE.
                ll_human_desc.setVisibility(ll_human_desc.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rtv_add:
                Bundle bundle = new Bundle();
                // Unlike a row tap, this opens AddDebtorActivity without "data" or "pos", so there
                // is no existing entry to edit.
                bundle.putString("flag", "deb");
                readyGo(AddDebtorActivity.class, bundle);
                break;
            case R.id.rl_yangli:
                // The sample assessment of a fixed debtor, marked with example 1.
                ArrayList<DebtorInfoBean> sample = new ArrayList<>();
                sample.add(new DebtorInfoBean("1", "XX信息技术（北京）股份有限公司", ""));
                HudManager.showLoading(this);
                // The debtor and the amount are fixed here and not read from the form or the
                // cache, so the sample works even with an empty list. Its id comes back through
                // showStrengthId, the same way as a normal submit.
                mPresenter.addDebtAssessment(new RequestDiagnoseBean(null, "10000000", "", sample, System.currentTimeMillis(), "", "", "", null, 1));
                break;
            case R.id.footer:
                // The checks run in order: an empty debtor list is reported before the amount is
                // checked, and an amount made only of spaces counts as empty after trim.
                if (ListUtils.isEmpty(AppDataCache.debtorInfoList)) {
                    ToastUtil.show("请添加评估对象");
                } else if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
                    ToastUtil.show("请输入欠款金额");
                } else {
                    HudManager.showLoading(this);
                    // The cache is copied into a new list so later edits to the shared list do not
                    // change the request. The amount is sent as the trimmed text, without parsing.
                    mPresenter.addDebtAssessment(new RequestDiagnoseBean(null, edtAmt.getText().toString().trim(), "",
                            new ArrayList<>(AppDataCache.debtorInfoList), null, "", "", "", null, null));
                }
                break;
        }
    }

    @Override
    public void showStrengthId(Long id) {
        HudManager.dismissLoading();
        // A null id leaves the user on the form, with the HUD already dismissed.
        if (id != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", id);
            readyGo(DebtAssessmentDetailAcy.class, bundle);
            // Finishing this screen means Back from the report does not return to the filled form.
            finish();
        }
    }

    @Override
    public void showStrengthResult(StrengthResultBean data) {
    }

    @Override
    public void showEciResult(String result) {
    }

    @Override
    public void showRelateInfo(String result) {
    }

    @Override
    public void showEnforcedReport(String result) {
    }

    @Override
    public void showStrengthDetail(StrengthResultBean result) {
    }
}
