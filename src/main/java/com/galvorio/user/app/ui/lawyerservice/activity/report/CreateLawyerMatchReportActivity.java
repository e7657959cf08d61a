/*
 * Offers one report about a lawyer and starts its purchase. The intent extras read in initView set
 * the mode: an empty lawyerType means report type 4, any other value means type 7. The mode
 * chooses the title texts, the sample document, the price query that runs on every onResume, and
 * the request built on confirm. On confirm the report's current price is queried. A positive price
 * hands the serialized request and product data to BuyReportDialogAcy. A zero or negative price
 * places a free order through createOrder and then offers a path to MyReportListActivity.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.lawyerservice.bean.CreateLawyerReportRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.ui.me.bean.ReportDetails;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe :律师匹配报告
 */
public class CreateLawyerMatchReportActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {


    @BindView(R.id.tv_center)
    TextView tvCenter;


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;


    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.reportDesc)
    TextView reportDesc;
    @BindView(R.id.t1)
    TextView t1;


    @BindView(R.id.quanIv)
    ImageView quanIv;

    /**
     * The fields from here to lawfirmList are copied from the launching intent in initView. The
     * case fields (amounts, reason, level, court) go into a request only when lawyerType is empty.
     */
    private String lawyerName;
    private String lawyerId;
    private String caseAmtFrom; //最小金额
    private String caseAmtTo; //最大金额
    private String caseReason; //案由
    private String caseReasonLevel;
    private String courtName; //审理法院


    /**
     * Null or empty selects the type-4 mode. "1" selects the type-7 mode with request type 2. Any
     * other non-empty value selects type 7 with request type 3.
     */
    private String lawyerType; //律师信息分析报告

    /**
     * Created in initView; loadReport, loadReportMoney and createOrder all call through it, so it
     * must be set before any of them runs.
     */
    private UserInfoService userInfoService;
    private String companyName;
    /**
     * This empty list is replaced in initView by the intent's value, which getStringArrayListExtra
     * returns as null when the extra is absent. That value goes unchanged into the request beans.
     */
    private ArrayList<String> lawfirmList = new ArrayList<>();

    @Override
    protected int initContentView() {

        return R.layout.activity_create_lawyer_match_report;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every view field used below is null until this call.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        tvCenter.setVisibility(View.VISIBLE);
        // A missing extra stays null and is passed as null into the request beans and the purchase
        // bundle.
        lawyerName = getIntent().getStringExtra("lawyerName");
        lawyerId = getIntent().getStringExtra("lawyerId");
        caseAmtFrom = getIntent().getStringExtra("caseAmtFrom");
        caseAmtTo = getIntent().getStringExtra("caseAmtTo");
        caseReason = getIntent().getStringExtra("caseReason");
        caseReasonLevel = getIntent().getStringExtra("caseReasonLevel");
        courtName = getIntent().getStringExtra("courtName");
        lawyerType = getIntent().getStringExtra("lawyerType");
        companyName = getIntent().getStringExtra("companyName");
        lawfirmList = getIntent().getStringArrayListExtra("lawfirmList");
        // The same test on lawyerType is repeated throughout the screen, so title, description,
        // sample, price query and request always agree on the mode.
        if (TextUtils.isEmpty(lawyerType)) {
            tvCenter.setText("律师匹配报告生成");
            t1.setText("律师匹配报告");
            reportDesc.setText("1.代理案件数据信息\n2.法院信息，诉讼信息\n3.标的信息，客户信息");
        } else {
            tvCenter.setText("律师信息分析报告生成");

            t1.setText("律师信息分析报告");
            reportDesc.setText("1.律师执业机构信息\n2.案件类型信息\n3.服务客户信息");
        }

        // The null check keeps the existing service instance if initView runs again.
        if (userInfoService == null) {
            userInfoService = ServiceFactory.getInstance().create(UserInfoService.class);
        }

    }

    /**
     * The price query runs on every resume, so coming back from another screen refreshes the badge
     * and the shown price.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadReportMoney();

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }


    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.confirmCreate, R.id.yangben})
    public void onViewClicked(View view) {
        // The ClickUtils.isFastClick check works on top of the binding's debouncing: a tap it
        // reports as fast is ignored, so a quick second tap on confirmCreate does not start a
        // second query.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.confirmCreate:
                // The same 4/7 pair is used in loadReportMoney, so the price shown and the report
                // queried here belong to the same type.
                if (TextUtils.isEmpty(lawyerType)) {
                    loadReport(4);
                } else {
                    loadReport(7);
                }

                break;
            case R.id.yangben:
                // Three sample documents exist: one for an empty lawyerType, one for "1" and one
                // for any other value.
                String url = "";
                if (TextUtils.isEmpty(lawyerType)) {
                    url = "http://files.example/app/sample/Acme 律师匹配报告-样本.pdf";
                } else if ("1".equals(lawyerType)) {
                    url = "http://files.example/app/sample/Acme 律师数据分析报告（不含胜诉率）-样本.pdf";
                } else {
                    url = "http://files.example/app/sample/Acme 律师数据分析报告-样本.pdf";
                }

                // The file name is the text after the last slash; a URL ending in
                // "/sample/report.pdf" gives "report.pdf". With no slash, lastIndexOf gives -1, so
                // the whole string is used.
                String name = url.substring(url.lastIndexOf("/") + 1);
                Intent intent = new Intent(this, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", url);
                intent.putExtra("fileName", name);
                this.startActivity(intent);
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                readyGo(MyReportListActivity.class);
                break;
        }
    }


    /**
     * This screen makes its network calls through userInfoService, so these presenter view
     * callbacks have nothing to do.
     */
    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> beans) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean reportComInfo) {

    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean creditRelateRepsBean) {

    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> list) {

    }

    @Override
    public void showCreditSuccess(Object o) {

    }

    /**
     * Queries the report of the given type and branches on its current price to choose either the
     * paid flow or a direct free order. Both branches build the same request bean for the current
     * mode.
     */
    private void loadReport(int type) {
        userInfoService.queryReport(type)
                .compose(RxSchedulers.io())
                .subscribe(new BaseBeanObserver<ReportDetails>() {
                    @Override
                    public void onDataCallback(ReportDetails bean) {
                        // Above zero, the product data and request go to BuyReportDialogAcy, which
                        // handles payment. At zero or below, an order is created here directly.
                        if (bean.getCurrentMoney() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("reportName", bean.getProductDesc());
                            bundle.putString("compName", companyName);
                            bundle.putString("productCode", bean.getProductCode());
                            if (TextUtils.isEmpty(lawyerType)) {
                                //律师匹配报告
                                CreateLawyerReportRequestBean requestBean = new CreateLawyerReportRequestBean(caseAmtFrom, caseAmtTo, caseReason, caseReasonLevel, courtName, lawyerId, lawyerName, lawfirmList);
                                // goodsJson is the request bean as a JSON string, the same form
                                // the free-order branch puts into its JSON body.
                                bundle.putString("goodsJson", GsonHolder.getGson().toJson(requestBean));
                            } else {
                                //律师信息分析报告
                                int type = 3;
                                if ("1".equals(lawyerType)) {
                                    type = 2;
                                }
                                CreateLawyerReportRequestBean requestBean = new CreateLawyerReportRequestBean(lawyerId, lawyerName, lawfirmList, type);
                                bundle.putString("goodsJson", GsonHolder.getGson().toJson(requestBean));
                            }

                            bundle.putInt("productId", bean.getProductId());
                            // The price is passed as a float, exactly as getCurrentMoney returns
                            // it.
                            bundle.putFloat("amt", bean.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            // The tracking call records the mode's report title with true on this
                            // paid path; the free path below sends false.
                            EventTracker.trackReportPayPageView((TextUtils.isEmpty(lawyerType)) ? "律师匹配报告" : "律师信息分析报告", true);
                        } else {
                            JsonObject jsonObject = new JsonObject();
                            HudManager.showLoading(CreateLawyerMatchReportActivity.this);

                            // If building the body throws, the exception is only printed.
                            // createOrder still runs with whatever properties were added before
                            // the failure.
                            try {
                                if (TextUtils.isEmpty(lawyerType)) {
                                    //律师匹配报告
                                    CreateLawyerReportRequestBean requestBean = new CreateLawyerReportRequestBean(caseAmtFrom, caseAmtTo, caseReason, caseReasonLevel, courtName, lawyerId, lawyerName, lawfirmList);
                                    String goodsJson = GsonHolder.getGson().toJson(requestBean);
                                    jsonObject.addProperty("goodsJson", goodsJson);
                                } else {
                                    //律师信息分析报告
                                    int type = 3;
                                    if ("1".equals(lawyerType)) {
                                        type = 2;
                                    }
                                    CreateLawyerReportRequestBean requestBean = new CreateLawyerReportRequestBean(lawyerId, lawyerName, lawfirmList, type);
                                    String goodsJson = GsonHolder.getGson().toJson(requestBean);
                                    jsonObject.addProperty("goodsJson", goodsJson);
                                }
                                jsonObject.addProperty("productCode", bean.getProductCode());
                                jsonObject.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                // transAmt is 0 because this branch runs only when the current
                                // price is not above zero.
                                jsonObject.addProperty("transAmt", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            createOrder(jsonObject);

                            EventTracker.trackReportPayPageView((TextUtils.isEmpty(lawyerType)) ? "律师匹配报告" : "律师信息分析报告", false);
                        }
                    }

                    // onError passes to the base observer first. Null data and failure show the
                    // same network error, so every unsuccessful query looks the same to the user.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        showNetWorkError();
                    }
                });
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    /**
     * Sends a one-element type list (4 or 7 by mode) and updates the voucher badge and price from
     * the reply. It runs on each onResume.
     */
    private void loadReportMoney() {
        ReportMoneyBean moneyBean = new ReportMoneyBean();
        List<Integer> list = new ArrayList<>();
        list.add(TextUtils.isEmpty(lawyerType) ? 4 : 7);
        moneyBean.setReportTypeList(list);
        userInfoService.queryReportMoney(moneyBean)
                .compose(RxSchedulers.io())
                .subscribe(new BaseBeanObserver<ReportMoneyBean>() {
                    @Override
                    public void onDataCallback(ReportMoneyBean bean) {
                        // The reply arrives asynchronously, so the bound views may already be
                        // null. Checking quanIv is the only guard before amt is used too.
                        if (quanIv == null) {
                            return;
                        }
                        if (bean != null) {

                            // The badge shows only when a voucher exists and
                            // UserUtils.hasVipSign() is false. INVISIBLE keeps its layout space,
                            // unlike the GONE used for amt.
                            if (bean.getReportVoucherCount() > 0 && !UserUtils.hasVipSign()) {
                                quanIv.setVisibility(View.VISIBLE);
                            } else {
                                quanIv.setVisibility(View.INVISIBLE);
                            }

                            // Only the first cost entry is shown, after a currency sign. A list
                            // that ListUtils.isEmpty judges empty hides amt completely.
                            if (ListUtils.isEmpty(bean.getCostAmtList())) {
                                amt.setVisibility(View.GONE);
                            } else {
                                amt.setText("¥" + bean.getCostAmtList().get(0));
                                amt.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    // Null data and failure are ignored here, so the badge and price keep their
                    // previous state.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {

                    }
                });


    }

    /**
     * Submits the free order. A non-null result shows a dialog whose confirm action dismisses it
     * and opens MyReportListActivity. Null data and failure do nothing, so the user gets no
     * message.
     */
    private void createOrder(JsonObject jsonObject) {
        userInfoService.createOrder(jsonObject)
                .compose(RxSchedulers.io())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean bean) {
                        if (bean != null) {
                            DialogUtils.showConfirmDialog(CreateLawyerMatchReportActivity.this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false,
                                    false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismissDialog();
                                            readyGo(MyReportListActivity.class);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {

                    }
                });
    }

    /**
     * The remaining contract callbacks are also empty for the same reason as the ones above.
     */
    @Override
    public void sendReportByEmailSuccess(Object o) {

    }

    @Override
    public void showEciSearchResult(String json) {

    }

    @Override
    public void showCreditLoadError(Throwable throwable, String msg) {

    }

    @Override
    public void showCreditDeleted(Object o) {

    }

    @Override
    public void showCreditUpdated(Object o) {

    }

    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> creditReportBeans) {

    }
}
