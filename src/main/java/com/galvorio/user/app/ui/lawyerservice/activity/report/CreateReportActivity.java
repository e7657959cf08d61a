/*
 * Lets the user generate one of several legal or business reports, chosen by the "title" intent
 * extra. initView maps that title to a numeric report type, a description of the report's contents
 * and a header text. Every onResume asks UserInfoService for that type's price and voucher count.
 * On confirm, the product with the same numeric id is queried: a positive current price opens
 * BuyReportDialogAcy with a Bundle describing the goods, while a zero price builds an order JSON
 * and submits it through createOrder, whose success dialog links to the report list. The lawyer
 * flag read in initView chooses between longer and shorter descriptions and between two sample
 * PDFs.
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
import com.google.gson.reflect.TypeToken;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.EnterpriseContract;
import com.galvorio.user.app.ui.presenter.EnterpriseReportPresenter;
import com.galvorio.user.app.ui.home.bean.PayLawsuitServiceReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.lawyerservice.bean.SelfServicebean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.ReportDetails;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

//创建报告
public class CreateReportActivity extends BaseActivity<EnterpriseContract.EnterprisePresenter> implements
        EnterpriseContract.EnterpriseView {
    /**
     * Holds the multi-line list of report contents, which initView fills in from the title. It
     * keeps the layout's default text when the title matches no case.
     */
    @BindView(R.id.reportDesc)
    TextView reportDesc;
    /**
     * Company name from the "compName" extra. Several report types put it into goodsJson or into
     * the purchase Bundle.
     */
    private String compName;
    /**
     * Company key from the "keyNo" extra. It is sent in goodsJson only by the trade-risk and
     * property report branches.
     */
    private String keyNo;
    /**
     * Read from the "bizId" extra only when the title is 交易风险评估报告, defaulting to 0 if the extra is
     * absent. For every other title it stays 0 and is never sent.
     */
    private long bizId;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Shows the report title. For non-lawyers, the legal counsel plan is shown here under the
     * planning-report name instead.
     */
    @BindView(R.id.t1)
    TextView t1;//标题头
    /**
     * refreshReportPrice makes this visible only when the user has vouchers and no VIP sign.
     * Otherwise it is INVISIBLE, so it keeps its space in the layout.
     */
    @BindView(R.id.quanIv)
    ImageView quanIv;//优惠券图标
    /**
     * Every switch on this screen branches on this value, so the "title" extra must be present and
     * must equal one of the listed titles exactly. If it matches nothing, the sample and confirm
     * taps do nothing.
     */
    private String reportTitle;//报告标题
    /**
     * Numeric report type set in initView, equal to the product id that confirm later passes to
     * requestReportDetails; for example, 11 for 账款风险评估报告. It stays 0 when the title matches no
     * case, and refreshReportPrice then asks for the price of type 0.
     */
    private int reportType;
    /**
     * Cached once from UserUtils.isLegalProfessional. It selects the lawyer or non-lawyer
     * description and the matching sample PDF for the legal counsel, litigation, arbitration and
     * execution plan reports.
     */
    private boolean isLawyerEdition;//是不是律师版

    /**
     * The view callbacks this screen has no use for are left empty. Among the view callbacks, only
     * showEnterpriseUpdated and showNetWorkError do anything here.
     */
    @Override
    public void showDiagnoseList(DiagnoseListResposeBean bean) {

    }

    /**
     * Serializable "self" extra, which may be null. For the legal counsel plan, Gson serializes it
     * as the goodsJson, and its item list decides the tracking flag sent on confirm.
     */
    private SelfServicebean selfServiceBean;
    /**
     * Shows "¥" followed by the first cost returned for reportType. It is hidden when the cost
     * list is empty.
     */
    @BindView(R.id.amt)
    TextView amt;//金额

    @Override
    protected int initContentView() {
        return R.layout.activity_create_lawyer_match_report;
    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse enterpriseResponse) {

    }

    @Override
    public void showEnterpriseInfoWithTag(EnterpriseResponse enterpriseResponse, String companyTag) {

    }

    @Override
    public void showEnterpriseCourtList(String response) {

    }

    @Override
    public void showEnterpriseRisks(ArrayList<RiskReponse> riskReponse) {

    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean enterprisePropertyBean) {

    }

    @Override
    public void showEnterpriseSuccess(Object response) {

    }

    @Override
    public void showDynamicList(List<NewDynamicInfoBean> dynamicInfos) {

    }

    @Override
    public void showDynamicInfos(ArrayList<DynamicInfoBean> dynamicInfos) {

    }

    /**
     * Passes the activity itself as both constructor arguments. The presenter answers through the
     * EnterpriseView callbacks above.
     */
    @Override
    public EnterpriseContract.EnterprisePresenter initPresenter() {
        return new EnterpriseReportPresenter(this, this);
    }

    /**
     * Binds the views, reads the intent extras and derives reportType and the description. This
     * has to run before onResume, because refreshReportPrice reads reportType and needs the
     * userInfoService created at the end of this method.
     */
    @Override
    protected void initView() {
        // Binding must happen before any @BindView field below is touched, or those fields are
        // still null.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        tvCenter.setVisibility(View.VISIBLE);
        // Read once here and reused by the description, sample and header choices. The counsel
        // header check below calls UserUtils again directly.
        isLawyerEdition = UserUtils.isLegalProfessional();
        compName = getIntent().getStringExtra("compName");
        keyNo = getIntent().getStringExtra("keyNo");
        selfServiceBean = (SelfServicebean) getIntent().getSerializableExtra("self");
        reportTitle = getIntent().getStringExtra("title");
        // The header is the title with 生成 appended; for example, 企业信息报告 becomes 企业信息报告生成. The
        // counsel case below may overwrite both texts.
        tvCenter.setText(reportTitle + "生成");
        t1.setText(reportTitle);
        if (!TextUtils.isEmpty(reportTitle)) {
            // Only the displayed texts change for non-lawyers. reportTitle itself is untouched, so
            // the switch below and both click switches still match the counsel case and use type
            // 20.
            if (reportTitle.equals("法律顾问服务方案报告")) {
                tvCenter.setText(UserUtils.isLegalProfessional() ? reportTitle : "法律事务规划方案报告生成");
                t1.setText(UserUtils.isLegalProfessional() ? reportTitle : "法律事务规划方案报告");
            }
            // Each case sets the description and the report type, and the type doubles as the
            // product id used on confirm. For example, 交易风险评估报告 gives type 12, reads bizId, and on
            // confirm calls requestReportDetails(12).
            switch (reportTitle) {
                case "账款风险评估报告":
                    reportDesc.setText("1.工商基本信息及工商变更信息\n2.资产权益信息，土地信息、动产信息\n3.对外投资、对外债权、控股企业、分支机构\n4.法律风险信息，涉诉信息、被执行信息\n");
                    reportType = 11;
                    break;
                case "企业信息报告":
                    reportDesc.setText("1.企业基础工商信息\n2.股东出资信息信息\n3.企业主要人员信息\n4.新闻舆情信息\n");
                    reportType = 14;
                    break;
                case "交易风险评估报告":
                    reportType = 12;
                    // bizId is needed only by this report's goodsJson, so it is read only in this
                    // case.
                    bizId = getIntent().getLongExtra("bizId", 0);
                    reportDesc.setText("1.注册信息，股东结构\n2.税务信息，新闻舆情信息\n3.对外债权信息，知识产权信息\n4.法院公告信息，立案信息\n");
                    break;
                case "可执行诊断报告":
                    reportType = 8;
                    reportDesc.setText("1.被申请⼈基本信息\n2.关联企业基本信息\n3.法律⻛险信息\n4.执⾏措施信息");
                    break;
                case "财产信息分析报告":
                    reportType = 10;
                    reportDesc.setText("1.企业注册资本信息\n2.股权出质信息\n3.企业动产和不动产信息\n4.知识产权信息\n");
                    break;
                case "法律顾问服务方案报告":
                    // The lawyer edition adds a legal fee quotation line to the list.
                    if (isLawyerEdition) {
                        reportDesc.setText("1.企业基本信息、涉诉信息\n2.法律顾问服务内容信息\n3.法律服务费报价信息\n4.大数据分析增值服务信息");
                    } else {
                        reportDesc.setText("1.企业基本信息、涉诉信息\n2.法律事务规划内容信息\n3.大数据分析增值服务信息");
                    }
                    reportType = 20;
                    break;
                case "执行措施报告":
                    reportDesc.setText("1.根据各项实际情况应对执行措施\n2.实施执行措施的法律依据");
                    reportType = 15;
                    break;
                case "执行方案报告":
                    // The lawyer edition adds a fifth line about the representation method and
                    // lawyer fees. The arbitration and litigation cases below follow the same
                    // pattern.
                    if (isLawyerEdition) {
                        reportDesc.setText("1.案件基本信息、财产线索信息\n2.多种针对性执行措施\n3.案件执行风险信息\n4.个性化增值服务信息\n5.代理方式以及律师费信息");
                    } else {
                        reportDesc.setText("1.案件基本信息、财产线索信息\n2.多种针对性执行措施\n3.案件执行风险信息\n4.个性化增值服务信息");
                    }
                    reportType = 19;
                    break;
                case "仲裁方案报告":
                    if (isLawyerEdition) {
                        reportDesc.setText("1.企业工商、对外投资信息\n2.账款风险评估信息\n3.法律风险信息\n4.多种仲裁措施信息\n5.代理方式以及律师费信息");
                    } else {
                        reportDesc.setText("1.企业工商、对外投资信息\n2.账款风险评估信息\n3.法律风险信息\n4.多种仲裁措施信息");
                    }
                    reportType = 18;
                    break;
                case "诉讼方案报告":
                    if (isLawyerEdition) {
                        reportDesc.setText("1.原告被告基本工商、对外投资等信息\n2.标准化诉讼措施信息\n3.相关法律风险信息\n4.财产保全措施信息\n5.代理方式以及律师费信息");
                    } else {
                        reportDesc.setText("1.原告被告基本工商、对外投资等信息\n2.标准化诉讼措施信息\n3.相关法律风险信息\n4.财产保全措施信息");
                    }
                    reportType = 17;
                    break;
            }
        }
        // The service is created only once. The price, product and order requests all go through
        // this shared instance.
        if (userInfoService == null) {
            userInfoService = ServiceFactory.getInstance().create(UserInfoService.class);
        }
    }

    /**
     * The price is refreshed every time the screen resumes, including its first display. So the
     * amount and voucher icon are fetched again when the user comes back from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshReportPrice();
    }


    /**
     * 刷新报告价格
     */
    private void refreshReportPrice() {
        // The request carries a one-element list holding the current type; for example, [12] for
        // the trade-risk report. That is why the response's cost list is read at index 0.
        ReportMoneyBean reportMoneyBean = new ReportMoneyBean();
        List<Integer> reportTypeList = new ArrayList<>();
        reportTypeList.add(reportType);
        reportMoneyBean.setReportTypeList(reportTypeList);

        userInfoService.queryReportMoney(reportMoneyBean).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ReportMoneyBean>() {
                    @Override
                    public void onDataCallback(ReportMoneyBean reportMoneyBean) {
                        // If the coupon icon is not bound, the callback returns before touching
                        // either view.
                        if (quanIv == null) {
                            return;
                        }
                        if (reportMoneyBean != null) {
                            // For example, a voucher count of 2 for a user without the VIP sign
                            // shows the icon, while a count of 0, or any count for a VIP user,
                            // hides it.
                            if (reportMoneyBean.getReportVoucherCount() > 0 && !UserUtils.hasVipSign()) {
                                quanIv.setVisibility(View.VISIBLE);
                            } else {
                                quanIv.setVisibility(View.INVISIBLE);
                            }
                            // For example, a cost list of [99] is shown as "¥99". An empty list
                            // hides the amount entirely.
                            if (ListUtils.isEmpty(reportMoneyBean.getCostAmtList())) {
                                amt.setVisibility(View.GONE);
                            } else {
                                amt.setText("¥" + reportMoneyBean.getCostAmtList().get(0));
                                amt.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Failures and empty responses are ignored, so the views keep whatever they
                    // showed before.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }


    /**
     * Handles four views: back, the report list link, the sample PDF and confirm.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.confirmCreate, R.id.yangben})
    public void onViewClicked(View view) {
        // A tap that ClickUtils.isFastClick flags is dropped, so a quick second tap starts
        // nothing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                // The title bar's right text ("我的报告") opens the list of the user's reports.
                readyGo(MyReportListActivity.class);
                break;
            case R.id.yangben:
                // url stays empty if the title matches no case below, and the check after the
                // switch then ends the handler.
                String url = "";
                switch (reportTitle) {
                    case "交易风险评估报告":
                        url = "https://oss.reportapp.example/app/sample/交易风险评估报告-样本.pdf";
                        break;
                    case "可执行诊断报告":
                        url = "https://oss.reportapp.example/app/sample/可执行报告-样本.pdf";
                        break;
                    case "账款风险评估报告":
                        url = "https://oss.reportapp.example/app/sample/账款风险评估报告-样本.pdf";
                        break;
                    case "企业信息报告":
                        url = "https://oss.reportapp.example/app/sample/企业信息报告-样本.pdf";
                        break;
                    case "执行措施报告":
                        url = "https://oss.reportapp.example/app/sample/执行措施报告-样本.pdf";
                        break;
                    case "法律顾问服务方案报告":
                        // The lawyer edition gets the lawyer sample, and everyone else gets the
                        // in-house edition sample. The litigation, arbitration and execution plan
                        // cases use the same split.
                        if (isLawyerEdition) {
                            url = "https://oss.reportapp.example/app/sample/法律顾问服务方案报告-律师版-样本.pdf";
                        } else {
                            url = "https://oss.reportapp.example/app/sample/法律事务规划方案报告-法务版-样本.pdf";
                        }
                        break;
                    case "诉讼方案报告":
                        if (isLawyerEdition) {
                            url = "https://oss.reportapp.example/app/sample/诉讼方案报告-律师版-样本.pdf";
                        } else {
                            url = "https://oss.reportapp.example/app/sample/诉讼方案报告-法务版-样本.pdf";
                        }
                        break;
                    case "仲裁方案报告":
                        if (isLawyerEdition) {
                            url = "https://oss.reportapp.example/app/sample/仲裁方案报告-律师版-样本.pdf";
                        } else {
                            url = "https://oss.reportapp.example/app/sample/仲裁方案报告-法务版-样本.pdf";
                        }
                        break;
                    case "执行方案报告":
                        if (isLawyerEdition) {
                            url = "https://oss.reportapp.example/app/sample/执行方案报告-律师版-样本.pdf";
                        } else {
                            url = "https://oss.reportapp.example/app/sample/执行方案报告-法务版-样本.pdf";
                        }
                        break;
                    case "财产信息分析报告":
                        url = "http://bucket.reportapp.example/app/sample/财产信息分析报告-样本.pdf";
                        break;
                }
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // The file name is everything after the last slash. For example, a path ending in
                // /sample/企业信息报告-样本.pdf gives 企业信息报告-样本.pdf.
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                Intent intent;
                // The reader activity receives the remote path as "filePath" and the display name
                // as "fileName".
                intent = new Intent(this, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", url);
                intent.putExtra("fileName", fileName);
                startActivity(intent);
                break;
            case R.id.confirmCreate:
                UserLawyerCertifyBean lawyerCertifyResBean = (UserLawyerCertifyBean) SpUtil.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
                // Each title maps to the same product id that initView stored in reportType. For
                // example, 执行措施报告 requests product 15.
                switch (reportTitle) {
                    case "企业信息报告":
                        requestReportDetails(14);
                        break;
                    case "财产信息分析报告":
                        requestReportDetails(10);
                        break;
                    case "可执行诊断报告":
                        requestReportDetails(8);
                        break;
                    case "账款风险评估报告":
                        requestReportDetails(11);
                        break;
                    case "交易风险评估报告":
                        requestReportDetails(12);
                        break;
                    case "执行措施报告":
                        requestReportDetails(15);
                        break;
                    case "法律顾问服务方案报告":
                        // The click is tracked only when selfServiceBean exists. The flag is true
                        // when its item name list is non-empty.
                        requestReportDetails(20);
                        if (selfServiceBean != null) {
                            EventTracker.trackLegalServiceReportClick(!ListUtils.isEmpty(selfServiceBean.getItemNameList()));
                        }
                        break;
                    case "诉讼方案报告":
                        requestReportDetails(17);
                        break;
                    case "仲裁方案报告":
                        requestReportDetails(18);
                        break;
                    case "执行方案报告":
                        requestReportDetails(19);
                        break;
                }
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    /**
     * Shows the same notice dialog as a successful order. Confirming ("查看报告") dismisses it and
     * opens the report list.
     */
    @Override
    public void showEnterpriseUpdated(Object response) {
        DialogUtils.showDialog(this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。",
                "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        readyGo(MyReportListActivity.class);
                    }
                });
    }

    /**
     * Created in initView and shared by the price query, the product query and order creation.
     */
    private UserInfoService userInfoService;

    /**
     * Fetches the product for productId and branches on its current price. A positive price opens
     * BuyReportDialogAcy with a Bundle; zero or less builds an order with transAmt 0 and calls
     * createOrder. In both branches the goods description comes from jsonObject, except for the
     * legal counsel plan, which serializes selfServiceBean instead.
     */
    private void requestReportDetails(int productId) {
        // A new object is created on every confirm tap and is captured by the callback. Each
        // branch adds its own fields before calling toString to produce goodsJson.
        JsonObject jsonObject = new JsonObject();
        userInfoService.queryReport(productId).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ReportDetails>() {
                    @Override
                    public void onDataCallback(ReportDetails details) {
                        // 当前金额大于0时进入购买页
                        if (details.getCurrentMoney() > 0) {
                            // Every paid branch puts reportName, productCode, productId, goodsJson
                            // and the price as a float "amt" into the Bundle. compName is included
                            // only for some titles.
                            Bundle bundle = new Bundle();
                            switch (reportTitle) {
                                case "可执行诊断报告":
                                    // diagnosisId comes from the "id" long extra, and is -1 when
                                    // that extra is absent.
                                    jsonObject.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));
                                    bundle.putString("reportName", details.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", details.getProductCode());
                                    bundle.putString("goodsJson", jsonObject.toString());
                                    bundle.putInt("productId", details.getProductId());
                                    bundle.putFloat("amt", details.getCurrentMoney());
                                    readyGo(BuyReportDialogAcy.class, bundle);
                                    // The second argument is true in every paid branch and false
                                    // in every free branch, so tracking can tell whether the pay
                                    // page was shown.
                                    EventTracker.trackReportPayPageView("可执行诊断报告", true);
                                    break;
                                case "交易风险评估报告":
                                    // For example, bizId 5 and keyNo "k" give goodsJson
                                    // {"bizId":5,"keyNo":"k"}.
                                    jsonObject.addProperty("bizId", bizId);
                                    jsonObject.addProperty("keyNo", keyNo);
                                    bundle.putString("reportName", details.getProductDesc());
                                    bundle.putString("compName", getIntent().getStringExtra("compName"));
                                    bundle.putString("productCode", details.getProductCode());
                                    bundle.putString("goodsJson", jsonObject.toString());
                                    bundle.putInt("productId", details.getProductId());
                                    bundle.putFloat("amt", details.getCurrentMoney());
                                    readyGo(BuyReportDialogAcy.class, bundle);
                                    EventTracker.trackReportPayPageView("交易风险评估报告", true);
                                    break;
                                case "账款风险评估报告":
                                    jsonObject.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));
                                    jsonObject.addProperty("compName", compName);
                                    bundle.putString("reportName", details.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", details.getProductCode());
                                    bundle.putInt("productId", details.getProductId());
                                    bundle.putString("goodsJson", jsonObject.toString());
                                    bundle.putFloat("amt", details.getCurrentMoney());
                                    readyGo(BuyReportDialogAcy.class, bundle);
                                    EventTracker.trackReportPayPageView("账款风险评估报告", true);
                                    break;
                                case "执行措施报告":
                                    // The measure record id is read as an int extra, unlike the
                                    // long "id" extras used by other reports, with -1 as the
                                    // default.
                                    jsonObject.addProperty("measureRecordId", getIntent().getIntExtra("measureRecordId", -1));
                                    bundle.putString("reportName", details.getProductDesc());
                                    bundle.putString("productCode", details.getProductCode());
                                    bundle.putString("goodsJson", jsonObject.toString());
                                    bundle.putInt("productId", details.getProductId());
                                    bundle.putFloat("amt", details.getCurrentMoney());
                                    readyGo(BuyReportDialogAcy.class, bundle);
                                    EventTracker.trackReportPayPageView("执行措施报告", true);
                                    break;
                                case "企业信息报告":
                                    bundle.putString("reportName", details.getProductDesc());
                                    bundle.putString("compName", compName);
                                    bundle.putString("productCode", details.getProductCode());
                                    bundle.putInt("productId", details.getProductId());
                                    bundle.putString("goodsJson", jsonObject.toString());
                                    bundle.putFloat("amt", details.getCurrentMoney());
                                    readyGo(BuyReportDialogAcy.class, bundle);
                                    EventTracker.trackReportPayPageView("企业信息报告", true);
                                    break;
                                case "财产信息分析报告":
                                    jsonObject.addProperty("compName", compName);
                                    jsonObject.addProperty("keyNo", keyNo);
                                    bundle.putString("reportName", details.getProductDesc());
                                    bundle.putString("compName", getIntent().getStringExtra("compName"));
                                    bundle.putString("productCode", details.getProductCode());
                                    bundle.putString("goodsJson", jsonObject.toString());
                                    bundle.putInt("productId", details.getProductId());
                                    bundle.putFloat("amt", details.getCurrentMoney());
                                    readyGo(BuyReportDialogAcy.class, bundle);
                                    EventTracker.trackReportPayPageView("财产信息分析报告", true);
                                    break;
                                case "法律顾问服务方案报告":
                                    bundle.putString("reportName", details.getProductDesc());
                                    bundle.putString("productCode", details.getProductCode());
                                    bundle.putInt("productId", details.getProductId());
                                    // Here goodsJson is the Gson form of selfServiceBean rather
                                    // than jsonObject, so the service items chosen earlier travel
                                    // with the purchase.
                                    bundle.putString("goodsJson", GsonHolder.getGson().toJson(selfServiceBean));
                                    bundle.putFloat("amt", details.getCurrentMoney());
                                    readyGo(BuyReportDialogAcy.class, bundle);
                                    // This case is tracked under the name 法律服务方案报告, not under
                                    // reportTitle.
                                    EventTracker.trackReportPayPageView("法律服务方案报告", true);
                                    break;
                                // The three case-plan reports share one branch. casePlanId comes
                                // from the "id" long extra (-1 if absent), and tracking uses
                                // reportTitle itself.
                                case "诉讼方案报告":
                                case "执行方案报告":
                                case "仲裁方案报告":
                                    jsonObject.addProperty("casePlanId", getIntent().getLongExtra("id", -1));
                                    bundle.putString("reportName", details.getProductDesc());
                                    bundle.putString("productCode", details.getProductCode());
                                    bundle.putInt("productId", details.getProductId());
                                    bundle.putString("goodsJson", jsonObject.toString());
                                    bundle.putFloat("amt", details.getCurrentMoney());
                                    readyGo(BuyReportDialogAcy.class, bundle);
                                    EventTracker.trackReportPayPageView(reportTitle, true);
                                    break;
                            }
                        } else {
                            // 当前金额为零时直接下单生成报告
                            JsonObject object = new JsonObject();
                            // Each free branch builds an order object with goodsJson as a string,
                            // productCode, the logged-in userId and transAmt 0, then submits it
                            // through createOrder.
                            switch (reportTitle) {
                                case "可执行诊断报告":
                                    jsonObject.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));
                                    jsonObject.addProperty("compName", compName);
                                    // If building the object throws, for example while reading the
                                    // user info, the stack trace is printed and createOrder still
                                    // runs with the fields added so far.
                                    try {
                                        object.addProperty("goodsJson", jsonObject.toString());
                                        object.addProperty("productCode", details.getProductCode());
                                        object.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        object.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createOrder(object);
                                    EventTracker.trackReportPayPageView("可执行诊断报告", false);
                                    break;
                                case "交易风险评估报告":
                                    // A loading indicator is shown before the order request is
                                    // sent.
                                    HudManager.showLoading(CreateReportActivity.this);
                                    jsonObject.addProperty("bizId", bizId);
                                    jsonObject.addProperty("keyNo", keyNo);
                                    // Unlike the paid branch, the free trade-risk order also puts
                                    // compName into goodsJson.
                                    jsonObject.addProperty("compName", getIntent().getStringExtra("compName"));
                                    JsonObject object3 = new JsonObject();
                                    try {
                                        object3.addProperty("goodsJson", jsonObject.toString());
                                        object3.addProperty("productCode", details.getProductCode());
                                        object3.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        object3.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createOrder(object3);
                                    EventTracker.trackReportPayPageView("交易风险评估报告", false);
                                    break;
                                case "账款风险评估报告":
                                    HudManager.showLoading(CreateReportActivity.this);
                                    jsonObject.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));
                                    jsonObject.addProperty("compName", compName);
                                    JsonObject object4 = new JsonObject();
                                    try {
                                        object4.addProperty("goodsJson", jsonObject.toString());
                                        object4.addProperty("productCode", details.getProductCode());
                                        object4.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        object4.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createOrder(object4);
                                    EventTracker.trackReportPayPageView("账款风险评估报告", false);
                                    break;
                                case "执行措施报告":
                                    HudManager.showLoading(CreateReportActivity.this);
                                    jsonObject.addProperty("measureRecordId", getIntent().getIntExtra("measureRecordId", -1));
                                    JsonObject object5 = new JsonObject();
                                    try {
                                        object5.addProperty("goodsJson", jsonObject.toString());
                                        object5.addProperty("productCode", details.getProductCode());
                                        object5.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        object5.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createOrder(object5);
                                    EventTracker.trackReportPayPageView("执行措施报告", false);
                                    break;
                                case "企业信息报告":
                                    HudManager.showLoading(CreateReportActivity.this);
                                    jsonObject.addProperty("compName", compName);
                                    JsonObject object6 = new JsonObject();
                                    try {
                                        object6.addProperty("goodsJson", jsonObject.toString());
                                        object6.addProperty("productCode", details.getProductCode());
                                        object6.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        object6.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createOrder(object6);
                                    EventTracker.trackReportPayPageView("企业信息报告", false);
                                    break;
                                case "财产信息分析报告":
                                    HudManager.showLoading(CreateReportActivity.this);
                                    // The free property order sends diagnosisId, compName and
                                    // keyNo in goodsJson.
                                    jsonObject.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));
                                    jsonObject.addProperty("compName", compName);
                                    jsonObject.addProperty("keyNo", keyNo);
                                    JsonObject jObject = new JsonObject();
                                    try {
                                        jObject.addProperty("goodsJson", jsonObject.toString());
                                        jObject.addProperty("productCode", details.getProductCode());
                                        jObject.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        jObject.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createOrder(jObject);
                                    EventTracker.trackReportPayPageView("财产信息分析报告", false);
                                    break;
                                case "法律顾问服务方案报告":
                                    HudManager.showLoading(CreateReportActivity.this);
                                    JsonObject jObj = new JsonObject();
                                    try {
                                        // As in the paid branch, goodsJson is selfServiceBean
                                        // serialized with Gson.
                                        jObj.addProperty("goodsJson", GsonHolder.getGson().toJson(selfServiceBean));
                                        jObj.addProperty("productCode", details.getProductCode());
                                        jObj.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        jObj.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createOrder(jObj);
                                    EventTracker.trackReportPayPageView("法律服务方案报告", false);
                                    break;
                                case "诉讼方案报告":
                                case "执行方案报告":
                                case "仲裁方案报告":
                                    HudManager.showLoading(CreateReportActivity.this);
                                    // casePlanId is read from the "id" long extra, as in the paid
                                    // branch for these three titles.
                                    jsonObject.addProperty("casePlanId", getIntent().getLongExtra("id", -1));
                                    JsonObject object2 = new JsonObject();
                                    try {
                                        object2.addProperty("goodsJson", jsonObject.toString());
                                        object2.addProperty("productCode", details.getProductCode());
                                        object2.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        object2.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createOrder(object2);
                                    EventTracker.trackReportPayPageView(reportTitle, false);
                                    break;
                            }
                        }
                    }

                    // A null body, a stream error and a reported failure all end in
                    // showNetWorkError. onError calls the base handling first.
                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }
                });
    }

    private void createEnterpriseReport() {
        if ("企业信息报告".equals(reportTitle)) {
            EventTracker.trackReportPayPageView("企业信息报告", false);
            HudManager.showLoading(CreateReportActivity.this);
            mPresenter.createLawsuitReport(getIntent().getStringExtra("compName"));
        }
    }

    /**
     * Submits a zero-amount order for the current report. On a non-null result it shows the notice
     * dialog, and failures or empty responses are ignored.
     */
    private void createOrder(JsonObject object) {
        userInfoService.createOrder(object).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean bean) {
                        // A null order result shows no dialog.
                        if (bean != null) {
                            //法律顾问服务方案报告下单成功后发送通知
                            if ("法律顾问服务方案报告".equals(reportTitle)) {
                                // Notifies EventBus subscribers with a
                                // PayLawsuitServiceReportBean, but only when the order is for the
                                // legal counsel plan.
                                EventBus.getDefault().post(new PayLawsuitServiceReportBean());
                            }
                            // The dialog says the report is being prepared. Its confirm button
                            // ("查看报告") dismisses it and opens MyReportListActivity.
                            DialogUtils.showDialog(CreateReportActivity.this, "温馨提示",
                                    "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成",
                                    false, false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismissDialog();
                                            readyGo(MyReportListActivity.class);
                                        }
                                    });
                        }
                    }

                    // Order failures and null-data responses show nothing to the user.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    public void showReportId(Long id) {

    }
}
