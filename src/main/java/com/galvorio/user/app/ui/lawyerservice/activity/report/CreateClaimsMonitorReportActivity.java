/*
 * Lets the user generate a claims-monitoring report for one company, and also offers three other
 * report types and their sample PDFs. Company name and radar id arrive as intent extras in
 * initView. initData builds five date-range presets and defaults the range to one month, and the
 * picker can overwrite startDate and endDate before confirmCreate passes them to ReportNavigator.
 * Each onResume asks UserInfoService for prices and a voucher count to fill four price labels and
 * voucher icons. Apart from network errors, which go to the base class, showCreditUpdated is the
 * only presenter callback with a body here.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.ClaimsDateBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ReportNavigator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Widget fields are null until ButterKnife binds them in initView, and they are null again once
 * the binding is unbound.
 */
public class CreateClaimsMonitorReportActivity extends BaseActivity<CreditReportContract.CreditReportPresenter>
        implements CreditReportContract.CreditReportView {

    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight; // 我的报告
    @BindView(R.id.ll_select_date)
    LinearLayout ll_select_date;//日期选择区域

    @BindView(R.id.selectDate)
    TextView selectDate;//选择日期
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

    /**
     * Filled once in initData; the picker's selected index reads straight into this list, so its
     * order is the order shown to the user.
     */
    private ArrayList<ClaimsDateBean> dateList = new ArrayList<>();

    private String companyName;
    private String corporation;
    private String radarId;

    /**
     * Range sent by confirmCreate as yyyy-MM-dd strings; it keeps its initData default until a
     * picker option is chosen.
     */
    private String startDate;
    private String endDate;

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    private void openOnlineFile(String url) {

        // Takes the text after the last slash as the display name, so ".../sample/report.pdf"
        // gives "report.pdf"; with no slash, lastIndexOf gives -1, +1 makes 0, and the whole url
        // becomes the name.
        String name = url.substring(url.lastIndexOf("/") + 1);

        Intent intent = new Intent(CreateClaimsMonitorReportActivity.this,
                OnlineFileReaderActivity.class);
        intent.putExtra("filePath", url);
        intent.putExtra("fileName", name);
        startActivity(intent);

    }

    /**
     * The presenter callbacks left empty here are ignored by this screen; only showCreditUpdated
     * and showNetWorkError do anything.
     */
    @Override
    public void sendReportByEmailSuccess(Object o) {

    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> list) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean bean) {

    }

    @Override
    public void showCreditSuccess(Object o) {

    }

    @Override
    public void showEciSearchResult(String json) {

    }

    @Override
    public void showCreditLoadError(Throwable tr, String message) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_create_claims_monitor_report;
    }

    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> list) {

    }

    @Override
    public void showCreditDeleted(Object t) {

    }

    @Override
    public void showCreditUpdated(Object t) {
        //提示报告预计时间
        DialogUtils.showConfirmDialog(this, "温馨提示",
                "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                readyGo(MyReportListActivity.class);
            }
        });
    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> bean) {

    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean bean) {

    }

    @Override
    protected void initData() {
        super.initData();
        // Every preset ends on today's date in the same format, so presets differ only in their
        // start date.
        dateList.add(new ClaimsDateBean("最近7天", DateUtils.getPastDate(7), DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd")));
        dateList.add(new ClaimsDateBean("最近半个月", DateUtils.getPastDate(15), DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd")));
        // The month-based presets step back by calendar month through addMonths, while the 7- and
        // 15-day presets count days through getPastDate.
        dateList.add(new ClaimsDateBean("最近1个月", DateUtils.formatDate(DateUtils.addMonths(new Date(), -1), "yyyy-MM-dd"), DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd")));
        dateList.add(new ClaimsDateBean("最近3个月", DateUtils.formatDate(DateUtils.addMonths(new Date(), -3), "yyyy-MM-dd"), DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd")));
        dateList.add(new ClaimsDateBean("最近半年", DateUtils.formatDate(DateUtils.addMonths(new Date(), -6), "yyyy-MM-dd"), DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd")));


        // Same values as the one-month preset at index 2, so confirmCreate has a range even if the
        // picker is never opened.
        startDate = DateUtils.formatDate(DateUtils.addMonths(new Date(), -1), "yyyy-MM-dd");
        endDate = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    @Override
    protected void initView() {
        // Binding has to come first; every widget field used below is null before it.
        ButterKnife.bind(this);

        tvCenter.setText("监测报告生成");
        ivTitleLeft.setVisibility(View.VISIBLE);

        tvTitleRight.setVisibility(View.VISIBLE);

        ll_select_date.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        tvCenter.setVisibility(View.VISIBLE);


        // A missing extra leaves the field null, and that null is passed on unchanged to
        // ReportNavigator.
        companyName = getIntent().getStringExtra("companyName");
        corporation = getIntent().getStringExtra("corporation");
        radarId = getIntent().getStringExtra("radarId");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the prices and voucher icons are fetched
        // again each time the screen is shown.
        loadReportMoney();
    }

    private void loadReportMoney() {
        ReportMoneyBean reportMoneyBean = new ReportMoneyBean();
        // The four type codes are sent in one request; the reply's cost list is read by position,
        // element 0 into amt1 through element 3 into amt4.
        List<Integer> reportTypeList = new ArrayList<>();
        reportTypeList.add(3);
        reportTypeList.add(0);
        reportTypeList.add(6);
        reportTypeList.add(2);

        reportMoneyBean.setReportTypeList(reportTypeList);
        ServiceFactory.getInstance().create(UserInfoService.class).queryReportMoney(reportMoneyBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ReportMoneyBean>() {
                    @Override
                    public void onDataCallback(ReportMoneyBean bean) {
                        // The reply can arrive after the binding has nulled the widgets; checking
                        // one field then skips the whole update.
                        if (quanIv1 == null) {
                            return;
                        }
                        if (bean != null) {
                            // Voucher icons show only when the count is above zero and the user
                            // has no VIP sign; otherwise they turn INVISIBLE, keeping their layout
                            // space.
                            if (bean.getReportVoucherCount() > 0 && !UserUtils.hasVipSign()) {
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
                            // With no amounts at all, the price labels are GONE and take no space.
                            if (ListUtils.isEmpty(bean.getCostAmtList())) {
                                amt1.setVisibility(View.GONE);
                                amt2.setVisibility(View.GONE);
                                amt3.setVisibility(View.GONE);
                                amt4.setVisibility(View.GONE);
                            } else {
                                // With only two amounts, amt1 and amt2 are set, get(2) throws, the
                                // message is logged, and amt3 and amt4 keep their earlier text.
                                try {
                                    amt1.setText("¥" + bean.getCostAmtList().get(0));
                                    amt2.setText("¥" + bean.getCostAmtList().get(1));
                                    amt3.setText("¥" + bean.getCostAmtList().get(2));
                                    amt4.setText("¥" + bean.getCostAmtList().get(3));
                                } catch (Exception e) {
                                    LogUtil.log(e.getMessage());
                                }
                                // Visibility is set after the try, so all four labels show even
                                // when fewer than four prices were filled in.
                                amt1.setVisibility(View.VISIBLE);
                                amt2.setVisibility(View.VISIBLE);
                                amt3.setVisibility(View.VISIBLE);
                                amt4.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    // An empty reply or a failure leaves the icons and prices as they were.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    private void showDatePicker() {

        // The callback copies the chosen preset's title into selectDate and its start and end into
        // the fields read by confirmCreate.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = dateList.size() > 0 ? dateList.get(options1).getTitle() : "";
            selectDate.setText(tx);
            LogUtil.log(dateList.get(options1).getStartDate() + "   " + dateList.get(options1).getEndDate());
            startDate = dateList.get(options1).getStartDate();
            endDate = dateList.get(options1).getEndDate();
        })
                .setTitleText("监测日期选择")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xff000000)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(this.dateList);//加载数据
        pvOptions.show();

    }


    @OnClick({R.id.yangben, R.id.yangbenProfessional, R.id.createProfessional, R.id.yangbenFenxian, R.id.yangbenClaims,
            R.id.createClaims, R.id.createFenxian, R.id.ll_title_left, R.id.ll_title_right, R.id.selectDate,R.id.confirmCreate})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped here before any branch runs, on top of the binding's own
        // debouncing.
        if (ClickUtils.isFastClick()) return;
        UserLawyerCertifyBean userLawyerCertifyBean = SpUtil.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
        }.getType());
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                readyGo(MyReportListActivity.class);
                break;
            case R.id.confirmCreate:
                // Sends the stored range, either the one-month default or the last picker choice,
                // with the company name and radar id from the intent.
                ReportNavigator.createMonitorReport(this,companyName,startDate,endDate,radarId);
                break;
            case R.id.selectDate:
                showDatePicker();
                break;
            case R.id.yangben:
                // Each sample button opens a fixed PDF url in the in-app file reader through
                // openOnlineFile.
                openOnlineFile("http://reports.example/app/sample/示例公司债权监测报告-样本.pdf");
                break;
            case R.id.yangbenProfessional:
                openOnlineFile("http://reports.example/app/sample/示例公司资信调查报告-样本.pdf");
                break;
            case R.id.createProfessional:
                //生成专业版
                ReportNavigator.createReport(this, 0, 2, companyName);
                break;
            case R.id.yangbenFenxian:
                openOnlineFile("http://reports.example/app/sample/示例公司 实际控制人权益及风险分析报告-样本.pdf");
                break;
            case R.id.yangbenClaims:
                openOnlineFile("http://reports.example/app/sample/示例公司债权债务穿透分析报告-样本.pdf");
                break;
            case R.id.createClaims:
                ReportNavigator.createReport(this, 2, 1, companyName);
                break;
            case R.id.createFenxian:
                ReportNavigator.createReport(this, 6, 3, companyName);
                break;
        }
    }

}
