/*
 * Shows a company's detail screen for a company name taken from the launching intent: it requests
 * lawsuit info for that name, fills the header views, and lists the returned dimension groups in a
 * list that does not scroll on its own. The request uses compName, so it depends on initView
 * having read the name from the intent first. Monitor state moves over EventBus. The fetch result
 * and a successful add-monitor call each post an AddCompanyBean, and this activity's own
 * subscriber turns that event into the monitor button's label and icon. The button's label then
 * decides whether a tap asks the presenter to add monitoring or opens the monitor list. Row item
 * taps are routed by item code to an enterprise or legal-person screen, a judgement list, or a web
 * page.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.EnterpriseContract;
import com.galvorio.user.app.ui.presenter.EnterpriseReportPresenter;
import com.galvorio.user.app.ui.home.bean.LawSuitCompanyBean;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.lawyerservice.request.EnterpriseService;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean2;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the click listener given to every row holder. Of the view
 * callbacks, only showEnterpriseSuccess does any work.
 */
public class LawEnterpriseDetailActivity extends BaseActivity<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView, CompanyDetailItemViewHolder.OnItemClickListener {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.setupDate)
    TextView setupDate;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.opDesc)
    TextView opDesc;
    @BindView(R.id.tagFlow)
    TextView tagFlow;
    @BindView(R.id.basicRecycler)
    EasyRecyclerView basicRecycler;
    @BindView(R.id.claimsTv)
    TextView claimsTv;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;
    /**
     * Name used for the request, the event filter and every outgoing screen. It starts as the
     * intent extra and is replaced by the server's name when that name is non-empty.
     */
    private String compName;
    /**
     * Rows are dimension groups. They are cleared and refilled on each data callback, so a reload
     * does not stack duplicates.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_law_enterprise_detail;
    }

    private void initRecycler() {
        // Vertical scrolling is turned off, so the list never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        basicRecycler.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each holder gets this activity as both context and click listener, so item taps
                // in any row reach onItemClick.
                return new CompanyDetailItemViewHolder(parent, LawEnterpriseDetailActivity.this, LawEnterpriseDetailActivity.this);
            }
        };
        basicRecycler.setAdapterWithProgress(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        // The lookup is keyed on compName. ioToMain delivers the result on the main thread, which
        // lets the callback touch views directly.
        ServiceFactory.getInstance().create(EnterpriseService.class)
                .queryLawsuitInfo(compName)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<LawSuitCompanyBean>() {
                    @Override
                    public void onDataCallback(LawSuitCompanyBean response) {
                        // The bottom bar is revealed on every data callback, including one with a
                        // null response.
                        rl_bottom.setVisibility(View.VISIBLE);
                        if (response != null) {
                            try {
                                if (!TextUtils.isEmpty(response.getImageUrl())) {
                                    Glide.with(logo.getContext()).load(response.getImageUrl()).into(logo);
                                } else {
                                    logo.setImageResource(R.drawable.icon_company_default);
                                }
                                // Falls back to the current name when the server sends none. For
                                // example, intent "A Co" with server "" keeps "A Co", while server
                                // "A Co Ltd" replaces it.
                                compName = TextUtils.isEmpty(response.getCompanyName()) ? compName : response.getCompanyName();
                                companyName.setText(compName);
                                operName.setText(TextUtils.isEmpty(response.getOperName()) ? "-" : response.getOperName());
                                money.setText(TextUtils.isEmpty(response.getRegistCapi()) ? "-" : response.getRegistCapi());
                                if (!TextUtils.isEmpty(response.getStatus())) {
                                    tagFlow.setText(response.getStatus());
                                }
                                // status 0 = monitored, 1 = not monitored
                                EventBus.getDefault().post(new AddCompanyBean(!response.isMonitor() ? 1 : 0, compName));
                                if (!TextUtils.isEmpty(response.getStartDate()) && !TextUtils.isEmpty(response.getStartDate())) {
                                    // Reformats the date from the first pattern to the second,
                                    // dropping the time part.
                                    setupDate.setText(DateUtils.formatDate(response.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                                } else {
                                    setupDate.setText("-");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (response != null) {
                                    setupDate.setText(response.getStartDate());
                                }
                            }
                            // Clearing first means the list always shows only the latest
                            // response's dimension data.
                            adapter.clear();
                            adapter.add(response.getEciDimensionCountVO());
                        } else {
                            // A null response shows placeholders and posts no monitor event, so
                            // the monitor button keeps its current text.
                            logo.setImageResource(R.drawable.icon_company_default);
                            companyName.setText(compName);
                            operName.setText("-");
                            money.setText("-");
                            setupDate.setText("-");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onNullDataCallBack() {


                    }
                });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Read from the extra "compName". It may be null, so every later use goes through an
        // isEmpty check first.
        compName = getIntent().getStringExtra("compName");
        initRecycler();
        // A name containing "分公司" (branch company) labels the operator row "负责人" (person in
        // charge) instead of "法定代表人" (legal representative).
        if (!TextUtils.isEmpty(compName) && compName.contains("分公司")) {
            opDesc.setText("负责人");
        } else {
            opDesc.setText("法定代表人");
        }
        // A long press copies the shown name. Returning true consumes the press.
        companyName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AppUtils.copyToClipboard(LawEnterpriseDetailActivity.this, companyName.getText().toString())) {
                    ToastUtil.show("公司名称已复制到剪贴板");
                }
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in initView, so the bus stops delivering
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Events for other company names are ignored. Status 0 sets
     * "已监测" and the filled icon; any other value sets "监测", which is the exact text onViewClicked
     * checks before adding. AddCompanyBean2 is then posted for other listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean message) {
        if (!TextUtils.isEmpty(compName) && compName.equals(message.getCompanyName())) {
            claimsTv.setText(message.getStatus() == 0 ? "已监测" : "监测");
            if (message.getStatus() == 0) {
                claimsTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_details_jc_fill), null, null);
            } else {
                claimsTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_details_jc), null, null);
            }
            EventBus.getDefault().post(new AddCompanyBean2());
        }
    }

    @Override
    public void showDynamicInfos(ArrayList<DynamicInfoBean> list) {

    }

    @Override
    public void showDynamicList(List<NewDynamicInfoBean> list) {

    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse response) {

    }

    @Override
    public void showEnterpriseInfoWithTag(EnterpriseResponse response, String tag) {
        if (response != null) {
            switch (tag) {
                case "1":

                    break;
            }
        }
    }

    @Override
    public void showEnterpriseRisks(ArrayList<RiskReponse> list) {

    }

    @Override
    public void showEnterpriseUpdated(Object response) {

    }

    /**
     * Called after addMonitorCompany succeeds. The AddCompanyBean(0) posted here comes back
     * through onMessageEvent and switches the button to the monitored state.
     */
    @Override
    public void showEnterpriseSuccess(Object response) {
        EventTracker.trackMonitorCompanyAdd("非诉攻略", compName);
        EventBus.getDefault().post(new AddCompanyBean(0, compName));
        EventBus.getDefault().post(new AddCompanyBean2(0));

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean list) {

    }

    @Override
    public void showReportId(Long reportId) {

    }

    @Override
    public EnterpriseContract.EnterprisePresenter initPresenter() {
        // The presenter receives this activity both as context and as its view.
        return new EnterpriseReportPresenter(this, this);
    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean enterprisePropertyBean) {

    }

    @Override
    public void showEnterpriseCourtList(String json) {

    }

    /**
     * Routing depends only on the item's code. Any code other than the two checked here opens a
     * web page.
     */
    @Override
    public void onItemClick(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean itemsBean) {
        if ("legal_representative".equals(itemsBean.getCode())) {
            Bundle bundle = new Bundle();
            // A value longer than 5 characters that contains "公司" (company) is treated as a
            // company and opened with an empty keyNo. For example, a 10-character company name
            // goes to enterprise detail, while a 3-character person name goes to the legal-person
            // screen for this company.
            if (itemsBean.getValue().length() > 5 && itemsBean.getValue().contains("公司")) {
                bundle.putString("compName", itemsBean.getValue());
                bundle.putString("keyNo", "");
                readyGo(EnterpriseDetailActivity.class, bundle);
            } else {
                bundle.putString("compName", compName);
                bundle.putString("operName", operName.getText().toString());
                bundle.putString("title", "详情");
                readyGo(LegalPersonDetailActivity.class, bundle);
            }
        } else if ("judgement_doc".equals(itemsBean.getCode())) {
            Bundle bundle = new Bundle();
            ArrayList<String> nameList = new ArrayList<>();
            nameList.add(compName);
            // The judgement list receives a one-element name list holding this company, with
            // enterType 1.
            bundle.putInt("enterType", 1);
            bundle.putStringArrayList("names", nameList);
            readyGo(JustizsacheListActivity.class, bundle);
        } else {
            // The page path is the item's routing. Company name, person name and session id are
            // URL-encoded; the app version is appended as is.
            CommonWebViewActivity.startWithVisibility(LawEnterpriseDetailActivity.this,
                    "https://m.lawservice.example/wx-mobile/newMobile/#/" + itemsBean.getRouting() + "?companyName=" + Uri.encode(compName) + "&personName=" + Uri.encode(operName.getText().toString()) + "&sessionId=" + Uri.encode(UserInfoManager.getInstance().getUserInfo().sessionId) + "&version=" + AppUtils.getVersionName(), "", View.GONE);
        }
    }

    @OnClick({R.id.claimsTv, R.id.goReport, R.id.ll_operName})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.claimsTv:
                // The label is the state. Only the exact text "监测" starts an add; "已监测" or any
                // other text opens the monitor list instead.
                if ("监测".equals(claimsTv.getText().toString())) {
                    HudManager.showLoading(this);
                    ArrayList<String> names = new ArrayList<>();
                    names.add(compName);
                    // A loading indicator is shown here; the outcome arrives through
                    // showEnterpriseSuccess.
                    mPresenter.addMonitorCompany(names);
                } else {
                    readyGo(ClaimsMonitorActivity.class);
                }
                break;
            case R.id.goReport:
                // Without a name, the report tap does nothing.
                if (!TextUtils.isEmpty(compName)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "企业信息报告");
                    bundle.putString("compName", compName);
                    readyGo(CreateReportActivity.class, bundle);
                    EventTracker.trackReportExportPageView("企业信息报告", "非诉攻略");
                }
                break;
            case R.id.ll_operName:
                // "-" is the placeholder set when no operator name came back, so it counts as
                // having no data.
                if (!TextUtils.isEmpty(operName.getText().toString()) && !"-".equals(operName.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", compName);
                    bundle.putString("operName", operName.getText().toString());
                    bundle.putString("title", "详情");
                    readyGo(LegalPersonDetailActivity.class, bundle);
                } else {
                    ToastUtil.show("无法人信息");
                }
                break;
        }
    }
}
