/*
 * Shows the result of one debt assessment, fetched by the id from the "id" extra. initView reads
 * the id, and initData asks the presenter for the record through queryDiagnoseDetailInfo. The
 * presenter answers in showDiagnoseDetail, which fills the name, amount, score and result views
 * and keeps the bean for later clicks. Both report buttons call getDiagnoseReport with the same
 * id, and showReportUrl opens any non-empty address in CommonWebViewActivity. The other buttons
 * open case submission, the account wizard, the company detail or feedback.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.minevan.base.core.activity.BaseActivity;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.main.activity.AccountWizardMainAcy;
import com.galvorio.user.app.ui.main.activity.newcase.CaseSubmitEnterActivity;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.contract.DiagnoseContract;
import com.galvorio.user.app.ui.main.presenter.DiagnoseListPresenter;
import com.galvorio.user.app.ui.me.activity.FeedbackActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * Report of one debt assessment, loaded by its diagnosis "id": the debtors, the amount, the score
 * and the conclusion. The report button fetches the full report's address and opens it.
 */
public class DebtAssessmentDetailAcy extends BaseActivity<DiagnoseContract.Presenter> implements DiagnoseContract.View {
    TopBar topBar;
    View topView;
    TextView time;
    TextView debtorName;
    TextView amt;
    TextView scope;
    LinearLayout llGrade;
    RTextView resultDesc;
    LinearLayout ll_error;
    RelativeLayout ll_root;
    RRelativeLayout rl_solution;
    RecyclerView matchRecycler;
    RRelativeLayout report;
    TextView reportTv;
    RRelativeLayout rrl_service;
    RRelativeLayout rl_bottom;
    RelativeLayout rl_zkjl;
    RelativeLayout rl_tjaj;
    TextView title1;
    View xian;
    TextView tvOpenNum;
    ImageView ivImage;
    ImageView infoMore;
    NestedScrollView nestedScrollView;
    /**
     * Defaults to 0 when the extra is absent, and is passed to the presenter unchanged.
     */
    private long diagnosisId;
    /**
     * Stays null until a record arrives, and while it is null the rl_info tap does nothing.
     */
    private DiagnoseListResposeBean detail;

    @Override
    protected int initContentView() {
        return R.layout.activity_debt_assessment_detail;
    }

    @Override
    public DiagnoseContract.Presenter initPresenter() {
        return new DiagnoseListPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        diagnosisId = getIntent().getLongExtra("id", 0);
    }

    @Override
    protected void initData() {
        mPresenter.queryDiagnoseDetailInfo(diagnosisId);
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.report:
            // Both ids share one branch, and each tap fetches the report address again rather than
            // reusing an earlier one.
            case R.id.tvFullView:
                mPresenter.getDiagnoseReport(diagnosisId);
                break;
            case R.id.rl_tjaj:
                readyGo(CaseSubmitEnterActivity.class);
                break;
            case R.id.rl_zkjl:
                readyGo(AccountWizardMainAcy.class);
                break;
            case R.id.rl_info:
                if (detail != null) {
                    Bundle bundle = new Bundle();
                    // Sends the record's getDebtorName, not the joined name list shown on screen.
                    bundle.putString("compName", detail.getDebtorName());
                    readyGo(EnterpriseDetailActivity.class, bundle);
                }
                break;
            case R.id.tvFeedBack:
                readyGo(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean bean) {
        // A missing record shows the error block instead of the report.
        ll_error.setVisibility(bean == null ? View.VISIBLE : View.GONE);
        // The return comes before the assignment, so a null reply keeps any record received
        // earlier in detail.
        if (bean == null) return;
        detail = bean;
        StringBuilder names = new StringBuilder();
        if (!ListUtils.isEmpty(bean.getDebtorDTOList())) {
            for (DebtorInfoBean debtor : bean.getDebtorDTOList()) {
                // The separator goes only between names: debtors A and B give "A、B".
                names.append(names.length() > 0 ? "、" : "").append(debtor.getLitigantName());
            }
        }
        // Falls back to getDebtorName only when the joined text is empty, for example when there
        // are no debtors or every name is empty.
        debtorName.setText(names.length() > 0 ? names.toString() : bean.getDebtorName());
        // toPlainString keeps the amount out of exponent form, so a value held as 1E+4 prints as
        // "10000元".
        amt.setText(bean.getCaseAmt() == null ? "" : bean.getCaseAmt().toPlainString() + "元");
        scope.setText(String.valueOf(bean.getScore()));
        resultDesc.setText(bean.getResult());
    }

    @Override
    public void showReportUrl(String reportUrl) {
        // A null or empty address does nothing and shows no message.
        if (!TextUtils.isEmpty(reportUrl)) CommonWebViewActivity.start(this, reportUrl, "评估报告");
    }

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
