/*
 * Shows the business registration of one company, named by the "companyName" extra, through the
 * CreditReportContract presenter. initData asks the presenter for the detail. The reply reaches
 * showCreditReportDetail, which fills the fields, or showCreditLoadError, which swaps the scroll
 * view for the error panel. The detail is kept so that taps on the legal-representative row and
 * the report button can pass its values on. The monitor row either adds the company to claims
 * monitoring or opens the monitor list, chosen by the label that showCreditReportDetail set.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateCreditReportActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.galvorio.user.app.ui.presenter.ReportPresenter;

import java.util.ArrayList;

/**
 * Business registration of the company ("companyName") of a credit report. When it cannot be
 * loaded the error panel shows instead, and its button asks again.
 */
public class CreditBusinessInfoActivity extends BaseActivity<CreditReportContract.CreditReportPresenter>
        implements CreditReportContract.CreditReportView {

    TextView tvCenter;
    ImageView ivTitleLeft;
    ImageView ivTitleRight;
    TextView claimsTv;
    ImageView companyLogo;
    TextView companyName;
    TextView companyStatus;
    TextView companyUpdateTime;
    TextView faren;
    TextView date;
    TextView companyStatus1;
    TextView money;
    TextView realMoney;
    TextView companyType;
    TextView companyIndustry;
    TextView companyOpenDate;
    TextView staffCount;
    TextView canbaoCount;
    TextView companyAddress;
    TextView companyRange;
    NestedScrollView nestedScrollView;
    LinearLayout ll_error_layout;
    TextView errorDesc;

    /**
     * The company name from the intent. It is used for every request, the error text and the
     * bundles passed on.
     */
    private String name;
    /**
     * Null until a detail arrives, and null again after a reply without one. The tap handlers
     * check it before use.
     */
    private CreditReportDetailInfoBean.EciDetailFullBean detail;

    @Override
    protected int initContentView() {
        return R.layout.activity_credit_business_info;
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("工商信息");
        name = getIntent().getStringExtra("companyName");
        companyName.setText(name);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first request. Retry and a successful monitor add send the same call again.
        mPresenter.queryCreditDetailInfo(name);
    }

    /**
     * Shows "-" for a null or empty value, so a blank field still shows something.
     */
    private static String text(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /** The day of a "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-ddTHH:mm:ss" time, as CreditInvestigateDetailActivity shows it. */
    private static String day(String value) {
        // Keeps the text before the first space or "T": a value of the form yyyy-MM-dd HH:mm:ss
        // becomes yyyy-MM-dd, a value with neither separator is kept whole, and null or empty
        // shows "-".
        return text(value == null ? null : value.split("[ T]")[0]);
    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean response) {
        // A null response, or one without eciDetailFull, is handled the same as a failed load.
        detail = response == null ? null : response.getEciDetailFull();
        if (detail == null) {
            showCreditLoadError(null, null);
            return;
        }
        // Both panels are set here because a successful retry from the error panel also arrives in
        // this method.
        ll_error_layout.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
        // This label is also the state that the ll2 tap reads, so it must match the string tested
        // there exactly.
        claimsTv.setText(response.isMonitor() ? "查看债权监测" : "添加债权监测");
        // Without a URL, the logo view keeps whatever it showed before.
        if (!TextUtils.isEmpty(detail.getImageUrl())) {
            Glide.with(this).load(detail.getImageUrl()).into(companyLogo);
        }
        // Unlike companyStatus1 below, this has no "-" fallback, so a missing status leaves the
        // header empty.
        companyStatus.setText(detail.getStatus());
        companyUpdateTime.setText("更新于 " + day(detail.getQueryTime()));
        faren.setText(text(detail.getOperName()));
        // Both date and companyOpenDate show the start date.
        date.setText(day(detail.getStartDate()));
        companyStatus1.setText(text(detail.getStatus()));
        money.setText(text(detail.getRegistCapi()));
        realMoney.setText(text(detail.getRecCap()));
        companyType.setText(text(detail.getEconKind()));
        companyIndustry.setText(text(detail.getIndustry()));
        companyOpenDate.setText(day(detail.getStartDate()));
        staffCount.setText(text(detail.getStaffCount()));
        canbaoCount.setText(text(detail.getInsuredCount()));
        companyAddress.setText(text(detail.getAddress()));
        companyRange.setText(text(detail.getScope()));
    }

    @Override
    public void showCreditLoadError(Throwable error, String message) {
        nestedScrollView.setVisibility(View.GONE);
        ll_error_layout.setVisibility(View.VISIBLE);
        // The company name from the intent is built into the message, so a missing extra prints as
        // null.
        errorDesc.setText("暂时无法查询" + name + "的工商信息");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.errorBtn:
                // Retry. The result arrives again in showCreditReportDetail or
                // showCreditLoadError.
                mPresenter.queryCreditDetailInfo(name);
                break;
            case R.id.ll_faren:
                // Acts only when a detail is loaded and has a legal-representative name; otherwise
                // the tap does nothing.
                if (detail != null && !TextUtils.isEmpty(detail.getOperName())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", name);
                    bundle.putString("operName", detail.getOperName());
                    readyGo(CreditRelateActivity.class, bundle);
                }
                break;
            case R.id.checkReport:
                // Needs a loaded detail, but operName may still be null in the bundle.
                if (detail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", name);
                    bundle.putString("operName", detail.getOperName());
                    readyGo(CreateCreditReportActivity.class, bundle);
                }
                break;
            // Uses only the name, not the loaded detail.
            case R.id.ll1:
                Bundle debtor = new Bundle();
                debtor.putString("debtorName", name);
                readyGo(DiagnoseCaseApplyActivity.class, debtor);
                break;
            case R.id.ll2:
                // The label set in showCreditReportDetail chooses the branch. Adding sends a list
                // holding just this company's name.
                if ("添加债权监测".equals(claimsTv.getText().toString())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(name);
                    mPresenter.addMonitorCompany(list);
                } else {
                    readyGo(ClaimsMonitorActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCreditSuccess(Object response) {
        ToastUtil.show("添加债权监测成功");
        // Asks again so that isMonitor is read afresh and the label follows the server's new
        // state.
        mPresenter.queryCreditDetailInfo(name);
    }

    @Override
    public void showCreditUpdated(Object response) {
    }

    @Override
    public void showEciSearchResult(String json) {
    }

    @Override
    public void showCreditDeleted(Object response) {
    }

    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> response) {
    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> response) {
    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean response) {
    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> response) {
    }

    @Override
    public void sendReportByEmailSuccess(Object response) {
    }
}
