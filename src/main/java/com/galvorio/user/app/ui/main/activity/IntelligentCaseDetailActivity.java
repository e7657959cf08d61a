/*
 * Displays one diagnosis record and routes the user from it to related screens. initView reads the
 * "id" extra, and initData shows the loading indicator and asks the presenter for the detail. The
 * presenter answers through showDiagnoseDetail, which hides the indicator, keeps the record in
 * diagnosis and fills the views. onViewClicked handles every tap; the re-apply, debtor-count and
 * other-diagnosis actions read the stored record, so before it arrives they do nothing or open a
 * blank form. The report button only asks the presenter, and the address comes back through
 * showReportUrl.
 */
package com.galvorio.user.app.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.activity.MyDiagnosisCaseActivity;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.DepositCaseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseExecuteDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.contract.DiagnoseContract;
import com.galvorio.user.app.ui.main.presenter.DiagnoseListPresenter;
import com.galvorio.user.app.ui.me.activity.FeedbackActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import java.util.ArrayList;
import butterknife.ButterKnife;

/**
 * Result of an intelligent case diagnosis, loaded by its "id": the parties, the amount, the state
 * and, once done, the grade, score and conclusion. Re-apply opens the form with this diagnosis;
 * the debtor count lists the debtors, and the buttons open the other diagnosis, the litigation and
 * execution services and feedback.
 */
public class IntelligentCaseDetailActivity extends BaseActivity<DiagnoseContract.Presenter> implements DiagnoseContract.View {
    ImageView ivTitleLeft;
    TextView tvCenter;
    TextView tvTitleRight;
    TextView time;
    TextView creditorName;
    TextView debtorName;
    TextView debCount;
    TextView amt;
    TextView state;
    LinearLayout llProgress;
    TextView level;
    TextView scope;
    RelativeLayout rlStandard;
    LinearLayout llGrade;
    TextView resultDesc;
    RelativeLayout rlReApply;
    LinearLayout llResult;
    TextView checkReport;
    LinearLayout llRecommend;
    LinearLayout ll_error;
    RelativeLayout ll_root;
    RelativeLayout rl_solution;
    EasyRecyclerView solutionList;
    TextView moreSolution;
    ImageView ivMoreSolution;
    LinearLayout ll_more_solution;
    LinearLayout ll_bottom;
    LinearLayout ll_advantage_detail;
    ImageView ivAdvantage;
    TextView progressTv;
    /**
     * Diagnosis id from the "id" extra. It is 0 when the extra is absent, and that 0 is still sent
     * to the presenter.
     */
    private long diagnosisId;
    /**
     * The last record delivered to showDiagnoseDetail. It is null until then, or after a null
     * answer, and the click handlers read it.
     */
    private DiagnoseListResposeBean diagnosis;

    @Override
    protected int initContentView() {
        return R.layout.activity_intelligent_case_detail;
    }

    @Override
    public DiagnoseContract.Presenter initPresenter() {
        return new DiagnoseListPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("智能诊断");
        tvTitleRight.setText("我的诊断");
        diagnosisId = getIntent().getLongExtra("id", 0);
    }

    @Override
    protected void initData() {
        HudManager.showLoading(this);
        // The reply arrives in showDiagnoseDetail, which dismisses the loading indicator started
        // here.
        mPresenter.queryDiagnoseDetailInfo(diagnosisId);
    }

    public void onViewClicked(View view) {
        // When ClickUtils.isFastClick reports a rapid repeat, the tap is ignored, so one quick
        // double tap does not run an action twice.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
            case R.id.goBackHome:
                finish();
                break;
            case R.id.rl_reApply:
                // Re-apply opens the form again with this diagnosis filled in.
                if (diagnosis != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("reData", diagnosis);
                    // The whole record is passed as a Serializable under "reData", so the form
                    // receives every field of this diagnosis.
                    readyGo(IntelligentCaseApplyActivity.class, bundle);
                }
                break;
            case R.id.checkReport:
                // Only requests the report. showReportUrl opens the returned address in a web view
                // when it is non-empty and ignores it otherwise.
                mPresenter.getDiagnoseReport(diagnosisId);
                break;
            case R.id.tv_title_right:
                readyGo(MyDiagnosisCaseActivity.class);
                break;
            case R.id.debCount:
                if (diagnosis != null && !ListUtils.isEmpty(diagnosis.getDebtorDTOList())) {
                    // The popup is anchored on ll_root and appears only when the record has at
                    // least one debtor.
                    DepositCaseDetailActivity.showDebtorPopup(this, ll_root, diagnosis.getDebtorDTOList());
                }
                break;
            case R.id.ll_advantage:
                // Toggles the advantage details. The arrow then reads the visibility just set,
                // turning to 180 degrees while the details are open and back to 0 when they are
                // closed.
                ll_advantage_detail.setVisibility(ll_advantage_detail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ivAdvantage.setRotation(ll_advantage_detail.getVisibility() == View.VISIBLE ? 180 : 0);
                break;
            case R.id.nssBTN:
                // 申请能胜诉诊断, filled with this case's debtor and amount.
                Bundle nss = new Bundle();
                if (diagnosis != null) {
                    nss.putString("debtorName", diagnosis.getDebtorName());
                    // A missing amount is sent as 0. With no record at all, the bundle stays empty
                    // and the form opens blank.
                    nss.putDouble("edtAmt", diagnosis.getCaseAmt() == null ? 0 : diagnosis.getCaseAmt().doubleValue());
                }
                readyGo(DiagnoseCaseApplyActivity.class, nss);
                break;
            case R.id.sstzBTN:
                readyGo(CaseLitigationDescActivity.class);
                break;
            case R.id.zhixingBTN:
                readyGo(CaseExecuteDescActivity.class);
                break;
            case R.id.feedback:
                readyGo(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean bean) {
        HudManager.dismissLoading();
        diagnosis = bean;
        // The error view is shown only for a null answer. In that case diagnosis also becomes
        // null, so the actions that depend on it stop responding.
        ll_error.setVisibility(bean == null ? View.VISIBLE : View.GONE);
        if (bean == null) return;
        creditorName.setText(bean.getCreditorName());
        debtorName.setText(bean.getDebtorName());
        // A null debtor list counts as 0. For example, three debtors give "3个".
        debCount.setText((bean.getDebtorDTOList() == null ? 0 : bean.getDebtorDTOList().size()) + "个");
        // toPlainString keeps the amount out of exponent form, so 1E+5 prints as "100000元". A null
        // amount leaves the field empty.
        amt.setText(bean.getCaseAmt() == null ? "" : bean.getCaseAmt().toPlainString() + "元");
        // Status 0 is still being diagnosed; the grade and result come once it is done.
        boolean done = bean.getStatus() != 0;
        state.setText(done ? "诊断完成" : "诊断中");
        // Status 1, or any other non-zero value, shows the result block and hides the progress
        // block; status 0 does the reverse.
        llResult.setVisibility(done ? View.VISIBLE : View.GONE);
        llProgress.setVisibility(done ? View.GONE : View.VISIBLE);
        // Grade, score and conclusion are written whatever the status. String.valueOf turns the
        // score into text for its view.
        level.setText(bean.getGrade());
        scope.setText(String.valueOf(bean.getScore()));
        resultDesc.setText(bean.getResult());
    }

    @Override
    public void showReportUrl(String reportUrl) {
        if (!TextUtils.isEmpty(reportUrl)) CommonWebViewActivity.start(this, reportUrl, "诊断报告");
    }

    /**
     * The list, history, re-apply, info, relate and company callbacks belong to the contract this
     * screen implements and do nothing here.
     */
    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> value) {
    }

    @Override
    public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> value) {
    }

    @Override
    public void showReApplyResult(Long strategyId) {
    }

    @Override
    public void showDiagnoseInfo(Long diagnoseId) {
    }

    @Override
    public void showRelateInfo(String msg) {
    }

    @Override
    public void showEciResult(String value) {
    }
}
