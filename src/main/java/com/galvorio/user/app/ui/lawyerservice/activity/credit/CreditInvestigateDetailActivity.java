/*
 * Shows the credit-investigation detail screen for the company named in the intent extra
 * "companyName". initView binds the views, registers with EventBus, reads that name into
 * companyNameExtra and builds two horizontal lists. initData then asks the presenter for the
 * company detail. The answer arrives in showCreditReportDetail, which fills the header, the
 * legal-representative row, the two lists, the outward-investment count and the monitoring label.
 * Failures arrive in showCreditLoadError or showNetWorkError, which swap the content for an error
 * panel. Adding monitoring, removing it, or a posted CreditReportDetailInfoBean event each query
 * the same name again so the screen refreshes. reportDetail keeps the latest answer for later
 * clicks.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateCreditReportActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.EmployeesItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.GudongItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnersBean;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the whole CreditReportContract view interface, but only the detail, success, deletion
 * and error callbacks do anything on this screen.
 */
public class CreditInvestigateDetailActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {
    @BindView(R.id.tv_title_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.claimsTv)
    TextView claimsTv;
    @BindView(R.id.companyLogo)
    ImageView companyLogo;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.companyStatus)
    TextView companyStatus;
    @BindView(R.id.companyUpdateTime)
    TextView companyUpdateTime;
    @BindView(R.id.faren)
    TextView faren;
    @BindView(R.id.setupDate)
    TextView setupDate;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.duiwangCount)
    TextView duiwangCount;
    @BindView(R.id.nameIcon)
    TextView nameIcon;
    @BindView(R.id.rl_faren)
    RelativeLayout rl_faren;
    /**
     * Shown and hidden together with rl_faren, depending on whether the detail has an operName.
     */
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;

    @BindView(R.id.gudongRecycler)
    EasyRecyclerView gudongRecycler;
    @BindView(R.id.peopleRecycler)
    EasyRecyclerView peopleRecycler;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.errorDesc)
    TextView errorDesc;


    /**
     * Filled from the detail's partner list; a click on an item branches on that item's stock
     * type.
     */
    private RecyclerArrayAdapter<PartnersBean> partnersAdapter;
    private RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean> employeesAdapter;

    /**
     * Stays null until the first non-null detail arrives, so the checkReport and ll_duiwang clicks
     * check it before use.
     */
    private CreditReportDetailInfoBean reportDetail;

    /**
     * Set once in initView from the intent. It is the key for every presenter query, the name
     * shown in the header and error text, and the company passed to each screen opened from here.
     */
    private String companyNameExtra;

    /**
     * Builds both horizontal lists and their adapters and wires item clicks. Must run after
     * ButterKnife has bound the recycler fields.
     */
    private void initRecyclerViews() {
        // Vertical scrolling is turned off so that the enclosing NestedScrollView handles vertical
        // drags.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // A second manager is needed because a RecyclerView LayoutManager can be attached to only
        // one RecyclerView.
        LinearLayoutManager manager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        gudongRecycler.setLayoutManager(manager);
        peopleRecycler.setLayoutManager(manager1);

        partnersAdapter = new RecyclerArrayAdapter<PartnersBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GudongItemViewHolder(parent, CreditInvestigateDetailActivity.this);
            }
        };
        gudongRecycler.setAdapterWithProgress(partnersAdapter);

        employeesAdapter = new RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EmployeesItemViewHolder(parent, CreditInvestigateDetailActivity.this);
            }
        };
        peopleRecycler.setAdapterWithProgress(employeesAdapter);

        // A partner whose stock type is the natural-person shareholder text opens
        // CreditRelateActivity for that person within this company. Any other partner's stock name
        // is treated as a company name and opens another instance of this same activity, so detail
        // screens can stack.
        partnersAdapter.setOnItemClickListener(position -> {
            if ("自然人股东".equals(partnersAdapter.getItem(position).getStockType())) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyNameExtra);
                bundle.putString("operName", partnersAdapter.getItem(position).getStockName());
                readyGo(CreditRelateActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", partnersAdapter.getItem(position).getStockName());
                readyGo(CreditInvestigateDetailActivity.class, bundle);
            }
        });

        // Every employee click opens the related-companies screen, passing the person's name, this
        // company and a fixed title.
        employeesAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyNameExtra);
            bundle.putString("title", "人员关联企业");
            bundle.putString("operName", employeesAdapter.getItem(position).getName());
            readyGo(CreditRelateActivity.class, bundle);
        });
    }


    /**
     * Hides the scroll content and shows the error panel. Html.fromHtml renders the company name
     * in a coloured font tag inside the message.
     */
    @Override
    public void showCreditLoadError(Throwable throwable, String msg) {
        ll_error_layout.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
        errorDesc.setText(Html.fromHtml("暂时无法查询<font color='#F96972'>" + companyNameExtra + "</font>公司的资信状况，\n请核实公司名称之后重新查询"));
    }

    /**
     * No-op; the view contract requires this method but this screen has no use for list results.
     */
    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> data) {

    }

    /**
     * A null result is ignored, and the screen keeps whatever it showed before.
     */
    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean data) {
        if (data != null) {
            reportDetail = data;
            CreditReportDetailInfoBean.EciDetailFullBean eciDetailFull = reportDetail.getEciDetailFull();
            String imageUrl = eciDetailFull.getImageUrl();
            // Glide loads the logo when there is a URL; an empty or null URL shows the bundled
            // default icon instead.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(this).load(eciDetailFull.getImageUrl()).into(companyLogo);
            } else {
                companyLogo.setImageResource(R.drawable.icon_company_default);
            }
            // The header shows the name the screen was opened with, not a name from the response.
            companyName.setText(companyNameExtra);
            companyStatus.setText(eciDetailFull.getStatus());
            // Keeps the text before the last "T" of queryTime. If there is no "T", lastIndexOf
            // returns -1 and substring(0, -1) throws, so the catch shows the whole string instead.
            try {
                companyUpdateTime.setText("更新于 " + eciDetailFull.getQueryTime().substring(0, eciDetailFull.getQueryTime().lastIndexOf("T")));
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
                companyUpdateTime.setText("更新于 " + eciDetailFull.getQueryTime());
            }
            // With no operName, the three name views show "-" and the rl_faren row and t1 are
            // hidden. That hidden row cannot be clicked.
            if (TextUtils.isEmpty(eciDetailFull.getOperName())) {
                faren.setText("-");
                operName.setText("-");
                nameIcon.setText("-");
                t1.setVisibility(View.GONE);
                rl_faren.setVisibility(View.GONE);
            } else {
                faren.setText(eciDetailFull.getOperName());
                operName.setText(eciDetailFull.getOperName());
                // Uses the first character of the name as an avatar; the isEmpty check above
                // guarantees at least one character.
                nameIcon.setText(eciDetailFull.getOperName().substring(0, 1));
                t1.setVisibility(View.VISIBLE);
                rl_faren.setVisibility(View.VISIBLE);
            }
            // Keeps the text before the first space of startDate. If there is no space, indexOf is
            // -1 and substring throws; the fallback then shows the raw value, or "-" when it is
            // empty or null.
            try {
                setupDate.setText(eciDetailFull.getStartDate().substring(0, eciDetailFull.getStartDate().indexOf(" ")));
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
                setupDate.setText(TextUtils.isEmpty(eciDetailFull.getStartDate())?"-":eciDetailFull.getStartDate());
            }
            money.setText(TextUtils.isEmpty(eciDetailFull.getRegistCapi())?"-":eciDetailFull.getRegistCapi());

            // The label text doubles as state: the ll2 click compares it with the "add" string.
            // Changing one string therefore requires changing both places.
            if (!data.isMonitor()) {
                claimsTv.setText("添加债权监测");
            } else {
                claimsTv.setText("查看债权监测");
            }

            // Each list is cleared before addAll so a refresh replaces the old rows instead of
            // appending to them. An empty or null list hides both its title view and its recycler.
            if (ListUtils.isEmpty(eciDetailFull.getPartners())) {
                t2.setVisibility(View.GONE);
                gudongRecycler.setVisibility(View.GONE);
            } else {
                t2.setVisibility(View.VISIBLE);
                gudongRecycler.setVisibility(View.VISIBLE);
                partnersAdapter.clear();
                partnersAdapter.addAll(eciDetailFull.getPartners());
            }

            if (ListUtils.isEmpty(eciDetailFull.getEmployees())) {
                t3.setVisibility(View.GONE);
                peopleRecycler.setVisibility(View.GONE);
            } else {
                t3.setVisibility(View.VISIBLE);
                peopleRecycler.setVisibility(View.VISIBLE);
                employeesAdapter.clear();
                employeesAdapter.addAll(eciDetailFull.getEmployees());
            }

            // eciInvests is compared with null here and with 0 in the ll_duiwang click, so it is a
            // boxed number; null is shown as "0".
            if (data.getEciInvests() != null) {
                duiwangCount.setText(data.getEciInvests() + "");
            } else {
                duiwangCount.setText("0");
            }
        }
    }

    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> rows) {

    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> data) {

    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean data) {

    }

    @Override
    public void showEciSearchResult(String json) {

    }

    /**
     * After monitoring is added, the detail is fetched again so that isMonitor and the ll2 label
     * update.
     */
    @Override
    public void showCreditSuccess(Object paramT) {
        ToastUtil.show("添加债权监测成功");
        mPresenter.queryCreditDetailInfo(companyNameExtra);
    }

    @Override
    public void showCreditUpdated(Object paramT) {

    }

    /**
     * Removal likewise fetches the detail again so the label switches back to the add text.
     */
    @Override
    public void showCreditDeleted(Object o) {
        ToastUtil.show("取消监测成功");
        mPresenter.queryCreditDetailInfo(companyNameExtra);
    }

    @Override
    public void sendReportByEmailSuccess(Object o) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_credit_investigate_detail_1;
    }

    /**
     * Shows the loading HUD and starts the first query; this relies on initView having already set
     * companyNameExtra.
     */
    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        mPresenter.queryCreditDetailInfo(companyNameExtra);
    }

    /**
     * ButterKnife.bind must come before any view field is touched. The EventBus registration here
     * is paired with the unregister in onDestroy.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenter.setText("资信调查");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        companyNameExtra = getIntent().getStringExtra("companyName");
        initRecyclerViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any CreditReportDetailInfoBean posted on the bus triggers a reload on the main thread. The
     * posted bean's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreditReportDetailInfoBean bean) {
        mPresenter.queryCreditDetailInfo(companyNameExtra);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Unlike showCreditLoadError, this path also dismisses the loading HUD.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        HudManager.dismissLoading();
        ll_error_layout.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
        errorDesc.setText(Html.fromHtml("暂时无法查询<font color='#F96972'>" + companyNameExtra + "</font>公司的资信状况，\n请核实公司名称之后重新查询"));
    }

    /**
     * Handles the nine click targets bound by the view binding. isFastClick drops rapid repeat
     * taps before any navigation.
     */
    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.checkReport, R.id.ll1, R.id.ll2, R.id.errorBtn, R.id.rl_faren, R.id.btnZqgx, R.id.checkBusinessInfo, R.id.ll_duiwang})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            // Does nothing until a detail has loaded, because the legal representative's name
            // comes from reportDetail.
            case R.id.checkReport:
                if (reportDetail != null) {
                    bundle = new Bundle();
                    bundle.putString("companyName", companyNameExtra);
                    bundle.putString("operName", reportDetail.getEciDetailFull().getOperName());
                    readyGo(CreateCreditReportActivity.class, bundle);
                }
                break;
            // Returns to the search screen and closes this one, so the user can enter a different
            // company name.
            case R.id.errorBtn:
                readyGo(CreditInvestigateActivity.class);
                finish();
                break;
            case R.id.ll1:
                bundle = new Bundle();
                bundle.putString("debtorName", companyNameExtra);
                readyGo(DiagnoseCaseApplyActivity.class, bundle);
                break;
            // When the label still reads "add", this sends a one-element list with this company to
            // the presenter; showCreditSuccess later reloads the detail. Otherwise it opens the
            // monitoring list.
            case R.id.ll2:
                if ("添加债权监测".equals(claimsTv.getText().toString())) {
                    HudManager.showLoading(this);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(companyNameExtra);
                    mPresenter.addMonitorCompany(list);
                } else {
                    readyGo(ClaimsMonitorActivity.class);
                }
                break;
            // Opens a web page whose query carries the session id, the URL-encoded company name
            // and the app version name. Without a company name it only shows a toast.
            case R.id.btnZqgx:
                if (!TextUtils.isEmpty(companyNameExtra)) {
                    CommonWebViewActivity.startWithVisibility(CreditInvestigateDetailActivity.this, "https://m.app.example/wx-mobile/app-graph/graph.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyName=" + android.net.Uri.encode(companyNameExtra) + "&version=" + AppUtils.getVersionName(), "债权关系图谱", View.GONE);
                } else {
                    ToastUtil.show("系统开小差，请稍后再试~");
                }
                break;
            // The analytics event is recorded after the navigation call.
            case R.id.checkBusinessInfo:
                bundle = new Bundle();
                bundle.putString("companyName", companyNameExtra);
                readyGo(CreditBusinessInfoActivity.class, bundle);
                //资信调查报告-公司详情
                EventTracker.trackEventWithTriggerPosition("资信调查报告", "公司详情");
                break;
            // The row is visible only when operName is non-empty, because showCreditReportDetail
            // hides it otherwise.
            case R.id.rl_faren:
                if (!faren.getText().toString().equals("无")) {
                    bundle = new Bundle();
                    bundle.putString("companyName", companyNameExtra);
                    bundle.putString("operName", reportDetail.getEciDetailFull().getOperName());
                    readyGo(CreditRelateActivity.class, bundle);
                } else {
                    ToastUtil.show("无法人信息");
                }
                break;
            // Opens the outward-investment screen only when the count is above 0, and passes along
            // the logo URL and status already loaded.
            case R.id.ll_duiwang:
                if (reportDetail != null && reportDetail.getEciInvests() != null) {
                    if (reportDetail.getEciInvests() > 0) {
                        bundle = new Bundle();
                        bundle.putString("companyName", companyNameExtra);
                        bundle.putString("companyLogo", reportDetail.getEciDetailFull().getImageUrl());
                        bundle.putString("companyStatus", reportDetail.getEciDetailFull().getStatus());
                        readyGo(CreditDuiwaiActivity.class, bundle);
                    }
                }
                break;
        }
    }

    /**
     * Supplies the presenter for the base activity, passing this activity for both constructor
     * arguments.
     */
    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }
}
