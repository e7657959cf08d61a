/*
 * Shows one case chance and the actions on it. initView reads the "caseChanceId" extra, and
 * initData shows the loading indicator and asks the presenter for the detail. showDetail hides the
 * indicator, keeps the answer in detail, and fills the company name in two places along with the
 * case reason and the publish date. onViewClicked sends feedback for the id, toggles the tips
 * panel, or opens the enterprise detail for the stored company name. The feedback answer comes
 * back through onFeedbackResult as a toast.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.galvorio.user.app.ui.main.contract.CaseChanceContract;
import com.galvorio.user.app.ui.main.presenter.AnyuanPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.widget.view.IndentTextView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.ArrayList;
import butterknife.ButterKnife;

/**
 * One case chance (a lead for a lawyer), loaded by its "caseChanceId": the company, the case
 * reason and the date. The feedback button reports the lead back, the tips button shows the tips.
 */
public class AnYuanDetailActivity extends BaseActivity<CaseChanceContract.CaseChancePresenter> implements CaseChanceContract.CaseChanceView {
    ImageView ivTitleLeft;
    TextView tvCenter;
    LinearLayout llFeedback;
    LinearLayout llJingnang;
    RelativeLayout rl_root;
    LinearLayout ll_bottom;
    NestedScrollView nestedScrollView;
    LinearLayout ll_jingnang_pop;
    TextView jingnangTv;
    ConstraintLayout cl_1;
    ConstraintLayout cl_2;
    ConstraintLayout cl_3;
    ConstraintLayout cl_result;
    ConstraintLayout gongGaoDetailBtn;
    ConstraintLayout cl_company_info;
    LinearLayout ll_info_;
    LinearLayout ll_contract_;
    LinearLayout ll_phoneBtn_;
    TextView phoneTv1;
    TextView phoneNull;
    TextView addressAndEmail_;
    FrameLayout fl_lihao;
    ImageView photo;
    IndentTextView yuangao;
    IndentTextView beigao;
    TagFlowLayout tagFlow;
    IndentTextView pochanQiye;
    TextView date;
    IndentTextView court;
    TextView creditorCount;
    EasyRecyclerView creditorRecycler;
    LinearLayout llCreditor;
    ImageView img;
    TextView companyName;
    TagFlowLayout tagFlow1;
    TextView phoneTv;
    LinearLayout llPhoneBtn;
    TextView addressAndEmail;
    LinearLayout llContract;
    ConstraintLayout clInfo;
    IndentTextView yuangao1;
    IndentTextView beigao1;
    TagFlowLayout tagFlow2;
    IndentTextView amt;
    IndentTextView date2;
    IndentTextView caseNo;
    IndentTextView courtName;
    TextView resultTv;
    ImageView moreResultBtn;
    TextView companyName3;
    TagFlowLayout tagFlow3;
    TextView faren;
    TextView regStatus;
    TextView ziben;
    TextView peopleCount;
    TextView companyType;
    TextView createDate;
    TextView realMoney;
    TextView canbaoCount;
    ImageView iv1;
    ImageView img3;
    /**
     * Id from the "caseChanceId" extra. It is both the key of the detail query and the only field
     * set on the feedback.
     */
    private String caseChanceId;
    /**
     * Null until a non-null answer reaches showDetail. While it is null, the company-name taps do
     * nothing.
     */
    private AnyuanDetailReps detail;

    @Override
    protected int initContentView() {
        return R.layout.activity_anyuan_detail;
    }

    @Override
    public CaseChanceContract.CaseChancePresenter initPresenter() {
        return new AnyuanPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("案源详情");
        caseChanceId = getIntent().getStringExtra("caseChanceId");
    }

    @Override
    protected void initData() {
        HudManager.showLoading(this);
        // The answer arrives in showDetail, which dismisses the loading indicator even when the
        // answer is null.
        mPresenter.queryCaseChanceDetail(caseChanceId);
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_feedback:
                // Only the case chance id is set on the new feedback object before the presenter
                // sends it.
                AnYuanFeedbackBean feedback = new AnYuanFeedbackBean();
                feedback.setCaseChanceId(caseChanceId);
                mPresenter.caseChanceFeedBack(feedback);
                break;
            case R.id.ll_jingnang:
                // Each tap flips the tips panel between shown and gone.
                ll_jingnang_pop.setVisibility(ll_jingnang_pop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // The three company targets share one action: open the enterprise detail, passing the
            // stored company name under "compName".
            case R.id.companyName:
            case R.id.companyName3:
            case R.id.goCompanyDetail:
                if (detail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", detail.getCompanyName());
                    readyGo(EnterpriseDetailActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void showDetail(AnyuanDetailReps reps) {
        HudManager.dismissLoading();
        // A null answer keeps any earlier detail and leaves the views unchanged.
        if (reps == null) return;
        detail = reps;
        companyName.setText(reps.getCompanyName());
        // The same name goes into both company-name views, and both are also tap targets for the
        // enterprise detail.
        companyName3.setText(reps.getCompanyName());
        resultTv.setText(reps.getCaseReason());
        date.setText(reps.getPublishDate());
    }

    @Override
    public void onFeedbackResult(Object result) {
        // The success toast is shown whatever result object is passed in, null included.
        ToastUtil.show("反馈成功");
    }

    /**
     * The index and list callbacks belong to the shared case-chance contract and are not used on
     * this screen.
     */
    @Override
    public void showIndex(AnyuanIndexReps reps) {
    }

    @Override
    public void showDetailList(ArrayList<AnyuanDetailReps> list) {
    }
}
