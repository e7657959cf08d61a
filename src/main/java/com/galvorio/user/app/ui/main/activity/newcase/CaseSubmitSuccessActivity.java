/*
 * Shows the result of a just-submitted case. initView binds the views, registers with EventBus,
 * reads the case, stage and amount extras from the launching intent, and builds a non-scrolling
 * attachment list. initData fills area, amount, stage, description and party names, but only when
 * the case extra was present. A CaseCenterBean arriving on EventBus switches the screen to the
 * supplemented state: it shows party rows and attachments and hides the supplement button. Clicks
 * either start another submission or open the supplement screen with the case id. Sharing support
 * forwards activity results to UMeng and closes the shared share panel on configuration change.
 * All presenter view callbacks have empty bodies.
 */
package com.galvorio.user.app.ui.main.activity.newcase;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.core.activity.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseApplyContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseApplyPresenter;
import com.galvorio.user.app.ui.main.adapter.CaseAttachmentNewAdapter;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明 :案件提交成功
 */
public class CaseSubmitSuccessActivity extends BaseActivity<CaseApplyContract.Presenter> implements CaseApplyContract.View2 {
    @BindView(R.id.tvYuangao)
    TextView tvYuangao;
    @BindView(R.id.tvBeigao)
    TextView tvBeigao;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvAmt)
    TextView tvAmt;
    @BindView(R.id.tvCaseStage)
    TextView tvCaseStage;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * The field named tvDesc2 is bound to R.id.tvDec, while tvDesc above is bound to R.id.tv_desc.
     * They are two different views.
     */
    @BindView(R.id.tvDec)
    TextView tvDesc2;
    @BindView(R.id.tv_supple)
    TextView tvSupple;
    @BindView(R.id.tv_accuser)
    TextView tvAccuser;
    @BindView(R.id.tv_defen)
    TextView tv_defen;
    @BindView(R.id.tvdoc)
    TextView tvdoc;
    @BindView(R.id.ll_defen)
    LinearLayout llDefen;
    @BindView(R.id.ll_accuser)
    LinearLayout llAccuser;
    @BindView(R.id.ll_supple)
    LinearLayout ll_supple;
    @BindView(R.id.caseAttachmentRecycler)
    EasyRecyclerView caseAttachmentRecycler;
    /**
     * Taken from the "caseStage" intent extra and shown as given.
     */
    private String caseStage;
    /**
     * The raw "amt" extra, a whole-number string of yuan that initData scales into a display unit.
     */
    private String amount;
    /**
     * The adapter is built on this list, so the list starts empty until setData replaces the
     * content.
     */
    private ArrayList<CaseAttachmentBean> attachments = new ArrayList<>();
    private CaseAttachmentNewAdapter attachmentAdapter;

    @Override
    public CaseApplyContract.Presenter initPresenter() {
        return new CaseApplyPresenter(this, this);
    }

    /**
     * Read from the serializable "data" extra. When it is null, initData fills nothing and the
     * supplement click does nothing.
     */
    private CaseCenterBean caseInfo;


    private void setupRecycler() {
        attachmentAdapter = new CaseAttachmentNewAdapter(attachments, this);
        // Vertical scrolling is disabled on the list's own layout manager, so the list does not
        // scroll by itself.
        caseAttachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        caseAttachmentRecycler.setAdapter(attachmentAdapter);
    }

    @Override
    protected void initData() {
        if (caseInfo != null) {
            // Province, city and county are joined with single spaces.
            tvArea.setText(caseInfo.getCreditProvince() + " " + caseInfo.getCreditCity() + " " + caseInfo.getCreditCounty());
            if (!TextUtils.isEmpty(amount)) {
                // The amount must be a plain integer string, since anything else makes parseLong
                // throw.
                long amt = Long.parseLong(amount);
                // Examples: 5000 shows "5000元", 25000 becomes 2.5 and shows "2.5万元", 30000 shows
                // "3.0万元", and 150000000 shows "1.5亿元". Zero or a negative amount matches no
                // branch and leaves the text as laid out.
                if (amt > 0 && amt < 10000) {
                    tvAmt.setText(amt + "元");
                } else if (amt >= 10000 && amt < 100000000) {
                    tvAmt.setText(amt / 10000d + "万元");
                } else if (amt >= 100000000) {
                    tvAmt.setText(amt / 100000000d + "亿元");
                }
            } else {
                // A missing or empty amount hides the amount view entirely.
                tvAmt.setVisibility(View.GONE);
            }
            tvCaseStage.setText(caseStage);
            tvDesc.setText(caseInfo.getCaseMemo());
            tvYuangao.setText(caseInfo.getCreditorName());
            tvBeigao.setText(caseInfo.getDebtorName());
        }
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_case_submit_success;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration here is paired with the unregister call in onDestroy. Without that call the
        // bus keeps a reference to the destroyed activity.
        EventBus.getDefault().register(this);
        // Initial just-submitted state. onMessageEvent later replaces this text and image, and
        // hides the supplement button.
        tvDesc2.setText("您已提交成功");
        tvSupple.setVisibility(View.VISIBLE);
        ivBg.setImageResource(R.drawable.bg_cooperation_success_publish);
        caseInfo = (CaseCenterBean) getIntent().getSerializableExtra("data");
        caseStage = getIntent().getStringExtra("caseStage");
        amount = getIntent().getStringExtra("amt");
        // Must run after ButterKnife.bind, because it uses the bound recycler view.
        setupRecycler();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the UMeng share SDK receive the results of the screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The share action is a static field shared through ShareUtils. Closing it on a
        // configuration change dismisses a share panel that may still be open.
        ShareAction shareAction = ShareUtils.shareAction;
        if (null != shareAction) {
            shareAction.close();
        }
    }

    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> list) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    @Override
    public void showCaseCenterList(ArrayList<CaseCenterBean> list) {

    }

    @Override
    public void onEditCaseSuccess(Object o) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> list) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees this activity's UMeng share resources, then stops EventBus delivery to it.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the views can be updated directly.
     * A null bean changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseCenterBean bean) {
        if (bean != null) {
            ll_supple.setVisibility(View.VISIBLE);
            tvDesc2.setText("您已完善信息，并提交成功！");
            ivBg.setImageResource(R.drawable.bg_case_supple);
            // Each party row is shown only when its name is non-empty, and hidden otherwise.
            if (TextUtils.isEmpty(bean.getCreditorName())) {
                llAccuser.setVisibility(View.GONE);
            } else {
                llAccuser.setVisibility(View.VISIBLE);
                tvAccuser.setText(bean.getCreditorName());
            }

            if (TextUtils.isEmpty(bean.getDebtorName())) {
                llDefen.setVisibility(View.GONE);
            } else {
                llDefen.setVisibility(View.VISIBLE);
                tv_defen.setText(bean.getDebtorName());
            }

            // The attachment label and list update only for a non-empty document list. Otherwise
            // the label keeps its layout visibility and the list keeps its earlier content.
            if (!ListUtils.isEmpty(bean.getCaseDocLocList())) {
                tvdoc.setVisibility(View.VISIBLE);
                attachmentAdapter.setData((ArrayList) bean.getCaseDocLocList());
            }
            // Hiding the supplement button stops the user from opening the supplement screen again
            // after the info has arrived.
            tvSupple.setVisibility(View.GONE);
        }

    }


    @Override
    public void onApplyCaseSuccess(Object o) {

    }

    @Override
    public void onApplyWholeInfoSuccess(Object o) {

    }


    @OnClick({R.id.tv_other_case, R.id.tv_supple})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_other_case:
                // Opens a new submission form and closes this result screen, so going back skips
                // it.
                readyGo(CaseSubmitActivity.class);
                finish();
                break;
            case R.id.tv_supple:
                // The supplement screen receives the case id under the "id" key, and only when a
                // case was passed in.
                if (caseInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", caseInfo.getCaseId());
                    readyGo(CaseSuppleActivity.class, bundle);
                }

                break;
        }
    }
}
