/*
 * Screen where the user requests a case progress report for a case passed in through the intent
 * extras caseId, debtorName and creditorName. initView reads the extras and builds the list
 * adapter, initData fills the list with the debtor names, and each resume reloads the price and
 * voucher badge. Tapping the create button queries the report product. A positive price opens
 * BuyReportDialogAcy with the case details as goods JSON; otherwise a zero-amount order is posted
 * directly, and a dialog points the user to their report list. Most presenter view callbacks are
 * left empty; only showCreditUpdated and showNetWorkError act.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.adapter.CaseProgressCompanyViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.ui.me.bean.ReportDetails;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateCaseProgressReportActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.title)
    TextView title;
    //摘要
    @BindView(R.id.reportDesc)
    TextView reportDesc;
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.otherRecycler)
    EasyRecyclerView otherRecycler;
    @BindView(R.id.quanIv)
    ImageView quanIv;

    /**
     * Read from the intent in initView. debtorName may list several parties joined by the
     * character 、.
     */
    private String debtorName, creditorName, caseId;
    /**
     * Created in initView and filled in initData, so initData relies on initView having run first.
     */
    private RecyclerArrayAdapter<String> adapter;
    /**
     * Created once in initView and shared by the three network calls below.
     */
    private UserInfoService userInfoService;

    @Override
    protected int initContentView() {
        return R.layout.activity_create_case_progress_report;
    }


    @Override
    protected void initData() {
        super.initData();
        // The debtor name is split on 、 and each part becomes a row, so "A、B" gives rows A and B.
        // An empty name, or any exception while adding, hides both the list and its label tv111.
        if (!TextUtils.isEmpty(debtorName)) {
            try{
                String[] datas = debtorName.split("、");
                adapter.addAll(Arrays.asList(datas));
            }catch (Exception e){
                LogUtil.log(e.getMessage());
                otherRecycler.setVisibility(View.GONE);
                tv111.setVisibility(View.GONE);
            }

        } else {
            otherRecycler.setVisibility(View.GONE);
            tv111.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("案件进度报告生成");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        tvCenter.setVisibility(View.VISIBLE);
        // Extras are read before the title and the list use them. A missing extra leaves its field
        // null.
        debtorName = getIntent().getStringExtra("debtorName");
        creditorName = getIntent().getStringExtra("creditorName");
        caseId = getIntent().getStringExtra("caseId");
        title.setText(creditorName + " VS " + debtorName);
        title.setVisibility(View.VISIBLE);
        reportDesc.setText("1.案件基本信息\n2.案件最新进展信息\n3.案件历史进展信息");

        if(userInfoService==null){
            userInfoService = ServiceFactory.getInstance().create(UserInfoService.class);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        otherRecycler.setLayoutManager(layoutManager);
        // Every row is a CaseProgressCompanyViewHolder given this activity; viewType is not
        // consulted.
        adapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseProgressCompanyViewHolder(parent, CreateCaseProgressReportActivity.this);
            }
        };
        otherRecycler.setAdapterWithProgress(adapter);

    }


    @Override
    protected void onResume() {
        // The price and voucher badge are reloaded on every resume, so they refresh after
        // returning from BuyReportDialogAcy or the report list.
        super.onResume();
        loadReportMoney();
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.confirmCreate,R.id.yangben})
    public void onViewClicked(View view) {
        // A second guard on top of the binding's debouncing. Taps that ClickUtils judges too fast
        // are dropped before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                //跳转到我的报告
                readyGo(MyReportListActivity.class);
                break;
            case R.id.confirmCreate:
                // The loading HUD is shown before the request starts; requestReport then decides
                // between the pay dialog and a direct order.
                HudManager.showLoading(CreateCaseProgressReportActivity.this);
                requestReport();
                break;
            case R.id.yangben:
                String url = "http://sample-report-storage-host.example/app/sample/示例应用 案件进度报告-样本.pdf";
                // The file name starts right after the fixed URL prefix
                String fileName = url.substring(53);
                // The sample PDF is opened by URL in OnlineFileReaderActivity, with the extracted
                // file name passed alongside it.
                Intent intent = new Intent(this, OnlineFileReaderActivity.class);
                intent.putExtra("filePath",url);
                intent.putExtra("fileName",fileName);
                this.startActivity(intent);

                break;
        }
    }


    private void requestReport() {
        // goods is created here but filled inside the callback, with caseId, bgName from
        // debtorName and ygName from creditorName. Both branches therefore send the same three
        // properties.
        JsonObject goods = new JsonObject();
        // queryReport(1) asks for the same report type 1 that loadReportMoney prices.
        userInfoService.queryReport(1).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ReportDetails>() {

            @Override
            public void onDataCallback(ReportDetails reportDetails) {
                // A positive current price goes to the purchase dialog with the product id, code,
                // description, price and goods JSON; a price of 9.9 is passed as the float amt
                // 9.9. Zero or less skips payment.
                if (reportDetails.getCurrentMoney() > 0) {
                    Bundle bundle = new Bundle();
                    goods.addProperty("caseId", caseId);
                    goods.addProperty("bgName", debtorName);
                    goods.addProperty("ygName", creditorName);
                    bundle.putString("reportName", reportDetails.getProductDesc());
                    bundle.putString("productCode", reportDetails.getProductCode());
                    bundle.putString("goodsJson", goods.toString());
                    bundle.putInt("productId", reportDetails.getProductId());
                    bundle.putFloat("amt", reportDetails.getCurrentMoney());
                    readyGo(BuyReportDialogAcy.class, bundle);
                    EventTracker.trackReportPayPageView("案件进度报告", true);
                } else {
                    // Free path: the order carries the goods JSON, product code, current user id
                    // and a transAmt of 0, and createReportOrder posts it.
                    JsonObject orderRequest = new JsonObject();//生成报告请求实体
                    HudManager.showLoading(CreateCaseProgressReportActivity.this);
                    goods.addProperty("caseId", caseId);
                    goods.addProperty("bgName", debtorName);
                    goods.addProperty("ygName", creditorName);
                    // If building the request throws, the trace is printed and the order is still
                    // sent with whatever properties were added before the failure.
                    try {
                        orderRequest.addProperty("goodsJson", goods.toString());
                        orderRequest.addProperty("productCode", reportDetails.getProductCode());
                        orderRequest.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                        orderRequest.addProperty("transAmt", 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    createReportOrder(orderRequest);
                    // The tracking flag records whether the payment page was shown: true in the
                    // paid branch, false here.
                    EventTracker.trackReportPayPageView("案件进度报告", false);
                }
            }

            // Errors, failures and empty responses all fall back to the base network-error
            // display.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }
        });
    }


    /**
     * Asks the server for the price of report type 1 and updates the voucher badge and the price
     * label from the answer.
     */
    private void loadReportMoney() {
        ReportMoneyBean reportMoneyBean = new ReportMoneyBean();
        List<Integer> reportTypes = new ArrayList<>();
        reportTypes.add(1);
        reportMoneyBean.setReportTypeList(reportTypes);
        userInfoService.queryReportMoney(reportMoneyBean).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<ReportMoneyBean>() {
            @Override
            public void onDataCallback(ReportMoneyBean reportMoneyBean) {
                // unbind nulls the views when the screen is torn down, so a late response returns
                // here instead of touching them.
                if(quanIv == null) return;
                if (reportMoneyBean != null) {
                    // The badge shows only when the user has at least one voucher and no VIP sign.
                    // INVISIBLE, rather than GONE, keeps its layout space.
                    if (reportMoneyBean.getReportVoucherCount() > 0 && !UserUtils.hasVipSign()) {
                        quanIv.setVisibility(View.VISIBLE);
                    } else {
                        quanIv.setVisibility(View.INVISIBLE);
                    }
                    // Only the first cost amount is shown, with a ¥ prefix, so a list of [19.9]
                    // shows ¥19.9. An empty list hides the label.
                    if (ListUtils.isEmpty(reportMoneyBean.getCostAmtList())) {
                        amt.setVisibility(View.GONE);
                    } else {
                        amt.setText("¥" + (reportMoneyBean.getCostAmtList().get(0)));
                        amt.setVisibility(View.VISIBLE);
                    }
                }
            }

            // No-data and failure responses leave the badge and price as they were.
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Delegates to the base activity's network-error handling; the callbacks in requestReport call
     * it.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    /**
     * Presenter callback that shows a notice dialog. Its confirm action dismisses the dialog and
     * opens MyReportListActivity.
     */
    @Override
    public void showCreditUpdated(Object response) {
        DialogUtils.showConfirmDialog(this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                //跳转到我的报告
                readyGo(MyReportListActivity.class);
            }
        });
    }

    /**
     * These contract callbacks leave this screen unchanged.
     */
    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> result) {

    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> result) {

    }

    @Override
    public void showCreditSuccess(Object response) {

    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> arrayList) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean creditReportDetailInfoBean) {

    }

    @Override
    public void showCreditDeleted(Object response) {

    }

    @Override
    public void sendReportByEmailSuccess(Object response) {

    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean creditRelateRepsBean) {

    }

    @Override
    public void showEciSearchResult(String json) {

    }

    @Override
    public void showCreditLoadError(Throwable e, String errorMsg) {

    }

    /**
     * Creates the presenter, passing this activity as both constructor arguments.
     */
    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }


    /**
     * Posts the zero-amount order. A non-null result shows the same dialog as showCreditUpdated,
     * while a null result or a failure shows nothing.
     */
    private void createReportOrder(JsonObject orderRequest) {
        userInfoService.createOrder(orderRequest).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onDataCallback(WinCreateOrderBean winCreateOrderBean) {
                if (winCreateOrderBean != null) {
                    DialogUtils.showConfirmDialog(CreateCaseProgressReportActivity.this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            //跳转到我的报告
                            readyGo(MyReportListActivity.class);
                        }
                    });
                }
            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
