/*
 * Shows a screen of four company report products and works like the claims report screen. The
 * company name and key come from the launching Intent, create buttons go through ReportNavigator,
 * and sample buttons open a PDF in OnlineFileReaderActivity. loadReportMoney runs on every resume
 * and fills four voucher badges and price labels from UserInfoService. Of the view-contract
 * callbacks, only showCreditUpdated acts, with a tip dialog that can open MyReportListActivity.
 * The bound fields are usable only after initView binds them.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ReportNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 征信
 */
public class CreateCreditReportActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {
    @BindView(R.id.tv_center)
    TextView tvCenter;//标题
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;//左
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;//右


    /**
     * Badge and price label of the first card. loadReportMoney handles all four pairs together, by
     * the same rule.
     */
    @BindView(R.id.quanIv1)
    ImageView quanIv1;
    @BindView(R.id.amt1)
    TextView amt1;

    @BindView(R.id.quanIv2)
    ImageView quanIv2;
    @BindView(R.id.amt2)
    TextView amt2;

    @BindView(R.id.quanIv3)
    ImageView quanIv3;
    @BindView(R.id.amt3)
    TextView amt3;

    @BindView(R.id.quanIv4)
    ImageView quanIv4;
    @BindView(R.id.amt4)
    TextView amt4;

    private String operName;
    /**
     * Company name and key from the launching Intent, passed to every toCreateReport call; each is
     * null if its extra was absent.
     */
    private String companyName;
    private String keyNo;


    @Override
    public void showEciSearchResult(String json) {

    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> creditReports) {

    }

    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> creditReports) {

    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean creditRelateInfo) {

    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> eciInvestsBeans) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean creditReportDetail) {

    }

    @Override
    public void showCreditLoadError(Throwable e, String msg) {

    }

    @Override
    public void showCreditSuccess(Object data) {

    }

    /**
     * Shows the update tip. Its ConfirmListener dismisses the dialog and opens
     * MyReportListActivity, and no other button path is handled here.
     */
    @Override
    public void showCreditUpdated(Object updated) {
        DialogUtils.showTipDialog(this, "温馨提示",
                "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        readyGo(MyReportListActivity.class);
                    }
                });
    }

    @Override
    public void showCreditDeleted(Object created) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_create_credit_report;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields, which are null before this, so the title setup must follow
        // it.
        ButterKnife.bind(this);
        tvCenter.setText("企业相关报告");
        ivTitleLeft.setVisibility(View.VISIBLE);

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13f);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        tvCenter.setVisibility(View.VISIBLE);
        // The extras are read once here and stay fixed while this instance lives.
        companyName = getIntent().getStringExtra("companyName");
        keyNo = getIntent().getStringExtra("keyNo");
        operName = getIntent().getStringExtra("operName");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes voucher badges and prices after the user returns
        // from another screen.
        loadReportMoney();
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.createProfessional, R.id.create1, R.id.create2, R.id.create3, R.id.yangben1, R.id.yangben2,R.id.yangben3,R.id.yangbenProfessional})
    public void onViewClicked(View view) {
        // Ignores a click ClickUtils finds too close to the last one, so a double tap cannot start
        // two screens.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right://我的报告
                readyGo(MyReportListActivity.class);
                break;
            case R.id.createProfessional:
                // The first arguments, 0, 6, 2 and 10, are the same type codes loadReportMoney
                // prices. Keep the two in step when a card changes.
                ReportNavigator.toCreateReport(this, 0, 2, companyName, keyNo);
                break;
            case R.id.create1:
                ReportNavigator.toCreateReport(this, 6,  3, companyName, keyNo);
                break;
            case R.id.create2://债务穿透
                ReportNavigator.toCreateReport(this, 2,  1, companyName, keyNo);                break;
            case R.id.create3:
                ReportNavigator.toCreateReport(this, 10,  4, companyName, keyNo);
                break;

            case R.id.yangben1:
                openFileReader("http://files.example/app/sample/云帆 实际控制人权益及风险分析报告-样本.pdf");

                break;
            case R.id.yangben2:
                openFileReader("http://files.example/app/sample/云帆债权债务穿透分析报告-样本.pdf");

                break;
            // yangben3 is handled only on this screen. Like the other sample buttons, it just
            // hands a PDF address to openFileReader.
            case R.id.yangben3:
                openFileReader("http://files.example/app/sample/财产信息分析报告-样本.pdf");
                break;
            case R.id.yangbenProfessional:
                openFileReader("http://files.example/app/sample/云帆资信调查报告-样本.pdf");

                break;
        }
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this,this);
    }


    @Override
    public void sendReportByEmailSuccess(Object data) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    /**
     * Asks for types 0, 6, 10 and 2 in that order, which differs from the claims screen's order,
     * and fills the four labels by position from the reply.
     */
    private void loadReportMoney() {
        ReportMoneyBean reportMoneyBean = new ReportMoneyBean();
        List<Integer> reportTypes = new ArrayList<>();
        reportTypes.add(0);
        reportTypes.add(6);
        reportTypes.add(10);
        reportTypes.add(2);

        reportMoneyBean.setReportTypeList(reportTypes);

        ServiceFactory.getInstance().create(UserInfoService.class)
                .queryReportMoney(reportMoneyBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ReportMoneyBean>() {
                    @Override
                    public void onDataCallback(ReportMoneyBean reportMoneyBean) {
                        // quanIv1 is null after the bindings are cleared, so a late reply updates
                        // nothing.
                        if (quanIv1 == null) return;
                        if (reportMoneyBean != null) {
                            // Badges show only for a positive voucher count when
                            // UserUtils.hasVipSign() is false. For example, count 1 with no VIP
                            // sign shows all four. INVISIBLE keeps the card layout from shifting.
                            if (reportMoneyBean.getReportVoucherCount() > 0 && !UserUtils.hasVipSign()) {
                                quanIv1.setVisibility(View.VISIBLE);
                                quanIv2.setVisibility(View.VISIBLE);
                                quanIv3.setVisibility(View.VISIBLE);
                                quanIv4.setVisibility(View.VISIBLE);
                            } else {
                                quanIv1.setVisibility(View.INVISIBLE);
                                quanIv2.setVisibility(View.INVISIBLE);
                                quanIv3.setVisibility(View.INVISIBLE);
                                quanIv4.setVisibility(View.INVISIBLE);
                            }

                            // With three cost entries, get(3) throws and is logged, and amt4 keeps
                            // its earlier text. All four labels are still made visible after the
                            // try block.
                            if (ListUtils.isEmpty(reportMoneyBean.getCostAmtList())) {
                                amt1.setVisibility(View.GONE);
                                amt2.setVisibility(View.GONE);
                                amt3.setVisibility(View.GONE);
                                amt4.setVisibility(View.GONE);
                            } else {
                                try {
                                    amt1.setText("¥" + reportMoneyBean.getCostAmtList().get(0));
                                    amt2.setText("¥" + reportMoneyBean.getCostAmtList().get(1));
                                    amt3.setText("¥" + reportMoneyBean.getCostAmtList().get(2));
                                    amt4.setText("¥" + reportMoneyBean.getCostAmtList().get(3));

                                } catch (Exception e) {
                                    LogUtil.log(e.getMessage());

                                }
                                amt1.setVisibility(View.VISIBLE);
                                amt2.setVisibility(View.VISIBLE);
                                amt3.setVisibility(View.VISIBLE);
                                amt4.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // A null reply or a failure leaves the badges and labels as they were.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {


                    }
                });


    }

    //查看示例
    private void openFileReader(String filePath) {
        // The name is the text after the last slash. With no slash, lastIndexOf returns -1 and the
        // whole string is used.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        Intent intent = new Intent(this, OnlineFileReaderActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }
}
