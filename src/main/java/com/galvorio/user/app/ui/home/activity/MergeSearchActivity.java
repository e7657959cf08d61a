/*
 * Runs a tabbed search screen. The tab title picks the search type. The keyword box drives a
 * debounced company or person search shown in one paged list, and the other tabs hand the keyword
 * to separate result activities. Typing or closing a filter posts one shared CompanySearchTask on
 * mainHandler after 500 ms; the task resets to page 1 and calls search(). Region, four-level
 * industry and a more-conditions popup feed shared fields. The popup edits advancedRequest,
 * previews a match count through queryAdvancedCount, and is copied into searchRequest when
 * dismissed. Clicked results and keywords are written to local history tables.
 */
package com.galvorio.user.app.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.utils.DrawableUtils;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.RegionCodeDao;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.activity.advanced.AdvancedSearchIndexAcy;
import com.galvorio.user.app.ui.home.activity.advanced.AdvancedSearchUtils;
import com.galvorio.user.app.ui.home.adapter.OrganItemViewHolder;
import com.galvorio.user.app.ui.home.adapter.advanced.LeftConditionAdapter;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedIndustryBean;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.galvorio.user.app.ui.home.bean.advanced.LeftConditionChildSource;
import com.galvorio.user.app.ui.home.bean.advanced.LeftConditionSource;
import com.galvorio.user.app.ui.home.contract.EciContract;
import com.galvorio.user.app.ui.home.dialog.AdvancedSocialCodeDialog;
import com.galvorio.user.app.ui.home.dialog.IndustrySelectListener;
import com.galvorio.user.app.ui.home.fragment.MergeSearchFragment;
import com.galvorio.user.app.ui.home.presenter.HomeDataPresenter;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalResultActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalResultActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawRetrievalHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerCompReq;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.main.adapter.search.NewCompanyECIItemViewHolder;
import com.galvorio.user.app.ui.main.adapter.search.IndustryAdapterV2;
import com.galvorio.user.app.ui.main.adapter.search.LegalECIItemViewHolder;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.RegionCode;
import com.galvorio.user.app.ui.main.bean.SearchPersonBean;
import com.galvorio.user.app.ui.main.bean.boss.IndustryBeanV2;
import com.galvorio.user.app.ui.main.history.BossSearchHistory;
import com.galvorio.user.app.ui.main.history.CompanyBrowseItem;
import com.galvorio.user.app.ui.main.history.CompanySearchHistory;
import com.galvorio.user.app.ui.main.history.DebtSearchHistory;
import com.galvorio.user.app.ui.main.request.IndexSearchService;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.FilterDictionary;
import com.galvorio.user.app.utils.KeyboardUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.dialog.CustomDialogFragment;
import com.galvorio.user.app.widget.selectaddress.AddressSelector;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Besides the search view contract, the class is the pull-to-refresh listener and the selection
 * listener for the social-code dialog. Its onRefresh is also called directly, with the layout or
 * with null, to restart at page 1. Its onIndustrySelected writes credit-code conditions; it does
 * not serve the four-column industry picker.
 */
public class MergeSearchActivity extends BaseActivity<EciContract.EciPresenterApi> implements EciContract.EciView, OnRefreshListener, IndustrySelectListener {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Filled in initView with seven titles, or five when UserUtils.isLawyerReviewing() is true.
     * The same array sizes the pager and the tab loop, and each title is also the currentType
     * string that every switch in this class compares against.
     */
    private String[] titles;
    private FragmentStatePagerAdapter pagerAdapter;
    @BindView(R.id.edKey)
    ClearEditText edKey;

    /**
     * Debounced search job. Callers remove any pending instance from mainHandler before posting it
     * again with a 500 ms delay, so only the last request in a burst of typing or filter changes
     * runs. Each run is a fresh search: it forces isRefresh and page 1 before calling search().
     */
    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            LogUtil.debug("---CompanySearchTask---开始查询");
            isRefresh = true;
            pageNum = 1;
            search();
        }

    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so posted tasks
     * run on the thread that built the activity. onDestroy sets it to null, which is why the tab
     * listener checks it before use.
     */
    private Handler mainHandler = new Handler();

    /**
     * One shared instance is required because Handler.removeCallbacks matches by reference. If a
     * new Runnable were posted each time, earlier delayed searches could not be cancelled and
     * would still run.
     */
    private CompanySearchTask searchTask = new CompanySearchTask();
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    /**
     * Not bound by ButterKnife. It lives in the more-conditions popup and stays null until
     * showMorePopup inflates that popup for the first time; the right-side scroll listener scrolls
     * it to keep the two columns in step.
     */
    RecyclerView leftRecycler;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    @BindView(R.id.reportBtn)
    TextView reportBtn;
    @BindView(R.id.duoweiduBtn)
    TextView duoweiduBtn;
    @BindView(R.id.null_view)
    View nullView;
    /**
     * Backs the list for 查公司, 找财产 and 找债权. onTabSelected swaps the list between this adapter and
     * personAdapter, and search() fills whichever adapter matches currentType.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;
    private RecyclerArrayAdapter<OrganInfo> organAdapter;
    /**
     * hasMore and isRefresh are shared by all three adapters' load-more listeners and by every
     * search callback. When isRefresh is true the next response replaces the list; when false it
     * is appended. hasMore decides whether the load-more footer fetches another page or stops.
     */
    private boolean hasMore;
    private boolean isRefresh;
    private RecyclerArrayAdapter<SearchPersonBean> personAdapter;
    @BindView(R.id.addressSelector)
    TextView addressTv;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_industry)
    RelativeLayout ll_industry;
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;
    @BindView(R.id.industrySelector)
    TextView industryTv;
    /**
     * pageNum starts at 1, and every refresh path resets it to 1; load-more increments it before
     * calling search(). pageSize (10) is sent by the person search and compared against each
     * returned page to compute hasMore, while the company request sets its own page size of 20.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private PopupDialog addressPopup;
    private PopupDialog morePopup;
    /**
     * Hold the last city and district rows loaded in the address popup. They are fields so that
     * the selector's tab listener can show them again when the user taps back to an earlier level.
     */
    private List<RegionCode> cityList = new ArrayList<>();
    private List<RegionCode> districtList = new ArrayList<>();
    /**
     * Region names go to the person search and region codes go to the company requests. An empty
     * string means no region restriction, and it is what every reset writes.
     */
    private String districtName;
    private String cityName;
    private String provinceName;
    /**
     * currentTab is the selected tab index, passed to the case, law and lawyer activities.
     * currentType is the selected tab's title. The selection listener is added after
     * setupWithViewPager has built the tabs, so this starting value must match the first title.
     */
    private int currentTab = 0;
    private String currentType = "查公司";
    @BindView(R.id.industryRec1)
    RecyclerView industryRec1;
    @BindView(R.id.industryRec2)
    RecyclerView industryRec2;
    @BindView(R.id.industryRec3)
    RecyclerView industryRec3;
    @BindView(R.id.industryRec4)
    RecyclerView industryRec4;
    /**
     * The four columns of the industry picker, given levels 1 to 4. Column 1 shows the top-level
     * list, and each deeper column shows the children of the row clicked in the column to its
     * left.
     */
    private IndustryAdapterV2 industryAdapter1;
    private IndustryAdapterV2 industryAdapter2;
    private IndustryAdapterV2 industryAdapter3;
    private IndustryAdapterV2 industryAdapter4;

    /**
     * Industry codes, one per picker level; null means no restriction at that level. A click at
     * one level sets that level's code and nulls every deeper one, so together the codes describe
     * a single path from the top. They are sent with both search requests and with the report
     * order.
     */
    private String firstIndustryCode;
    private String secondIndustryCode;
    private String thirdIndustryCode;
    private String fourthIndustryCode;
    /**
     * Parsed from the IndustryV2.json asset on every initIndustry call. When this list is empty,
     * the industry button shows a failure toast instead of opening the panel.
     */
    private ArrayList<IndustryBeanV2> industryList;
    private IndexSearchService indexSearchService;
    @BindView(R.id.llCondition)
    LinearLayout llCondition;
    /**
     * History caches. Each save method reloads its list from the database table at its start and
     * then rewrites the table from that list.
     */
    private List<CompanySearchHistory> companyHistoryList;
    private List<BossSearchHistory> bossHistoryList;
    private List<CompanyBrowseItem> companyBrowseList;
    private List<DebtSearchHistory> organHistoryList;

    /**
     * Total from the last refreshed company search. The export button offers the report only when
     * this value is above zero.
     */
    private int totalNum = 0;
    /**
     * Set by setKeyword before its debounced search runs, and cleared by the first successful
     * response. This way only the search that a history pick triggered is tracked as coming from
     * history.
     */
    private boolean isFromHistory = false;
    private RecycleViewUtil leftRecyclerUtil;
    /**
     * Raw JSON from the merge_left.json asset, read in initView. refreshLeftConditions parses it
     * again on each call, so every rebuild starts from the file's own selection flags.
     */
    private String leftConditionJson;
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    /**
     * rightLayout, rightScrollView and the condition views below are looked up in the popup view
     * inside showMorePopup, and they stay null until the popup is first built. This is why
     * resetMoreConditions returns early while morePopup is null.
     */
    LinearLayout rightLayout;
    @BindView(R.id.ll_more_condition)
    RelativeLayout ll_more_condition;
    @BindView(R.id.ms_hsv)
    HorizontalScrollView ms_hsv;
    @BindView(R.id.tv_more_condition)
    TextView tv_more_condition;
    NestedScrollView rightScrollView;

    TextView socialCodeTv;
    TextView minDateTv;
    TextView maxDateTv;
    EditText minRegAmtEt;
    EditText maxRegAmtEt;
    EditText minRealAmtEt;
    EditText maxRealAmtEt;
    EditText minCanBaoEt;
    EditText maxCanBaoEt;
    View morePopupView;
    TagFlowLayout checkAreaTfl;
    TagFlowLayout startTimeTfl;
    TagFlowLayout regAmtTfl;
    TagFlowLayout realAmtTfl;
    TagFlowLayout regStatusTfl;
    TagFlowLayout compTypeTfl;
    TagFlowLayout organizationTfl;
    TagFlowLayout amtTypeTfl;
    TagFlowLayout canbaoCountTfl;
    TagFlowLayout microCompanyTfl;
    TagFlowLayout contractInfoTfl;
    TagFlowLayout emailTfl;
    TagFlowLayout httpTfl;
    TagFlowLayout appTfl;
    TagFlowLayout wechatTfl;
    TagFlowLayout taxpayerTfl;
    TagFlowLayout bidTfl;
    TagFlowLayout patentTfl;
    TagFlowLayout softwareCopyrightTfl;
    TagFlowLayout worksCopyrightTfl;
    TagFlowLayout financeCountTfl;
    TagFlowLayout tagsTfl;
    TagFlowLayout dishonestTfl;
    TagFlowLayout bankruptcyTfl;
    TagFlowLayout wenshuTfl;
    TagFlowLayout punishmentTfl;
    TagFlowLayout liquidatingTfl;
    TagFlowLayout mortgageTfl;
    TagFlowLayout abnormalTfl;
    TagFlowLayout freezeTfl;
    TagFlowLayout zxrTfl;
    TagFlowLayout restrictTfl;
    TagFlowLayout finalCaseTfl;
    TagFlowLayout judicialCaseTfl;
    private LeftConditionAdapter leftConditionAdapter;
    /**
     * The request that search() sends for the company tabs. search() itself writes the keyword,
     * page, region and industry. The advanced conditions reach this request only through
     * copyAdvancedConditions, which runs when the popup closes or a company tab is selected.
     */
    private AdvancedSearchRequestBean searchRequest = new AdvancedSearchRequestBean();

    /**
     * Flat list for the left column: each LeftConditionSource parent followed by its
     * LeftConditionChildSource rows, in the order they appear in the file.
     */
    private List<Object> leftConditionList = new ArrayList<>();
    private List<String> leftTitles = new ArrayList<>(); // 获取左侧数据标题
    /**
     * Keyed by the index of the matching title in leftTitles. The scroll listener reads getTop()
     * from the stored views at scroll time, not at the time they were stored.
     */
    private SparseArray<TextView> rightTitleViews = new SparseArray<>(); // 用于记录右侧每个标题距离顶部的距离
    /**
     * While this is non-empty, the right-side scroll listener ignores scroll events, so the smooth
     * scroll started by a left-column click does not re-select titles. It is cleared 500 ms after
     * the click.
     */
    private String leftClickName; // 记录用户即将点击的左侧标题

    /**
     * Filled by initDate each time the popup opens and used to bound the date pickers.
     * currentMonth is 1-based, so every Calendar.set call subtracts one to get Calendar's 0-based
     * month.
     */
    private int currentYear;//获取当前年份
    private int currentMonth;
    private int currentDay;
    private Calendar startCalendar;//定义开始日期
    private Calendar endCalendar;//定义结束日期
    private Calendar selectedCalendar;//定义默认时间日期
    /**
     * The founding-date bounds picked by hand. minDate must exist before the end picker opens,
     * because it becomes that picker's earliest date. Clearing the start also clears the end.
     */
    private Date minDate;
    private Date maxDate;
    private ImageView minDateClearIv;
    private ImageView maxDateClearIv;
    /**
     * Readable summaries of the selected conditions, sent as the *Str fields of advancedRequest.
     * Pieces end with '/'. Typed ranges look like 'min-max万/' or 'min-max人/'. Manual dates are
     * written as the start, then '~end/' once an end is set. The clear and replace code finds
     * pieces by their text, so these formats must stay in step with it.
     */
    private StringBuilder timeRangesSb;
    private StringBuilder regCapitalSb;
    private StringBuilder actualCapitalSb;
    private StringBuilder socialStaffSb;
    private StringBuilder companyTypesSb;

    /**
     * Built lazily on the first tap of the social-code row and dropped by resetMoreConditions, so
     * a reset also discards the dialog's own selection state.
     */
    private AdvancedSocialCodeDialog socialCodeDialog;
    /**
     * The condition set edited inside the popup and used for the count preview. A reset replaces
     * it with a new object, and it reaches searchRequest only through copyAdvancedConditions.
     */
    private AdvancedSearchRequestBean advancedRequest = new AdvancedSearchRequestBean();
    private List<CaseRetrievalHistoryBean> caseHistoryList;
    private List<LawRetrievalHistoryBean> lawHistoryList;
    private List<LawyerSearchHistoryBean> lawyerHistoryList;
    /**
     * Popup footer buttons. completeTv also shows the preview count written by queryAdvancedCount.
     */
    RTextView resetTv;
    RTextView completeTv;

    /**
     * Shows the list's empty state and stops the refresh spinner. The empty view layout is set on
     * each call, then made transparent and filled in. On 查公司 it also shows a tip that quotes the
     * keyword and links to the advanced search screen.
     */
    private void showEmpty() {
        tv_result_count.setText("共搜索到0个结果");
        mRefreshLayout.finishRefresh();
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);//设置空view
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();
        // A fully transparent background, so the empty view does not cover the screen's own
        // background.
        emptyView.setBackgroundColor(Color.parseColor("#00000000"));
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.loadTv);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
        emptyTv.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyIv.setImageResource(R.mipmap.queshengye_search);
        // Only the company tab gets the clickable tip; the other tabs keep the plain empty
        // message.
        if ("查公司".equals(currentType)) {
            RLinearLayout rll_tips = emptyView.findViewById(R.id.rll_tips);
            TextView tv_tips = emptyView.findViewById(R.id.tv_tips);
            rll_tips.setVisibility(View.VISIBLE);
            // The keyword is wrapped in double quotes before formatting. The colour span below
            // finds the keyword by the first and last double quote in the formatted text, so a
            // keyword ab is coloured exactly as ab when the resource adds no quotes of its own.
            String text = "\"" + edKey.getText().toString() + "\"";
            String commentText = getResources().getString(R.string.empty_company_tips, text);
            SpannableStringBuilder style = new SpannableStringBuilder();

            //设置文字
            style.append(commentText);
            //设置部分文字点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    readyGo(AdvancedSearchIndexAcy.class);
                }
            };
            // The clickable, blue tail starts just after the last full-width colon in the text and
            // runs to the end. If there were no such colon, lastIndexOf would give -1 and both
            // tail spans would start at index 0.
            int position = commentText.lastIndexOf("：");
            style.setSpan(clickableSpan, position + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tips.setText(style);
            //设置部分文字颜色
            int text_position = commentText.indexOf("\"");
            int text_endposition = commentText.lastIndexOf("\"");
            ForegroundColorSpan spanRed = new ForegroundColorSpan(Color.parseColor("#ED4033"));
            style.setSpan(spanRed, text_position + 1, text_endposition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan spanBlue = new ForegroundColorSpan(Color.parseColor("#1775FF"));
            style.setSpan(spanBlue, position + 1, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //配置给TextView
            tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text
            // is shown but the link does nothing. This setText applies the finished builder with
            // all three spans.
            tv_tips.setText(style);
        }
    }

    /**
     * Sets up the result list, pull-to-refresh, the three result adapters with their paging and
     * click handling, and the four industry columns. It must run before initIndustry, which fills
     * the industry adapters created here.
     */
    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);

        // Each company row is bound by NewCompanyECIItemViewHolder, with this activity passed as
        // its host.
        companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCompanyECIItemViewHolder(parent, MergeSearchActivity.this);
            }
        };
        // setAdapterWithProgress shows EasyRecyclerView's progress view until data arrives;
        // company results are the list shown at start.
        caseRecyclerView.setAdapterWithProgress(companyAdapter);
        // Load-more: when the footer becomes visible and the last page was full, request the next
        // page in append mode; otherwise stop the footer so it stops asking. The organ and person
        // adapters repeat the same pattern.
        companyAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    pageNum++;
                    search();
                } else {
                    companyAdapter.stopMore();
                }
            }

            // Tapping the footer only switches to append mode; the fetch itself happens in
            // onMoreShow.
            @Override
            public void onMoreClick() {
                //刷新时不能加载更多
                isRefresh = false;
            }
        });

        //机构信息点击
        organAdapter = new RecyclerArrayAdapter<OrganInfo>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrganItemViewHolder(parent, MergeSearchActivity.this);
            }
        };
        organAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    pageNum++;
                    search();
                } else {
                    organAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                //刷新时不能加载更多
                isRefresh = false;
            }
        });
        // Saves the typed keyword as organ history, then opens the organisation page in a web
        // view, with the item's lbsId and the current session id appended as query parameters.
        organAdapter.setOnItemClickListener(position -> {
            saveOrganHistory(edKey.getText().toString().trim());
            String url = "https://m.app.example/wx-mobile/orgInformation/index.html?lbsId=" + organAdapter.getItem(position).getLbsId()
                    + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId;
            CommonWebViewActivity.startWithVisibility(MergeSearchActivity.this, url, "机构信息", View.VISIBLE);
            EventTracker.trackSearchResultDetailView("查机构", false, edKey.getText().toString().trim());
        });
        // Company result click. position > -1 guards against a click that maps to no item. Outside
        // 查老板, the company is added to recent browses before the network check, so the browse is
        // recorded even when offline.
        companyAdapter.setOnItemClickListener(position -> {
            int type = -1;
            if (position > -1) {
                if (!"查老板".equals(currentType))
                    saveCompanyBrowse(companyAdapter.getItem(position).getName(), companyAdapter.getItem(position).getOperName(), companyAdapter.getItem(position).getKeyNo());
                if (NetworkUtil.isNetAvailable(this)) {
                    // Maps the tab title to 0 to 3; any other tab leaves -1, and the second switch
                    // then does nothing. 查老板 opens the person detail, using the typed keyword as
                    // operName and the clicked company's name for context, and saves no keyword
                    // history here.
                    switch (currentType) {
                        case "查公司":
                            type = 0;
                            break;
                        case "查老板":
                            type = 1;
                            break;
                        case "找财产":
                            type = 2;
                            break;
                        case "找债权":
                            type = 3;
                            break;
                    }
                    switch (type) {
                        case 0:
                            saveCompanyHistory(edKey.getText().toString().trim());
                            Bundle bundle = new Bundle();
                            bundle.putString("compName", companyAdapter.getItem(position).getName());
                            bundle.putString("keyNo", companyAdapter.getItem(position).getKeyNo());
                            this.readyGo(EnterpriseDetailActivity.class, bundle);
                            EventTracker.trackSearchResultDetailView("查公司", false, edKey.getText().toString().trim());
                            break;
                        case 1:
                            Bundle bundleLegar = new Bundle();
                            bundleLegar.putString("compName", companyAdapter.getItem(position).getName());
                            bundleLegar.putString("operName", edKey.getText().toString().trim());
                            bundleLegar.putString("title", "详情");
                            this.readyGo(LegalPersonDetailActivity.class, bundleLegar);
                            EventTracker.trackSearchResultDetailView("查老板", false, edKey.getText().toString().trim());
                            break;
                        case 2:
                            saveCompanyHistory(edKey.getText().toString().trim());
                            Bundle bundlechange = new Bundle();
                            bundlechange.putString("compName", companyAdapter.getItem(position).getName());
                            bundlechange.putString("keyNo", companyAdapter.getItem(position).getKeyNo());
                            readyGo(PropertyDetailActivity.class, bundlechange);
                            EventTracker.trackSearchResultDetailView("找财产", false, edKey.getText().toString().trim());
                            break;
                        case 3:
                            saveCompanyHistory(edKey.getText().toString().trim());
                            // Only the company name is URI-encoded, because it is free text; the
                            // session id, keyNo and app version are appended as they are.
                            String url = "https://m.app.example/wx-mobile/app-graph/graph.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId +
                                    "&companyName=" + Uri.encode(companyAdapter.getItem(position).getName()) + "&companyId=" + companyAdapter.getItem(position).getKeyNo() + "&version=" + AppUtils.getVersionName();
                            CommonWebViewActivity.startWithVisibility(this, url, "债权关系图谱", View.GONE);
                            EventTracker.trackSearchResultDetailView("找债权", false, edKey.getText().toString().trim());
                            break;
                    }
                } else {
                    // An offline click only shows a toast; the detail screen is not opened.
                    ToastMaker.create("当前网络不给力，请检查你的网络设置~").show();
                }
            }

        });

        //  ---------------------------老板-------------------------------

        personAdapter = new RecyclerArrayAdapter<SearchPersonBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LegalECIItemViewHolder(parent, MergeSearchActivity.this);
            }
        };
        personAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    pageNum++;
                    search();
                } else {
                    personAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                //刷新时不能加载更多
                isRefresh = false;
            }
        });
        // Person result click. Tracking fires before the network check, so it is recorded even
        // when offline. The detail screen gets the humanId of the clicked row and the typed
        // keyword as operName.
        personAdapter.setOnItemClickListener(position -> {
            EventTracker.trackSearchResultDetailView("查老板", false, edKey.getText().toString().trim());
            if (NetworkUtil.isNetAvailable(this)) {
                saveBossHistory(edKey.getText().toString().trim());
                Bundle bundleLegar = new Bundle();
                bundleLegar.putString("operName", edKey.getText().toString().trim());
                bundleLegar.putString("title", "详情");
                bundleLegar.putString("humanId", personAdapter.getItem(position).getHumanId());
                this.readyGo(LegalPersonDetailActivity.class, bundleLegar);
            } else {
                ToastMaker.create("当前网络不给力，请检查你的网络设置~").show();
            }
        });
        // Any change of scroll state, including the start of a drag, closes the soft keyboard.
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Each column needs its own LinearLayoutManager, because a LayoutManager cannot be
        // attached to two RecyclerViews.
        industryRec1.setLayoutManager(new LinearLayoutManager(this));
        industryRec2.setLayoutManager(new LinearLayoutManager(this));
        industryRec3.setLayoutManager(new LinearLayoutManager(this));
        industryRec4.setLayoutManager(new LinearLayoutManager(this));

        industryAdapter1 = new IndustryAdapterV2(this, new ArrayList<>(), 1);
        industryAdapter2 = new IndustryAdapterV2(this, new ArrayList<>(), 2);
        industryAdapter3 = new IndustryAdapterV2(this, new ArrayList<>(), 3);
        industryAdapter4 = new IndustryAdapterV2(this, new ArrayList<>(), 4);

        industryRec1.setAdapter(industryAdapter1);
        industryRec2.setAdapter(industryAdapter2);
        industryRec3.setAdapter(industryAdapter3);
        industryRec4.setAdapter(industryAdapter4);


    }

    /**
     * Binds the tabs to the pager, replaces each tab's view with a custom title and indicator, and
     * installs the selection listener. It relies on the pager adapter having been set in initView,
     * because setupWithViewPager creates one tab per page title and getTabAt(i) is read for every
     * title.
     */
    private void initTabs() {
        tablayout.setupWithViewPager(viewpager);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_index_search_item);
            TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            tabText.setText(Arrays.asList(titles).get(i));

            // The first tab starts styled as selected, matching the default currentType of 查公司.
            // The listener below applies the same colour, weight and indicator pair on every
            // change.
            if (i == 0) {
                tabText.setTextColor(this.getResources().getColor(R.color.color_1775));
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);

            } else {
                tabText.setTextColor(this.getResources().getColor(R.color.app_main_text_black));
                tabText.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change resets the screen: it cancels any pending search, hides the
                // results, drops the address popup, and clears the region, industry and
                // more-condition filters. No search starts here; results reappear on the next
                // keyword change, filter pick or refresh.
                ms_hsv.scrollTo(0, 0);
                if (mainHandler != null && searchTask != null)
                    mainHandler.removeCallbacks(searchTask);
                ll_content.setVisibility(View.GONE);
                // Setting this to null forces showAddressPopup to build a fresh popup, whose
                // selector starts again at the province level.
                addressPopup = null;
                provinceName = "";
                cityName = "";
                districtName = "";
                provinceCode = "";
                cityCode = "";
                districtCode = "";
                addressTv.setText("全部地区");
                industryTv.setText("全部行业");
                hideIndustryCondition();
                initIndustry();
                resetMoreConditions();
                currentTab = tab.getPosition();
                // currentType comes from the tab text, which setupWithViewPager took from
                // getPageTitle, so it is always one of the strings in titles.
                currentType = tab.getText().toString();
                viewpager.setCurrentItem(tab.getPosition());
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tabText.setTextColor(getResources().getColor(R.color.color_1775));
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
                switch (currentType) {
                    case "查公司":
                    case "找财产":
                    case "找债权":
                        // Copies the popup conditions into searchRequest, so company searches on
                        // these tabs keep the advanced filters. 查老板 uses the person service
                        // instead, which takes none of them.
                        copyAdvancedConditions(advancedRequest);
                        edKey.setHint("请输入公司名称");
                        ll_more_condition.setVisibility(View.VISIBLE);
                        ll_industry.setVisibility(View.VISIBLE);
                        // Swapping adapters shows the progress view until the next search fills
                        // the list.
                        caseRecyclerView.setAdapterWithProgress(companyAdapter);
                        break;
                    case "查老板":
                        edKey.setHint("请输入老板姓名");
                        ll_industry.setVisibility(View.VISIBLE);
                        ll_more_condition.setVisibility(View.GONE);
                        caseRecyclerView.setAdapterWithProgress(personAdapter);
                        break;
                    case "查案例":
                        edKey.setHint("请输入案由,关键词,法院,当事人等查询");
                        ll_more_condition.setVisibility(View.GONE);
                        // The case, law and lawyer tabs search in other screens. Here the industry
                        // filter and the more-condition button are hidden, and the list adapter is
                        // left as it was.
                        hideIndustry();
                        break;
                    case "查法规":
                        edKey.setHint("请输入关键字查询");
                        ll_more_condition.setVisibility(View.GONE);
                        hideIndustry();
                        break;
                    case "找律师":
                        edKey.setHint("请输入律师姓名");
                        ll_more_condition.setVisibility(View.GONE);
                        hideIndustry();
                        break;
                }

            }

            // Restores the unselected style on the tab being left.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tabText.setTextColor(getResources().getColor(R.color.app_main_text_black));
                tabText.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Reloads the industry tree from its asset and rebuilds the picker from scratch. The codes are
     * cleared, and the top level is shown with its first item checked. That item's children fill
     * column 2, with their first item checked, and columns 3 and 4 start empty. Each column's
     * click handler sets that level's code, clears deeper codes and checks only the clicked row. A
     * row without children applies the filter and searches; otherwise its children fill the next
     * column.
     */
    private void initIndustry() {
        industryList = new ArrayList<>();
        firstIndustryCode = null;
        secondIndustryCode = null;
        thirdIndustryCode = null;
        fourthIndustryCode = null;
        String json = GsonHolder.getJsonFromAssets(this, "IndustryV2.json");
        // A TypeToken subclass is needed so that Gson sees the generic ArrayList<IndustryBeanV2>
        // type rather than a raw list.
        industryList.addAll(GsonHolder.getGson().fromJson(json, new TypeToken<ArrayList<IndustryBeanV2>>() {
        }.getType()));
        if (!ListUtils.isEmpty(industryList)) {
            industryList.get(0).setChecked(true);
            industryAdapter1.dataList.clear();
            industryAdapter2.dataList.clear();
            industryAdapter3.dataList.clear();
            industryAdapter4.dataList.clear();
            industryAdapter1.notifyDataSetChanged();
            industryAdapter2.notifyDataSetChanged();
            industryAdapter3.notifyDataSetChanged();
            industryAdapter4.notifyDataSetChanged();
            // The first top-level item's first child is shown checked, but secondIndustryCode
            // stays null until the user clicks a row, so this highlight alone does not filter
            // anything.
            if (!ListUtils.isEmpty(industryList.get(0).getChildren())) {
                industryList.get(0).getChildren().get(0).setChecked(true);
                industryAdapter2.setData(industryList.get(0).getChildren());
                industryAdapter2.notifyDataSetChanged();
            }
            industryAdapter1.setData(industryList);
            industryAdapter1.notifyDataSetChanged();
            industryAdapter1.setOnItemClickListener((OnItemClickListener2) (view, position) -> {
                //行业大分类切换
                industryRec2.setVisibility(View.VISIBLE);
                // The code is converted to a string with null as the fallback, and the deeper
                // codes are nulled so they cannot carry over from an earlier path.
                firstIndustryCode = StringUtils.toStringOrDefault(industryAdapter1.dataList.get(position).getCode(), null);
                secondIndustryCode = null;
                thirdIndustryCode = null;
                fourthIndustryCode = null;
                for (int i = 0; i < industryList.size(); i++) {
                    industryList.get(i).setChecked(false);
                }
                industryList.get(position).setChecked(true);
                industryAdapter1.notifyDataSetChanged();
                // A top-level item without children is a leaf and applies the filter at once.
                // Otherwise column 2 is refilled with its children, the first child is checked for
                // display, and columns 3 and 4 are emptied because they belonged to the old
                // branch.
                if (ListUtils.isEmpty(industryAdapter1.dataList.get(position).getChildren())) {
                    applyIndustryFilter(industryAdapter1.dataList.get(position).getName());
                } else {
                    // Unchecks the rows currently in column 2 before they are replaced. The check
                    // flag is stored on the item objects themselves, so it would show again if
                    // that branch were reopened.
                    for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                        industryAdapter2.dataList.get(i).setChecked(false);
                    }
                    industryList.get(position).getChildren().get(0).setChecked(true);
                    industryAdapter2.setData(industryList.get(position).getChildren());
                    industryAdapter2.notifyDataSetChanged();
                    // A null list, cast so that the list overload of setData is chosen, empties
                    // the deeper column.
                    industryAdapter3.setData((List<IndustryBeanV2>) null);
                    industryAdapter3.notifyDataSetChanged();

                    industryAdapter4.setData((List<IndustryBeanV2>) null);
                    industryAdapter4.notifyDataSetChanged();
                }
            });
            // Column 2 click follows the same pattern one level down: a row without children
            // applies the filter; otherwise its children fill column 3 and column 4 is emptied.
            industryAdapter2.setOnItemClickListener((OnItemClickListener2) (view, position2) -> {
                secondIndustryCode = StringUtils.toStringOrDefault(industryAdapter2.dataList.get(position2).getCode(), null);
                thirdIndustryCode = null;
                fourthIndustryCode = null;
                for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                    industryAdapter2.dataList.get(i).setChecked(false);
                }
                industryAdapter2.dataList.get(position2).setChecked(true);
                industryAdapter2.notifyDataSetChanged();
                if (ListUtils.isEmpty(industryAdapter2.dataList.get(position2).getChildren())) {
                    applyIndustryFilter(industryAdapter2.dataList.get(position2).getName());
                } else {
                    for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                        industryAdapter3.dataList.get(i).setChecked(false);
                    }
                    industryAdapter2.dataList.get(position2).getChildren().get(0).setChecked(true);
                    industryAdapter3.setData(industryAdapter2.dataList.get(position2).getChildren());
                    industryAdapter3.notifyDataSetChanged();
                    industryAdapter4.setData((List<IndustryBeanV2>) null);
                    industryAdapter4.notifyDataSetChanged();
                }
            });
            // Column 3 click: a leaf applies the filter; otherwise its children fill column 4,
            // with the first one checked for display.
            industryAdapter3.setOnItemClickListener((OnItemClickListener2) (view, position3) -> {
                thirdIndustryCode = StringUtils.toStringOrDefault(industryAdapter3.dataList.get(position3).getCode(), null);
                fourthIndustryCode = null;
                for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                    industryAdapter3.dataList.get(i).setChecked(false);
                }
                industryAdapter3.dataList.get(position3).setChecked(true);
                industryAdapter3.notifyDataSetChanged();
                if (ListUtils.isEmpty(industryAdapter3.dataList.get(position3).getChildren())) {
                    applyIndustryFilter(industryAdapter3.dataList.get(position3).getName());
                } else {
                    for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                        industryAdapter4.dataList.get(i).setChecked(false);
                    }
                    industryAdapter3.dataList.get(position3).getChildren().get(0).setChecked(true);
                    industryAdapter4.setData(industryAdapter3.dataList.get(position3).getChildren());
                    industryAdapter4.notifyDataSetChanged();
                }
            });
            // Column 4 is the deepest level, so every click there applies the filter.
            industryAdapter4.setOnItemClickListener((OnItemClickListener2) (view, position) -> {
                fourthIndustryCode = StringUtils.toStringOrDefault(industryAdapter4.dataList.get(position).getCode(), null);
                for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                    industryAdapter4.dataList.get(i).setChecked(false);
                }
                industryAdapter4.dataList.get(position).setChecked(true);
                industryAdapter4.notifyDataSetChanged();
                applyIndustryFilter(industryAdapter4.dataList.get(position).getName());
            });
        }

    }


    /**
     * Opens the more-conditions popup, building it on first use. initDate runs on every call so
     * that the date pickers are bounded by today's date. The popup's dismiss listener is where the
     * edited conditions reach the result list: it copies advancedRequest into searchRequest and
     * posts a debounced search.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showMorePopup() {
        initDate();
        // Reuse needs both a built popup and loaded condition JSON; otherwise the whole view is
        // inflated and wired again.
        if (morePopup != null && !ListUtils.isEmptyStr(leftConditionJson)) {
            morePopup.showAtLocation(ll_more_condition, 0, 0, Gravity.BOTTOM);
        } else {
            morePopupView = LayoutInflater.from(this).inflate(R.layout.pop_advanced_condition, null);
            // On dismiss: copy the popup conditions into searchRequest, restore the down arrow,
            // and restart the 500 ms search debounce so the list reflects the new filters.
            morePopup = new PopupDialog.PopupBuilder(this).setView(morePopupView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                copyAdvancedConditions(advancedRequest);
                DrawableUtils.setRightDrawable(tv_more_condition, R.drawable.ic_judicial_down);
                mainHandler.removeCallbacks(searchTask);
                mainHandler.postDelayed(searchTask, 500L);
            }).create().showAtLocation(ll_more_condition, 0, 0, Gravity.BOTTOM);
            leftRecycler = (RecyclerView) morePopupView.findViewById(R.id.leftRecycler);
            // initLeftRecycler must run before refreshLeftConditions, which writes through the
            // leftRecyclerUtil created there.
            initLeftRecycler(leftRecycler);
            rightScrollView = (NestedScrollView) morePopupView.findViewById(R.id.rightNSV);
            rightLayout = (LinearLayout) morePopupView.findViewById(R.id.rightLL);

            socialCodeTv = (TextView) morePopupView.findViewById(R.id.socialCodeTv);
            minDateTv = (TextView) morePopupView.findViewById(R.id.minDate);
            minDateClearIv = (ImageView) morePopupView.findViewById(R.id.minIv);
            maxDateTv = (TextView) morePopupView.findViewById(R.id.maxDate);
            maxDateClearIv = (ImageView) morePopupView.findViewById(R.id.maxIV);
            minRegAmtEt = (EditText) morePopupView.findViewById(R.id.minRegAmt);
            maxRegAmtEt = (EditText) morePopupView.findViewById(R.id.maxRegAmt);
            minRealAmtEt = (EditText) morePopupView.findViewById(R.id.minRealAmt);
            maxRealAmtEt = (EditText) morePopupView.findViewById(R.id.maxRealAmt);
            minCanBaoEt = (EditText) morePopupView.findViewById(R.id.minCanBao);
            maxCanBaoEt = (EditText) morePopupView.findViewById(R.id.maxCanBao);
            resetTv = (RTextView) morePopupView.findViewById(R.id.reset);
            completeTv = (RTextView) morePopupView.findViewById(R.id.complete);

            View vipView = morePopupView.findViewById(R.id.advance_tv_vip);
            // The VIP prompt is hidden for VIP users; for everyone else it opens the VIP centre.
            if (UserUtils.hasVipSign()) {
                vipView.setVisibility(View.GONE);
            } else {
                vipView.setVisibility(View.VISIBLE);
                vipView.setOnClickListener(v -> readyGo(VIPCenterActivity.class)); // 跳开通VIP界面
            }

            morePopupView.findViewById(R.id.tv_closepop).setOnClickListener(v -> {
                if (morePopup != null) {
                    morePopup.dismiss();
                }
            });
            // Order matters here. refreshLeftConditions fills leftTitles, which initRightTitles
            // matches against the right-side headings. The scroll listener then uses those
            // headings, and initTagFlows(false) looks up the tag views before installing their
            // adapters.
            refreshLeftConditions("");
            initRightTitles();
            initScrollListener();
            initTagFlows(false);
            // The dialog reports its selection back through onIndustrySelected.
            socialCodeTv.setOnClickListener(v -> {
                if (socialCodeDialog == null) {
                    socialCodeDialog = new AdvancedSocialCodeDialog(this, this::onIndustrySelected);
                }
                socialCodeDialog.show();
            });
            minDateTv.setOnClickListener(v -> { //最低年限
                showKeyboard(false);
                showTimePicker(true, minDateTv, maxDateTv);
            });
            // The end picker uses minDate as its earliest selectable date, so a start date must be
            // chosen first.
            maxDateTv.setOnClickListener(v -> {  //最高年限
                showKeyboard(false);
                if (TextUtils.isEmpty(minDateTv.getText().toString())) {
                    ToastUtil.show("请先设置最低年限~");
                    return;
                }
                showTimePicker(false, minDateTv, maxDateTv);
            });
            // Clearing the start clears both bounds. The time list is rebuilt to keep preset
            // ranges (those with no start and no end, or with a time code) and to drop the manual
            // range. The manual range's text is also cut from the summary: the bare start when it
            // has no end, otherwise 'start~end/'. For example, start S and end E removes 'S~E/'.
            minDateClearIv.setOnClickListener(v -> {  //删除小年限
                minDate = null;
                maxDate = null;
                minDateTv.setText("");
                maxDateTv.setText("");
                minDateClearIv.setVisibility(View.GONE);
                maxDateClearIv.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> list = advancedRequest.getTimeRanges();
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRangesBeans = new ArrayList<>();
                for (AdvancedSearchRequestBean.TimeRangesBean bean : list) {
                    // 保留不是手动输入时间段的条件
                    if (ListUtils.isEmptyStr(bean.getEstablishRangeEnd()) && ListUtils.isEmptyStr(bean.getEstablishRangeStart())
                            || !ListUtils.isEmptyStr(bean.getTimeCode())) {
                        timeRangesBeans.add(bean);
                        continue;
                    }
                    // A null summary is replaced by an empty builder here, and in that iteration
                    // the manual range's text is not searched for.
                    if (timeRangesSb == null) {
                        timeRangesSb = new StringBuilder();
                    } else {
                        if (ListUtils.isEmptyStr(bean.getEstablishRangeEnd())) {
                            // 只有起始时间时删除起始时间
                            String temp_start = bean.getEstablishRangeStart();
                            int index_start = timeRangesSb.toString().indexOf(temp_start);
                            timeRangesSb.replace(index_start, index_start + temp_start.length(), "");
                        } else {
                            // 反之删除整个时间段
                            String temp_end = bean.getEstablishRangeStart() + "~" + bean.getEstablishRangeEnd() + "/";
                            int index_end = timeRangesSb.toString().indexOf(temp_end);
                            timeRangesSb.replace(index_end, index_end + temp_end.length(), "");
                        }
                    }
                }
                advancedRequest.setTimeRanges(timeRangesBeans);
                advancedRequest.setTimeRangesStr(timeRangesSb.toString());
                queryAdvancedCount();
            });
            // Clearing the end keeps the manual start. The first manual range (one with a start or
            // an end and no time code) loses its end, and '~end/' is cut from the summary, so for
            // start S and end E the piece 'S~E/' becomes 'S'. If the summary was null, it is
            // created as 'S~/'.
            maxDateClearIv.setOnClickListener(v -> {  // 删除大年限
                maxDate = null;
                maxDateTv.setText("");
                maxDateClearIv.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> list = advancedRequest.getTimeRanges();
                for (AdvancedSearchRequestBean.TimeRangesBean bean : list) {
                    // 筛选出是时间段的条件
                    if (!ListUtils.isEmptyStr(bean.getEstablishRangeEnd()) || !ListUtils.isEmptyStr(bean.getEstablishRangeStart())) {
                        if (ListUtils.isEmptyStr(bean.getTimeCode())) {
                            if (timeRangesSb == null) {
                                timeRangesSb = new StringBuilder();
                                timeRangesSb.append(bean.getEstablishRangeStart() + "~/");
                            } else {
                                // 删除手动输入的最大年限
                                String temp = "~" + bean.getEstablishRangeEnd() + "/";
                                int index = timeRangesSb.toString().indexOf(temp);
                                timeRangesSb.replace(index, index + temp.length(), "");

                            }
                            bean.setEstablishRangeEnd(null);
                            break;
                        }
                    }
                }
                advancedRequest.setTimeRangesStr(timeRangesSb.toString());
                queryAdvancedCount();
            });
            // Reset discards the popup conditions, then puts the keyword back, because
            // resetMoreConditions creates a new request without one, and refreshes the count.
            resetTv.setOnClickListener(v -> {  //重置更多
                resetMoreConditions();
                advancedRequest.setCompanyName(edKey.getText().toString());
                queryAdvancedCount();
            });
            completeTv.setOnClickListener(v -> {  //完成更多
                if (morePopup != null) {
                    morePopup.dismiss();
                }
            });
        }

        // Keeps the preview's company name equal to the keyword. The count is queried again only
        // when the name was unset or differs, so reopening with an unchanged keyword sends no
        // request.
        if (ListUtils.isNull(advancedRequest.getCompanyName()) || !advancedRequest.getCompanyName().equals(edKey.getText().toString())) {
            advancedRequest.setCompanyName(edKey.getText().toString());
            queryAdvancedCount();
        }
        // Registers the keyboard listener on every open. keyboardListener applies the typed ranges
        // whenever the keyboard hides, since the range boxes have no change listeners here.
        KeyboardUtils.setListener(this, keyboardListener);
    }

    // 地址筛选
    private void showAddressPopup() throws WindowManager.BadTokenException {
        // Region picker with three levels. It is built once and kept in addressPopup; tab changes
        // and an emptied keyword set it to null so the next open rebuilds it from the province
        // level. Each final choice writes the region names and codes, closes the popup and
        // refreshes the search at page 1.
        if (addressPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_address_select_layout, null);
            addressPopup = new PopupDialog.PopupBuilder(this).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(482.0F)).enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                    .setAnimationStyle(R.style.pop_win_anim_style).setOnDismissListener(() -> {
            }).create().showAsDropDown(ll_address);

            AddressSelector addressSelector = (AddressSelector) view.findViewById(R.id.address);
            // Provinces are the rows of the region table with level "1" and status "0". A pseudo
            // row, 全部地区, is put first so the user can remove the region filter.
            List<RegionCode> proviceList = DatabaseFacade.getRegionSession().getRegionCodeDao().queryBuilder()
                    .where(RegionCodeDao.Properties.Level.eq("1"), new WhereCondition[]{RegionCodeDao.Properties.Status.eq("0")}).build().list();
            RegionCode allAddress = new RegionCode("全部地区", "CN", 1);
            proviceList.add(0, allAddress);
            addressSelector.setTabAmount(3);
            addressSelector.setCities(proviceList);
            // position is the selector level: 0 for province, 1 for city, 2 for district.
            addressSelector.setOnItemClickListener((selector, item, position) -> {
                String province;
                String city;
                String district;
                switch (position) {
                    case 0:
                        RegionCode item0 = (RegionCode) item;
                        province = item0.getProvince();
                        // 全部地区 clears all six region fields and searches. Any other province
                        // stores its name and code and loads its cities, which are the level "2"
                        // rows of that province.
                        if ("全部地区".equals(province)) {
                            provinceName = "";
                            cityName = "";
                            districtName = "";
                            provinceCode = "";
                            cityCode = "";
                            districtCode = "";
                            if (addressPopup != null) addressPopup.dismiss();
                            addressTv.setText(item0.getProvince());
                            onRefresh(mRefreshLayout);
                        } else {
                            provinceName = item0.getProvince();
                            provinceCode = item0.getProvinceCode();
                            cityList = DatabaseFacade.getRegionSession().getRegionCodeDao().queryBuilder()
                                    .where(RegionCodeDao.Properties.Level.eq("2"), new WhereCondition[]{RegionCodeDao.Properties.Province.eq(provinceName),
                                            RegionCodeDao.Properties.Status.eq("0")}).build().list();
                            LogUtil.debug(GsonHolder.getGson().toJson(cityList));
                            RegionCode secondName;
                            if (!ListUtils.isEmpty(cityList)) {
                                // A pseudo first row selects the whole province, and its suffix
                                // depends on the name. Names starting with the four municipality
                                // names get 全市, names containing 自治区 or 行政区 get 全区, and all others
                                // get 全省; for example, 河北省 becomes 河北省全省. The row reuses the first
                                // city's area code, and it is skipped when no cities were found.
                                if (province.startsWith("北京") || province.startsWith("天津") || province.startsWith("上海") || province.startsWith("重庆")) {
                                    secondName = new RegionCode(province + "全市", cityList.get(0).getAreaCode(), province + "全市", 2);
                                } else if (province.contains("自治区") || province.contains("行政区")) {
                                    secondName = new RegionCode(province + "全区", cityList.get(0).getAreaCode(), province + "全区", 2);
                                } else {
                                    secondName = new RegionCode(province + "全省", cityList.get(0).getAreaCode(), province + "全省", 2);
                                }
                            } else {
                                secondName = null;
                            }
                            if (secondName != null)
                                cityList.add(0, secondName);
                            LogUtil.debug(GsonHolder.getGson().toJson(cityList));

                            selector.setCities(cityList);
                        }
                        break;
                    case 1:
                        RegionCode item1 = (RegionCode) item;
                        city = item1.getCity();
                        // A pseudo whole-province row is recognised by its suffix. It clears the
                        // city and district but keeps the province, so the search stays at
                        // province level.
                        if (city.endsWith("全市") || city.endsWith("全省") || city.endsWith("全部地区") || city.endsWith("全区")) {
                            districtName = "";
                            cityName = "";
                            cityCode = "";
                            districtCode = "";
                            if (addressPopup != null) addressPopup.dismiss();
                            addressTv.setText(item1.getCity());
                            onRefresh(mRefreshLayout);
                        } else {
                            cityName = item1.getCity();
                            cityCode = item1.getCityCode();
                            // Districts are the level "3" rows that match both the city name and
                            // the province name.
                            districtList = DatabaseFacade.getRegionSession().getRegionCodeDao().queryBuilder()
                                    .where(RegionCodeDao.Properties.Level.eq("3"), new WhereCondition[]{RegionCodeDao.Properties.City.eq(cityName),
                                            RegionCodeDao.Properties.Province.eq(provinceName), RegionCodeDao.Properties.Status.eq("0")}).build().list();
                            RegionCode thirdName;
                            // Municipalities get no whole-city district row; every other city gets
                            // one named city plus 全市, at level 3.
                            if (city.startsWith("北京") || city.startsWith("天津") || city.startsWith("上海") || city.startsWith("重庆")) {
                                thirdName = null;
                            } else {
                                thirdName = new RegionCode(city + "全市", Integer.valueOf(3));
                            }
                            if (thirdName != null)
                                districtList.add(0, thirdName);
                            selector.setCities(districtList);
                        }

                        break;
                    case 2:
                        RegionCode item2 = (RegionCode) item;
                        district = item2.getDistrict();
                        // The 全市 pseudo row clears only the district and keeps the city filter. In
                        // both branches the label shows the picked name and the search restarts.
                        if (district.endsWith("全市")) {
                            districtName = "";
                            districtCode = "";
                        } else {
                            districtName = item2.getDistrict();
                            districtCode = item2.getDistrictCode();
                        }
                        if (addressPopup != null) addressPopup.dismiss();
                        addressTv.setText(district);
                        onRefresh(mRefreshLayout);
                        break;
                }
            });
            // Tapping an earlier level in the selector shows that level's cached list again, so
            // cityList and districtList hold the rows last loaded for the current province and
            // city.
            addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                @Override
                public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                    switch (tab.getIndex()) {
                        case 0:
                            selector.setCities(proviceList);
                            break;
                        case 1:
                            selector.setCities(cityList);
                            break;
                        case 2:
                            selector.setCities(districtList);
                            break;
                    }
                }

                @Override
                public void onTabUnselected(AddressSelector selector, AddressSelector.Tab tab) {

                }
            });
        } else {
            // On reuse, the background dim is applied by hand through the window attributes (alpha
            // 0.7 plus FLAG_DIM_BEHIND), in place of the builder's dim setting used when the popup
            // was first created.
            addressPopup.showAsDropDown(ll_address);
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(attr);
        }
    }

    // 行业筛选
    private void applyIndustryFilter(String name) {
        llCondition.setVisibility(View.GONE);
        industryTv.setText(name);
        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
        onRefresh(null);
    }

    // 重建左侧筛选标题，并选中指定项
    private void refreshLeftConditions(String selectItem) {
        leftConditionList.clear();
        JsonArray array = new JsonParser().parse(leftConditionJson).getAsJsonArray();
        Gson gson = new Gson();
        leftTitles.clear();
        for (JsonElement je : array) {
            LeftConditionSource leftCondition = gson.fromJson(je, LeftConditionSource.class);
            leftConditionList.add(leftCondition);
            for (LeftConditionChildSource childSource : leftCondition.getChildSourceList()) {
                if (!ListUtils.isEmptyStr(selectItem)) {
                    if (selectItem.equals(childSource.getChildName())) {
                        childSource.setSelected(true);
                    } else {
                        childSource.setSelected(false);
                    }
                }
                leftTitles.add(childSource.getChildName());
            }
            // addAll at the current size appends, so the children land right after their parent.
            leftConditionList.addAll(leftConditionList.size(), leftCondition.getChildSourceList());
        }
        leftRecyclerUtil.setData(leftConditionList);
    }

    //律师搜索历史记录 插入
    private void saveLawyerHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        lawyerHistoryList = DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().loadAll();
        LogUtil.debug(GsonHolder.getGson().toJson(lawyerHistoryList));

        if (!ListUtils.isEmpty(lawyerHistoryList)) {
            boolean isSame = false;
            for (LawyerSearchHistoryBean item : lawyerHistoryList) {
                // 重复就不进行插入操作
                if (!ListUtils.isEmptyStr(keyword)) {
                    if (item.getHistory().equals(keyword)) {
                        isSame = true;
                        break;
                    }
                }
            }
            if (!isSame) {
                lawyerHistoryList.add(0, new LawyerSearchHistoryBean(keyword));
                DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().deleteAll();
                // deleteAll followed by insertInTx rewrites the table in list order, which is how
                // the newest-first order is kept.
                DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().insertInTx(lawyerHistoryList.size() > 10 ? lawyerHistoryList.subList(0, 10) : lawyerHistoryList);
            }
        } else {
            // With an empty table, only the new keyword is inserted.
            lawyerHistoryList.add(new LawyerSearchHistoryBean(keyword));
            DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().insert(new LawyerSearchHistoryBean(keyword));
        }
    }

    /**
     * Organ keyword history. It uses the same duplicate check and newest-first rewrite as the
     * other histories, but the full list is written back with no ten-row limit.
     */
    private void saveOrganHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        organHistoryList = DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().loadAll();
        LogUtil.debug(GsonHolder.getGson().toJson(organHistoryList));

        if (!ListUtils.isEmpty(organHistoryList)) {
            boolean isSame = false;
            for (DebtSearchHistory item : organHistoryList) {
                // 重复就不进行插入操作
                if (!ListUtils.isEmptyStr(keyword)) {
                    if (item.getKeyword().equals(keyword)) {
                        isSame = true;
                        break;
                    }
                }
            }
            if (!isSame) {
                organHistoryList.add(0, new DebtSearchHistory(keyword));
                DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().insertInTx(organHistoryList);
            }
        } else {
            organHistoryList.add(new DebtSearchHistory(keyword));
            DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().insert(new DebtSearchHistory(keyword));
        }
    }


    /**
     * Boss keyword history: duplicate check by exact keyword, newest first, trimmed to ten rows
     * with subList before the rewrite.
     */
    private void saveBossHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        bossHistoryList = DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().loadAll();
        LogUtil.debug(GsonHolder.getGson().toJson(bossHistoryList));

        if (!ListUtils.isEmpty(bossHistoryList)) {
            boolean isSame = false;
            for (BossSearchHistory item : bossHistoryList) {
                // 重复就不进行插入操作
                if (!ListUtils.isEmptyStr(keyword)) {
                    if (item.getKeyword().equals(keyword)) {
                        isSame = true;
                        break;
                    }
                }
            }
            if (!isSame) {
                bossHistoryList.add(0, new BossSearchHistory(keyword));
                if (bossHistoryList.size() > 10) {
                    bossHistoryList = bossHistoryList.subList(0, 10);
                }
                DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().insertInTx(bossHistoryList);
            }
        } else {
            bossHistoryList.add(new BossSearchHistory(keyword));
            DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().insertInTx(bossHistoryList);
        }
    }

    /**
     * Company keyword history, saved by the 查公司, 找财产 and 找债权 result clicks. It follows the same
     * rules as the boss history, up to ten rows.
     */
    private void saveCompanyHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        companyHistoryList = DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().loadAll();
        LogUtil.debug(GsonHolder.getGson().toJson(companyHistoryList));

        if (!ListUtils.isEmpty(companyHistoryList)) {
            boolean isSame = false;
            for (CompanySearchHistory item : companyHistoryList) {
                // 重复就不进行插入操作
                if (!ListUtils.isEmptyStr(keyword)) {
                    if (item.getKeyword().equals(keyword)) {
                        isSame = true;
                        break;
                    }
                }
            }
            if (!isSame) {
                companyHistoryList.add(0, new CompanySearchHistory(keyword));
                if (companyHistoryList.size() > 10) {
                    companyHistoryList = companyHistoryList.subList(0, 10);
                }
                DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().insertInTx(companyHistoryList);
            }
        } else {
            companyHistoryList.add(new CompanySearchHistory(keyword));
            DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().insertInTx(companyHistoryList);
        }
    }

    /**
     * Fills the keyword box and moves the cursor to the end. setText fires the TextWatcher, which
     * posts the debounced search. isFromHistory is set right after, which is still 500 ms before
     * that search runs, so tracking reports the search as coming from history.
     */
    public void setKeyword(String key) {
        edKey.setText(key);
        isFromHistory = true;
        if (!TextUtils.isEmpty(key))
            edKey.setSelection(key.length());
    }

    /**
     * Closes the screen; it takes a View so it has the shape of a click handler.
     */
    public void cancle(View view) {
        finish();
    }

    /**
     * Binds the views, creates the index search service, chooses the tab titles and wires the
     * keyword box. Order matters: the pager adapter is set before initTabs so the tabs exist,
     * initRecyclerViews runs before initIndustry so the industry adapters exist, and the
     * left-condition JSON is loaded before any popup can open.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        indexSearchService = ServiceFactory.getInstance().create(IndexSearchService.class);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_f2f3f4));
        // The case and law tabs are left out while UserUtils.isLawyerReviewing() is true.
        if (!UserUtils.isLawyerReviewing()) {
            titles = new String[]{"查公司", "查老板", "查案例", "查法规", "找律师", "找财产", "找债权"};
        } else {
            titles = new String[]{"查公司", "查老板", "找律师", "找财产", "找债权"};
        }


        pagerAdapter = new SearchAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // Keeping every page alive means fragments are not recreated when switching tabs.
        viewpager.setOffscreenPageLimit(titles.length);
        // One Bundle is reused by every IME search; each use overwrites type and keyword before
        // the Bundle is passed to the next activity.
        final Bundle bundle = new Bundle();
        // Only the keyboard's search action is handled, and returning true consumes it. The first
        // check uses the untrimmed text, so text of only spaces passes it and reaches the trimmed
        // checks for each tab.
        edKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ListUtils.isEmptyStr(edKey.getText().toString())) {
                    bundle.putInt("type", currentTab);
                    bundle.putString("keyword", edKey.getText().toString());
                    switch (currentType) {
                        case "查公司":
                        case "查老板":
                        case "找财产":
                        case "找债权":
                            // On the company-style tabs the IME action only restarts the debounce,
                            // the same as typing does. A blank keyword clears the list and forces
                            // the address popup to be rebuilt.
                            if (edKey.getText().toString().trim().length() == 0) {
                                companyAdapter.clear();
                                ll_content.setVisibility(View.GONE);
                                addressPopup = null;
                            }
                            mainHandler.removeCallbacks(searchTask);
                            mainHandler.postDelayed(searchTask, 500L);
                            break;
                        case "查案例":
                            if (TextUtils.isEmpty(edKey.getText().toString().trim())) {
                                ToastUtil.show("搜索内容不能是空格，请重新输入！");
                            } else {
                                readyGo(CaseRetrievalResultActivity.class, bundle);
                            }
                            break;
                        case "查法规":
                            if (TextUtils.isEmpty(edKey.getText().toString().trim())) {
                                ToastUtil.show("搜索内容不能是空格，请重新输入！");
                            } else {
                                readyGo(LawRetrievalResultActivity.class, bundle);
                            }
                            break;
                        case "找律师":
                            if (TextUtils.isEmpty(edKey.getText().toString().trim())) {
                                ToastUtil.show("搜索内容不能是空格，请重新输入！");
                            } else {
                                saveLawyerHistory(edKey.getText().toString().trim());
                                bundle.putString("topLawyerName", edKey.getText().toString().trim());
                                readyGo(LawyerListActivity.class, bundle);
                            }
                            break;
                    }
                }
                // The keyboard closes after any search action, even when nothing was searched.
                showKeyboard(false);
                return true;
            }
            return false;
        });
        // On the company-style tabs, every edit closes an open industry panel and restarts the 500
        // ms debounce, so search() runs once after typing pauses. On the other tabs, an edit only
        // cancels a pending search. Emptying the box clears the company results and forces the
        // address popup to be rebuilt.
        edKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                int type = -1;
                switch (currentType) {
                    case "查公司":
                        type = 0;
                        break;
                    case "查老板":
                        type = 1;
                        break;
                    case "找财产":
                        type = 2;
                        break;
                    case "找债权":
                        type = 3;
                        break;
                }
                switch (type) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        if (s.length() == 0) {
                            companyAdapter.clear();
                            ll_content.setVisibility(View.GONE);
                            addressPopup = null;
                        }
                        if (llCondition.getVisibility() == View.VISIBLE) {
                            llCondition.setVisibility(View.GONE);
                            // Closing the panel here also resets the label colour and the arrow.
                            industryTv.setTextColor(Color.parseColor("#242A32"));
                            industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(MergeSearchActivity.this, R.drawable.ic_judicial_down), null);
                        }
                        mainHandler.removeCallbacks(searchTask);
                        mainHandler.postDelayed(searchTask, 500L);
                        break;
                    default:
                        if (s.length() == 0) {
                            companyAdapter.clear();
                            ll_content.setVisibility(View.GONE);
                            addressPopup = null;
                        }
                        mainHandler.removeCallbacks(searchTask);
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Closes the keyboard and the industry panel first, then opens the popup 100 ms later
        // through ToastUtil.runDelayed.
        addressTv.setOnClickListener(v -> {
            showKeyboard(false);
            hideIndustryCondition();
            ToastUtil.runDelayed(() -> {
                showAddressPopup();
            }, 100L);
        });
        initTabs();
        initRecyclerViews();
        initIndustry();

        ll_industry.setVisibility(View.VISIBLE);
        leftConditionJson = GsonHolder.getJsonFromAssets(this, "merge_left.json");
    }


    /**
     * Click handler for the filter bar and the result header buttons, bound by ButterKnife.
     */
    @OnClick({R.id.ll_more_condition, R.id.ll_industry, R.id.null_view, R.id.reportBtn, R.id.duoweiduBtn})
    @SuppressLint("NewApi")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_industry:
                // The industry button toggles the panel only on the tabs that show it, and the
                // arrow drawable follows the panel state.
                if ("查老板".equals(currentType) || "查公司".equals(currentType) || "找财产".equals(currentType) || "找债权".equals(currentType)) {
                    if (!ListUtils.isEmpty(industryList)) {
                        if (llCondition.getVisibility() == View.VISIBLE) {
                            llCondition.setVisibility(View.GONE);
                            industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
                        } else {
                            showKeyboard(false);
                            industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(this, R.drawable.ic_judicial_up), null);
                            llCondition.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.show("获取行业数据失败");
                    }
                }

                break;
            case R.id.ll_more_condition:
                // Before the popup opens, its request receives the current region and industry
                // codes, so the preview count matches the filters on the list.
                showKeyboard(false);
                tv_more_condition.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.drawable.ic_judicial_up), null);
                // 检索条件 地区筛选
                advancedRequest.setProvinceCode(provinceCode);
                advancedRequest.setCityCode(cityCode);
                advancedRequest.setCountyCode(districtCode);
                advancedRequest.setCategory2017FirstCode(firstIndustryCode);
                advancedRequest.setCategory2017SecondCode(secondIndustryCode);
                advancedRequest.setCategory2017ThirdCode(thirdIndustryCode);
                advancedRequest.setCategory2017FourCode(fourthIndustryCode);
                showMorePopup();
                break;
            case R.id.null_view:// 如果伪装View可见 点击可以隐藏
                // 行业类目的收起
                llCondition.setVisibility(View.GONE);
                industryTv.setTextColor(Color.parseColor("#242A32"));
                industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
                break;
            case R.id.reportBtn:
                // Export: non-VIP users go to the VIP purchase screen. VIP users with results are
                // asked for an e-mail address, and an order is created for the report.
                if (!UserUtils.hasVipSign()) {
                    Intent intent = new Intent(this, BuyVipDialogAcy.class);
                    intent.putExtra("titleStr", "购买VIP，导出高级查询数据");
                    startActivity(intent);
                    break;
                } else {
                    if (totalNum > 0) {
                        FragmentManager fm = getSupportFragmentManager();
                        CustomDialogFragment customDialog = new CustomDialogFragment((viewParams, emailAddress) -> {
                            if (TextUtils.isEmpty(emailAddress)) {
                                ToastUtil.show("请输入接收报告的邮箱");
                            } else {
                                if (ListUtils.isEmail(emailAddress)) {
                                    JsonObject jsonObject = new JsonObject();
                                    try {
                                        // The report request carries the keyword, the industry and
                                        // region codes, the current page and page size, and the
                                        // e-mail address. goodsJson holds it serialised, with a
                                        // zero amount. If building it throws, the order is still
                                        // sent with whatever properties had been added.
                                        PartnerCompReq compReq = new PartnerCompReq(edKey.getText().toString().trim(), firstIndustryCode, secondIndustryCode,
                                                thirdIndustryCode, fourthIndustryCode, provinceCode, cityCode, districtCode,
                                                pageNum, pageSize, emailAddress);
                                        jsonObject.addProperty("goodsJson", GsonHolder.getGson().toJson(compReq));
                                        jsonObject.addProperty("productCode", "report_24");
                                        jsonObject.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        jsonObject.addProperty("transAmt", 0);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    createReportOrder(jsonObject);
                                    viewParams.dismiss();
                                } else {
                                    ToastUtil.show("邮箱不符合规则");
                                }
                            }
                        });
                        customDialog.show(fm, "customD");
                    } else {
                        ToastUtil.show("暂无数据可导出");
                    }
                }
                break;
            case R.id.duoweiduBtn:
                readyGo(AdvancedSearchIndexAcy.class);
                break;
        }


    }

    @Override
    protected int initContentView() {
        return R.layout.activity_merge_search;
    }

    /**
     * Clears the global pushToken that search() sets to the keyword, cancels the pending search,
     * and drops the handler and the task; the null checks elsewhere rely on this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppConfig.pushToken = "";
        if (mainHandler != null && searchTask != null)
            mainHandler.removeCallbacks(searchTask);
        mainHandler = null;
        searchTask = null;
    }


    /**
     * Restarts from page 1 in replace mode. The argument is unused, so this method is also called
     * directly.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNum = 1;
        search();
    }

    /**
     * 按更多条件查询符合的企业数量
     */
    private void queryAdvancedCount() {
        ServiceFactory.getInstance().create(ApiService.class).getCompanyInfoV2(advancedRequest).compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                .subscribe(new BaseBeanObserver<BaseBodyBean<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<EciBean.ResultBean> object) {
                        if (ListUtils.isEmptyStr(AdvancedSearchUtils.getConditionsStr(advancedRequest))) {
                            completeTv.setText("查看?家企业");
                            return;
                        }
                        if (object != null) {
                            int count = object.getTotalNum();
                            if (count > 10000000) {
                                completeTv.setText("查看1000万+家企业");
                            } else {
                                completeTv.setText("查看" + count + "家企业");
                            }
                        }
                    }

                    @Override
                    public void onResCallback(BaseBean<BaseBodyBean<EciBean.ResultBean>> bean) {
                        super.onResCallback(bean);
                        if (!"SUCCESS".equals(bean.errorCode)) {
                            ToastUtil.show(bean.errorMsg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    /**
     * 案由、法规
     */
    private void hideIndustry() {
        ll_industry.setVisibility(View.GONE);
        llCondition.setVisibility(View.GONE);
        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
    }


    // 设置时间筛选
    private void initDate() {
        Date date = new Date(System.currentTimeMillis());
        currentYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        currentMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        currentDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        startCalendar.set(currentYear - 120, currentMonth - 1, currentDay);//设置开始日期
    }

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initScrollListener() {
        // The cast selects the platform View.OnScrollChangeListener, which needs API 23; this is
        // why the method is marked @RequiresApi(M). The listener keeps the left column in step
        // with the right. It is skipped while leftClickName is set. For each pair of neighbouring
        // headings, it checks whether scrollY is at or past the earlier heading's top and before
        // the later one's. On a match, that heading is selected and the left list scrolls to its
        // row. Each step without a match selects the first heading, so when no pair matches the
        // first heading stays selected.
        rightScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            LogUtil.debug("leftClickName:" + leftClickName + " scrollY:" + scrollY + " oldScrollY" + oldScrollY
                    + " max " + rightScrollView.getNestedScrollAxes() + " height:" + rightScrollView.computeVerticalScrollOffset() + " " + rightScrollView.computeVerticalScrollRange());
            if (ListUtils.isEmptyStr(leftClickName)) {
                for (int i = 0; i < rightTitleViews.size(); i++) {
                    if (i >= 1) {
                        if (scrollY >= rightTitleViews.get(i - 1).getTop() && scrollY < rightTitleViews.get(i).getTop()) {
                            refreshLeftConditions(rightTitleViews.get(i - 1).getText().toString());
                            int rightPosition = 0;
                            // Picks the last left row whose parent or child name equals the
                            // heading text. With [A, a1, a2, B, b1] and heading a2, the row index
                            // is 2.
                            for (int j = 0; j < leftConditionList.size(); j++) {
                                Object object = leftConditionList.get(j);
                                if (object instanceof LeftConditionSource) {
                                    if (((LeftConditionSource) object).getParentName().equals(rightTitleViews.get(i - 1).getText().toString())) {
                                        rightPosition = j;
                                    }
                                }
                                if (object instanceof LeftConditionChildSource) {
                                    if (((LeftConditionChildSource) object).getChildName().equals(rightTitleViews.get(i - 1).getText().toString())) {
                                        rightPosition = j;
                                    }
                                }
                            }
                            leftRecycler.scrollToPosition(rightPosition);
                            return;
                        }
                    }
                    refreshLeftConditions(rightTitleViews.get(0).getText().toString());
                    leftRecycler.scrollToPosition(0);
                }
            }
        });

    }

    /**
     * Collects the direct TextView children of the right column and maps each left title's index
     * to the heading with the same text. With leftTitles [a1, a2, b1] and matching headings, keys
     * 0, 1 and 2 hold them, and the scroll listener walks these keys in order.
     */
    private void initRightTitles() {
        List<TextView> childTitles = new ArrayList<>();
        for (int i = 0; i < rightLayout.getChildCount(); i++) {
            View childAt = rightLayout.getChildAt(i);
            if (childAt instanceof TextView) {
                childTitles.add((TextView) childAt);
            }
        }
        // 记录每个标题及其距离顶部的距离
        for (int i = 0; i < leftTitles.size(); i++) {
            String childTitle = leftTitles.get(i);
            for (int j = 0; j < childTitles.size(); j++) {
                if (childTitles.get(j).getText().equals(childTitle)) {
                    // The heading's top at build time is also stored as its tag.
                    childTitles.get(j).setTag(childTitles.get(j).getTop());
                    rightTitleViews.put(i, childTitles.get(j));
                }
            }
        }
    }

    /**
     * 重置更多搜索条件
     */
    private void resetMoreConditions() {
        socialCodeDialog = null;
        minDate = null;
        maxDate = null;
        if (morePopup == null)
            return;

        // UI搜索条件置空
        socialCodeTv.setText("");
        minDateTv.setText("");
        maxDateTv.setText("");
        minDateClearIv.setVisibility(View.GONE);
        maxDateClearIv.setVisibility(View.GONE);
        minRegAmtEt.setText("");
        maxRegAmtEt.setText("");
        minRealAmtEt.setText("");
        maxRealAmtEt.setText("");
        minCanBaoEt.setText("");
        maxCanBaoEt.setText("");

        // 请求参数置空
        //重新初始化时间
        timeRangesSb = new StringBuilder();
        regCapitalSb = new StringBuilder();
        actualCapitalSb = new StringBuilder();

        socialStaffSb = new StringBuilder();
        companyTypesSb = new StringBuilder();

        // initTagFlows(true) reuses the views already found and installs every tag adapter again,
        // which clears their selections.
        initTagFlows(true);
        advancedRequest = new AdvancedSearchRequestBean();
        advancedRequest.setProvinceCode(provinceCode);
        advancedRequest.setCityCode(cityCode);
        advancedRequest.setCountyCode(districtCode);
        advancedRequest.setCategory2017FirstCode(firstIndustryCode);
        advancedRequest.setCategory2017SecondCode(secondIndustryCode);
        advancedRequest.setCategory2017ThirdCode(thirdIndustryCode);
        advancedRequest.setCategory2017FourCode(fourthIndustryCode);
        // '?' means no preview count has been fetched yet.
        completeTv.setText("查看?家企业");
    }


    private void hideIndustryCondition() {
        if (llCondition.getVisibility() == View.VISIBLE) {
            llCondition.setVisibility(View.GONE);
            industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
        }
    }

    /**
     * Runs one page of the current tab's search. The trimmed keyword needs at least two
     * characters: 'a' shows a toast, and an empty box does nothing. 查老板 calls the person service
     * with region names; every other tab sends searchRequest to the company API with region codes.
     * isRefresh decides replace versus append, and whether the tracking event fires.
     */
    private void search() {
        if (!ListUtils.isEmptyStr(edKey.getText().toString().trim()) && edKey.getText().toString().trim().length() > 1) {
            // The untrimmed keyword is stored globally; onDestroy clears it.
            AppConfig.pushToken = edKey.getText().toString();
            if (isRefresh) EventTracker.trackSearchResultListClick(currentType, isFromHistory, edKey.getText().toString().trim()); //查看埋点
            if ("查老板".equals(currentType)) {
                indexSearchService.getPersonList(edKey.getText().toString().trim(), districtName, cityName, provinceName, firstIndustryCode,
                        secondIndustryCode, thirdIndustryCode, fourthIndustryCode, pageNum, pageSize).compose(
                        RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<SearchPersonBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<SearchPersonBean> object) {
                        ll_content.setVisibility(View.VISIBLE);
                        // isFromHistory is cleared so that later searches are tracked as typed.
                        isFromHistory = false;
                        mRefreshLayout.finishRefresh();
                        if (object != null) {
                            tv_result_count.setText("搜索到" + object.getTotalNum() + "条人员投资、任职信息数据");
                            reportBtn.setVisibility(View.GONE);
                            duoweiduBtn.setVisibility(View.GONE);
                            if (!ListUtils.isEmpty(object.getDataList())) {
                                if (isRefresh)
                                    personAdapter.clear();
                                personAdapter.addAll(object.getDataList());
                                // A full page, exactly pageSize rows, means there may be more.
                                hasMore = object.getDataList().size() == pageSize;
                            } else {
                                hasMore = false;
                                // An empty page ends paging: on a refresh it shows the empty view,
                                // and on load-more it only stops the footer.
                                if (isRefresh)
                                    showEmpty();
                                else
                                    personAdapter.stopMore();
                            }

                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onFailure(throwable, null);
                        super.onError(throwable);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        mRefreshLayout.finishRefresh();
                        if (!isRefresh)
                            personAdapter.stopMore();
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        mRefreshLayout.finishRefresh();
                        if (!isRefresh)
                            personAdapter.stopMore();
                        showNetWorkError();
                    }
                });
            } else {
                // searchRequest already holds the advanced conditions copied from the popup; here
                // the keyword, page, region and industry codes are written on top of them.
                searchRequest.setCompanyName(edKey.getText().toString().trim());
                searchRequest.setWithSelfRisk(true);
                searchRequest.setPageSize(20);
                searchRequest.setPageNum(pageNum);
                searchRequest.setProvinceCode(provinceCode);
                searchRequest.setCityCode(cityCode);
                searchRequest.setCountyCode(districtCode);
                searchRequest.setCategory2017FirstCode(firstIndustryCode);
                searchRequest.setCategory2017SecondCode(secondIndustryCode);
                searchRequest.setCategory2017ThirdCode(thirdIndustryCode);
                searchRequest.setCategory2017FourCode(fourthIndustryCode);
                ServiceFactory.getInstance().create(ApiService.class).getCompanyInfoV2(searchRequest).compose(RxSchedulers.applySchedulers()).compose(bindToLife()).subscribe(new BaseBeanObserver<BaseBodyBean<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<EciBean.ResultBean> object) {
                        ll_content.setVisibility(View.VISIBLE);
                        ll_address.setVisibility(View.VISIBLE);
                        mRefreshLayout.finishRefresh();
                        isFromHistory = false;
                        if (object != null) {
                            // Totals, header text and the export buttons change only on a refresh,
                            // so load-more pages keep the first page's count. On 查老板 the header
                            // asks the user to pick a related company instead of showing a count.
                            if (isRefresh) {
                                totalNum = object.getTotalNum();
                                if ("查老板".equals(currentType))
                                    tv_result_count.setText("选择关联企业，精准定位被查询人员");
                                else {
                                    tv_result_count.setText("共搜索到" + totalNum + "个结果");
                                }
                                reportBtn.setVisibility(View.VISIBLE);
                                duoweiduBtn.setVisibility(View.VISIBLE);
                            }
                            if (ListUtils.isEmpty(object.getDataList())) {
                                hasMore = false;
                                if (isRefresh)
                                    showEmpty();
                                else {
                                    companyAdapter.stopMore();
                                }
                            } else {
                                if (isRefresh)
                                    companyAdapter.clear();
                                companyAdapter.addAll(object.getDataList());
                                // hasMore is true when at least pageSize (10) rows came back.
                                hasMore = object.getDataList().size() >= pageSize;
                            }
                        } else {
                            showEmpty();
                        }

                    }

                    // Failures and empty bodies show the empty view on a refresh and stop the
                    // footer on load-more; onError only ends the spinner and stops the footer.
                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        mRefreshLayout.finishRefresh();
                        if (isRefresh)
                            showEmpty();
                        else
                            companyAdapter.stopMore();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        mRefreshLayout.finishRefresh();
                        if (isRefresh)
                            showEmpty();
                        else
                            companyAdapter.stopMore();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRefreshLayout.finishRefresh();
                        if (!isRefresh)
                            companyAdapter.stopMore();
                    }
                });
            }
        } else if (edKey.getText().toString().trim().length() > 0) {
            ToastUtil.show("请至少输入2个关键词");
        }
    }

    // 保存请求参数
    private void copyAdvancedConditions(AdvancedSearchRequestBean sourceBean) {
        searchRequest.setSearchTypes(sourceBean.getSearchTypes());
        searchRequest.setCreditCodes(sourceBean.getCreditCodes());
        searchRequest.setTimeRanges(sourceBean.getTimeRanges());
        searchRequest.setRegCapitalRanges(sourceBean.getRegCapitalRanges());
        searchRequest.setActualCapitalRanges(sourceBean.getActualCapitalRanges());
        searchRequest.setSocialSecurityStaffNums(sourceBean.getSocialSecurityStaffNums());
        searchRequest.setRegStatusStds(sourceBean.getRegStatusStds());
        searchRequest.setCompanyOrgTypeStds(sourceBean.getCompanyOrgTypeStds());
        searchRequest.setRegCapitalCurrencies(sourceBean.getRegCapitalCurrencies());
        searchRequest.setFinanceRounds(sourceBean.getFinanceRounds());
        searchRequest.setTechnologyCompanies(sourceBean.getTechnologyCompanies());
        searchRequest.setCompanyTypes(sourceBean.getCompanyTypes());

        searchRequest.setHasPhones(sourceBean.getHasPhones());
        searchRequest.setHasEmail(sourceBean.getHasEmail());
        searchRequest.setHasIcp(sourceBean.getHasIcp());
        searchRequest.setTaxpayer(sourceBean.getTaxpayer());

        searchRequest.setHasDishonest(sourceBean.getHasDishonest());
        searchRequest.setHasBankruptcy(sourceBean.getHasBankruptcy());
        searchRequest.setHasWenshu(sourceBean.getHasWenshu());
        searchRequest.setHasPunishment(sourceBean.getHasPunishment());
        searchRequest.setHasLiquidating(sourceBean.getHasLiquidating());
        searchRequest.setHasMortgage(sourceBean.getHasMortgage());
        searchRequest.setHasAbnormal(sourceBean.getHasAbnormal());
        searchRequest.setHasJudicial(sourceBean.getHasJudicial());
        searchRequest.setHasZxr(sourceBean.getHasZxr());
        searchRequest.setHasRestrict(sourceBean.getHasRestrict());
        searchRequest.setHasFinalCase(sourceBean.getHasFinalCase());
        searchRequest.setHasJudicialCase(sourceBean.getHasJudicialCase());

        searchRequest.setHasMicroCompany(sourceBean.getHasMicroCompany());
        searchRequest.setHasApp(sourceBean.getHasApp());
        searchRequest.setHasWeChat(sourceBean.getHasWeChat());
        searchRequest.setHasBid(sourceBean.getHasBid());
        searchRequest.setHasPatent(sourceBean.getHasPatent());
        searchRequest.setHasCopyright(sourceBean.getHasCopyright());
        searchRequest.setHasCopyrightWorks(sourceBean.getHasCopyrightWorks());
        searchRequest.setHasTags(sourceBean.getHasTags());
    }

    /**
     * 初始化左侧列表
     */
    private void initLeftRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        leftConditionAdapter = new LeftConditionAdapter(this, new ArrayList<>());
        leftRecyclerUtil = new RecycleViewUtil<>(null, recyclerView, leftConditionAdapter, false, (pageIndex, total) -> {
        });
        this.leftConditionAdapter.setOnItemClickListener((OnItemClickListener2) (view, position) -> {
            int scrollIndex = 0;
            for (int i = 0; i < rightTitleViews.size(); i++) {
                if (view.getTag().equals(rightTitleViews.get(i).getText())) {
                    scrollIndex = rightTitleViews.get(i).getTop();
                    break;
                }
            }
            // The row's tag holds its title text.
            leftClickName = view.getTag().toString();
            refreshLeftConditions(leftClickName);
            rightScrollView.smoothScrollTo(0, scrollIndex);
            ToastUtil.runDelayed(() -> {
                leftClickName = "";
            }, 500L);
        });
    }

    /**
     * 设置一个 TimeCode=》TimeRangesBean 这种是动态选择
     * 设置两个 EstablishRangeStart=》TimeRangesBean 这种是手动输入
     */
    private void showTimePicker(boolean start, TextView tv_s, TextView tv_end) {
        if (start) {
            startCalendar.set(currentYear - 120, currentMonth - 1, currentDay);//设置开始日期
            endCalendar.set(currentYear, currentMonth - 1, currentDay);// 结束日期

            if (minDate != null) {
                selectedCalendar.setTime(minDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);//设置默认时期
            }
        } else {
            // A new Calendar set to minDate becomes the end picker's earliest date.
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(minDate);

            endCalendar.set(currentYear, currentMonth - 1, currentDay);// 结束日期

            if (maxDate != null) {
                selectedCalendar.setTime(maxDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);//设置默认时期
            }
        }
        //时间选择器
        new com.bigkoo.pickerview.builder.TimePickerBuilder(MergeSearchActivity.this, (date, v) -> {//选中事件回调
            List<AdvancedSearchRequestBean.TimeRangesBean> list = advancedRequest.getTimeRanges();
            if (list == null) list = new ArrayList<>(); // an unticked 成立时间 group leaves none
            AdvancedSearchRequestBean.TimeRangesBean bean = new AdvancedSearchRequestBean.TimeRangesBean();
            boolean canAdd = true;
            // Looks for the manual range already in the list, meaning one with a start or an end
            // and no time code. When it is found it becomes bean and canAdd is cleared, so the
            // range is edited in place.
            for (AdvancedSearchRequestBean.TimeRangesBean time : list) {
                if (ListUtils.isEmptyStr(time.getEstablishRangeEnd()) && ListUtils.isEmptyStr(time.getEstablishRangeStart())
                        && !ListUtils.isEmptyStr(time.getTimeCode())) {
                    canAdd = true;
                }
                // 跳过不是手动输入时间段的条件
                if (ListUtils.isEmptyStr(time.getEstablishRangeEnd()) && ListUtils.isEmptyStr(time.getEstablishRangeStart())
                        || !ListUtils.isEmptyStr(time.getTimeCode())) {
                    continue;
                }
                canAdd = false;
                bean = time;
            }
            if (timeRangesSb == null) {
                timeRangesSb = new StringBuilder();
            }
            // Picking a start drops any end, so the end cannot precede the new start. The old
            // piece is cut from the summary and the new start appended: with summary 'P/S1~E1/'
            // and a new start S2, 'S1~E1/' is removed and the result is 'P/S2'.
            if (start) { // 起始时间
                minDate = date;
                // Dates are written as yyyy-MM-dd, both on screen and in the request.
                tv_s.setText(DateUtils.format(date, "yyyy-MM-dd"));
                tv_end.setText("");
                maxDate = null;
                minDateClearIv.setVisibility(View.VISIBLE);
                if (!ListUtils.isEmptyStr(bean.getEstablishRangeStart())) {
                    String old = bean.getEstablishRangeStart() + (ListUtils.isEmptyStr(bean.getEstablishRangeEnd()) ? "" : "~" + bean.getEstablishRangeEnd() + "/");
                    int index = timeRangesSb.indexOf(old);
                    if (index >= 0) timeRangesSb.replace(index, index + old.length(), "");
                }
                bean.setEstablishRangeEnd(null);
                bean.setEstablishRangeStart(DateUtils.format(date, "yyyy-MM-dd"));
                timeRangesSb.append(bean.getEstablishRangeStart());
            } else { // 结束时间
                maxDate = date;
                tv_end.setText(DateUtils.format(date, "yyyy-MM-dd"));
                maxDateClearIv.setVisibility(View.VISIBLE);
                bean.setEstablishRangeEnd(DateUtils.format(date, "yyyy-MM-dd"));
                timeRangesSb.append("~" + bean.getEstablishRangeEnd() + "/");
            }
            if (canAdd)
                list.add(bean);
            advancedRequest.setTimeRanges(list);
            advancedRequest.setTimeRangesStr(timeRangesSb.toString());
            queryAdvancedCount();
        }).isDialog(true).setTitleText("设置日期").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消").setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15).
                        setRangDate(startCalendar, endCalendar).setDate(selectedCalendar).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").build()
                .show();
    }

    // 设置标签结果
    private void setupTagFlow(TagFlowLayout tagFlowLayout, List<JudicialStatusBean> items, int type) {
        // Installs one TagAdapter per condition group; type selects which request field the group
        // writes. Each selection event rebuilds that group's list and summary from the full set of
        // selected positions, so deselecting a tag needs no separate handling.
        tagFlowLayout.setAdapter(new TagAdapter<JudicialStatusBean>(items) {
            @Override
            public View getView(FlowLayout parent, int position, JudicialStatusBean judicialStatusBean) {
                // Each tag is a TextView inflated from tagflow_advanced_search without attaching
                // it, since TagFlowLayout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(MergeSearchActivity.this).inflate(R.layout.tagflow_advanced_search,
                        tagFlowLayout, false);
                tv.setText(judicialStatusBean.getName());
                return tv;
            }
        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {//个数
                List<AdvancedSearchRequestBean.TimeRangesBean> time = new ArrayList<>();
                List<AdvancedSearchRequestBean.RegCapitalRangesBean> regCapital = new ArrayList<>();
                List<AdvancedSearchRequestBean.ActualCapitalRangesBean> actualCapital = new ArrayList<>();
                List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> socialBean = new ArrayList<>();
                List<String> regStatusStds = new ArrayList<>();
                List<String> companyOrgTypeStds = new ArrayList<>();
                List<String> regCapitalCurrencies = new ArrayList<>();
                List<String> financeRounds = new ArrayList<>();
                List<String> technologyCompanies = new ArrayList<>();
                List<String> companyTypes = new ArrayList<>();
                List<String> hasTags = new ArrayList<>();
                List<Integer> searchTypes = new ArrayList<>();

                // The groups that have a summary (1 time, 2 registered capital, 3 paid-in capital,
                // 8 insured staff, 6 organisation type) start a fresh summary here, because it is
                // rebuilt from the whole selection.
                if (type == 1) {
                    timeRangesSb = new StringBuilder();
                }
                if (type == 2) {
                    regCapitalSb = new StringBuilder();
                }
                if (type == 3) {
                    actualCapitalSb = new StringBuilder();
                }
                if (type == 8) {
                    socialStaffSb = new StringBuilder();
                }
                if (type == 6) {
                    companyTypesSb = new StringBuilder();
                }

                // For list groups, every selected tag adds an entry and the list is set again each
                // time. For single-value groups (9 to 12 and 15 to 33) the tag value is parsed as
                // an int, so with several tags selected the last one read wins. For example, tags
                // N1 and N2 in group 2 give two ranges marked as not typed, and the summary
                // 'N1/N2/'.
                if (selectPosSet.size() > 0) {
                    for (int position : selectPosSet) {
                        JudicialStatusBean bean = items.get(position);
                        switch (type) {
                            case 0: // 搜索范围
                                searchTypes.add(MoneyUtil.toInt(bean.getValue()));
                                advancedRequest.setSearchTypes(searchTypes);
                                break;
                            case 1://成立时间
                                AdvancedSearchRequestBean.TimeRangesBean timeRangesBean = new AdvancedSearchRequestBean.TimeRangesBean("", "", bean.getValue());
                                time.add(timeRangesBean);
                                timeRangesSb.append(bean.getName() + "/");
                                advancedRequest.setTimeRanges(time);
                                break;
                            case 2://注册资本
                                AdvancedSearchRequestBean.RegCapitalRangesBean regCapitalRangesBean = new AdvancedSearchRequestBean.RegCapitalRangesBean(bean.getMaxPrice(), bean.getMinPrice(), false);
                                regCapital.add(regCapitalRangesBean);
                                regCapitalSb.append(bean.getName() + "/");
                                advancedRequest.setRegCapitalRanges(regCapital);
                                break;
                            case 3://实缴资本
                                AdvancedSearchRequestBean.ActualCapitalRangesBean actualCapitalRangesBean = new AdvancedSearchRequestBean.ActualCapitalRangesBean(bean.getMaxPrice(), bean.getMinPrice(), false);
                                actualCapital.add(actualCapitalRangesBean);
                                actualCapitalSb.append(bean.getName() + "/");
                                advancedRequest.setActualCapitalRanges(actualCapital);
                                break;
                            case 8: // 社保人数
                                AdvancedSearchRequestBean.SocialSecurityStaffNumsBean socialSecurityStaffNumsBean = new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(bean.getMaxPrice(), bean.getMinPrice(), false);
                                socialBean.add(socialSecurityStaffNumsBean);
                                socialStaffSb.append(bean.getName() + "/");
                                advancedRequest.setSocialSecurityStaffNums(socialBean);
                                break;
                            case 4:
                                regStatusStds.add(bean.getName());
                                advancedRequest.setRegStatusStds(regStatusStds);
                                break;
                            case 5:
                                companyOrgTypeStds.add(bean.getName());
                                advancedRequest.setCompanyOrgTypeStds(companyOrgTypeStds);
                                break;
                            case 6:
                                companyTypes.add(bean.getValue());
                                companyTypesSb.append(bean.getName() + "/");
                                advancedRequest.setCompanyTypes(companyTypes);
                                break;
                            case 7: // 币种
                                regCapitalCurrencies.add(bean.getName());
                                advancedRequest.setRegCapitalCurrencies(regCapitalCurrencies);
                                break;
                            case 13: // 融资轮次
                                financeRounds.add(bean.getName());
                                advancedRequest.setFinanceRounds(financeRounds);
                                break;
                            case 14: // 高新企业
                                technologyCompanies.add(bean.getName());
                                advancedRequest.setTechnologyCompanies(technologyCompanies);
                                break;
                            case 9:
                                advancedRequest.setHasPhones(Integer.parseInt(bean.getValue()));
                                break;
                            case 10:
                                advancedRequest.setHasEmail(Integer.parseInt(bean.getValue()));
                                break;
                            case 11:
                                advancedRequest.setHasIcp(Integer.parseInt(bean.getValue()));
                                break;
                            case 12:
                                advancedRequest.setTaxpayer(Integer.parseInt(bean.getValue()));
                                break;
                            case 15:
                                advancedRequest.setHasDishonest(Integer.parseInt(bean.getValue()));
                                break;
                            case 16:
                                advancedRequest.setHasBankruptcy(Integer.parseInt(bean.getValue()));
                                break;
                            case 17:
                                advancedRequest.setHasWenshu(Integer.parseInt(bean.getValue()));
                                break;
                            case 18:
                                advancedRequest.setHasPunishment(Integer.parseInt(bean.getValue()));
                                break;
                            case 19:
                                advancedRequest.setHasLiquidating(Integer.parseInt(bean.getValue()));
                                break;
                            case 20:
                                advancedRequest.setHasMortgage(Integer.parseInt(bean.getValue()));
                                break;
                            case 21:
                                advancedRequest.setHasAbnormal(Integer.parseInt(bean.getValue()));
                                break;
                            case 22:
                                advancedRequest.setHasJudicial(Integer.parseInt(bean.getValue()));
                                break;
                            case 23:
                                advancedRequest.setHasZxr(Integer.parseInt(bean.getValue()));
                                break;
                            case 24:
                                advancedRequest.setHasRestrict(Integer.parseInt(bean.getValue()));
                                break;
                            case 25:
                                advancedRequest.setHasFinalCase(Integer.parseInt(bean.getValue()));
                                break;
                            case 26:
                                advancedRequest.setHasJudicialCase(Integer.parseInt(bean.getValue()));
                                break;
                            case 27:
                                advancedRequest.setHasMicroCompany(Integer.parseInt(bean.getValue()));
                                break;
                            case 28:
                                advancedRequest.setHasApp(Integer.parseInt(bean.getValue()));
                                break;
                            case 29:
                                advancedRequest.setHasWeChat(Integer.parseInt(bean.getValue()));
                                break;
                            case 30:
                                advancedRequest.setHasBid(Integer.parseInt(bean.getValue()));
                                break;
                            case 31:
                                advancedRequest.setHasPatent(Integer.parseInt(bean.getValue()));
                                break;
                            case 32:
                                advancedRequest.setHasCopyright(Integer.parseInt(bean.getValue()));
                                break;
                            case 33:
                                advancedRequest.setHasCopyrightWorks(Integer.parseInt(bean.getValue()));
                                break;
                            case 34:
                                hasTags.add(bean.getName());
                                advancedRequest.setHasTags(hasTags);
                                break;
                        }
                    }
                } else {
                    // Nothing selected clears the group: most fields become null, while the
                    // currency group (7) gets an empty list.
                    switch (type) {
                        case 0:
                            advancedRequest.setSearchTypes(null);
                            break;
                        case 1://成立时间
                            timeRangesSb.append("");
                            advancedRequest.setTimeRanges(null);
                            break;
                        case 2://注册资本
                            regCapitalSb.append("");
                            advancedRequest.setRegCapitalRanges(null);
                            break;
                        case 3://实缴资本
                            actualCapitalSb.append("");
                            advancedRequest.setActualCapitalRanges(null);
                            break;
                        case 8: // 社保人数
                            socialStaffSb.append("");
                            advancedRequest.setSocialSecurityStaffNums(null);
                            break;
                        case 7: // 币种
                            advancedRequest.setRegCapitalCurrencies(regCapitalCurrencies);
                            break;
                        case 4://登记状态
                            advancedRequest.setRegStatusStds(null);
                            break;
                        case 5:
                            advancedRequest.setCompanyOrgTypeStds(null);
                            break;
                        case 6:
                            companyTypesSb.append("");
                            advancedRequest.setCompanyTypes(null);
                            break;
                        case 9:
                            advancedRequest.setHasPhones(null);
                            break;
                        case 10:
                            advancedRequest.setHasEmail(null);
                            break;
                        case 11:
                            advancedRequest.setHasIcp(null);
                            break;
                        case 12:
                            advancedRequest.setTaxpayer(null);
                            break;
                        case 13: // 融资轮次
                            advancedRequest.setFinanceRounds(null);
                            break;
                        case 14: // 高新企业
                            advancedRequest.setTechnologyCompanies(null);
                            break;
                        case 15:
                            advancedRequest.setHasDishonest(null);
                            break;
                        case 16:
                            advancedRequest.setHasBankruptcy(null);
                            break;
                        case 17:
                            advancedRequest.setHasWenshu(null);
                            break;
                        case 18:
                            advancedRequest.setHasPunishment(null);
                            break;
                        case 19:
                            advancedRequest.setHasLiquidating(null);
                            break;
                        case 20:
                            advancedRequest.setHasMortgage(null);
                            break;
                        case 21:
                            advancedRequest.setHasAbnormal(null);
                            break;
                        case 22:
                            advancedRequest.setHasJudicial(null);
                            break;
                        case 23:
                            advancedRequest.setHasZxr(null);
                            break;
                        case 24:
                            advancedRequest.setHasRestrict(null);
                            break;
                        case 25:
                            advancedRequest.setHasFinalCase(null);
                            break;
                        case 26:
                            advancedRequest.setHasJudicialCase(null);
                            break;
                        case 27:
                            advancedRequest.setHasMicroCompany(null);
                            break;
                        case 28:
                            advancedRequest.setHasApp(null);
                            break;
                        case 29:
                            advancedRequest.setHasWeChat(null);
                            break;
                        case 30:
                            advancedRequest.setHasBid(null);
                            break;
                        case 31:
                            advancedRequest.setHasPatent(null);
                            break;
                        case 32:
                            advancedRequest.setHasCopyright(null);
                            break;
                        case 33:
                            advancedRequest.setHasCopyrightWorks(null);
                            break;
                        case 34:
                            advancedRequest.setHasTags(null);
                            break;
                    }
                }

                // The capital and staff lists were just replaced by lists holding only tag ranges,
                // which dropped any typed range; applyInputRanges adds it back, together with its
                // summary piece.
                if (2 == type || 3 == type || 8 == type) {
                    applyInputRanges(regCapitalSb, actualCapitalSb, socialStaffSb);
                }
                // Manually picked dates are re-attached after a 成立时间 change rebuilt the time
                // list. They go in as a bean with a start and/or end, and a summary piece written
                // as the pickers write it: the bare start, then "~end/" when there is an end.
                if (type == 1 && (minDate != null || maxDate != null)) {
                    List<AdvancedSearchRequestBean.TimeRangesBean> list = advancedRequest.getTimeRanges();
                    if (list == null) list = new ArrayList<>(); // an unticked 成立时间 group leaves none
                    AdvancedSearchRequestBean.TimeRangesBean bean = new AdvancedSearchRequestBean.TimeRangesBean();
                    if (maxDate != null) {
                        bean.setEstablishRangeEnd(DateUtils.format(maxDate, "yyyy-MM-dd"));
                    }
                    if (minDate != null) {
                        bean.setEstablishRangeStart(DateUtils.format(minDate, "yyyy-MM-dd"));
                    }
                    list.add(bean);

                    timeRangesSb.append(StringUtils.toStringOrEmpty(bean.getEstablishRangeStart()) + (maxDate != null ? "~" + bean.getEstablishRangeEnd() + "/" : ""));
                    advancedRequest.setTimeRanges(list);
                }
                // Builders that are still null leave their summary field unchanged.
                if (timeRangesSb != null) {
                    advancedRequest.setTimeRangesStr(timeRangesSb.toString());
                }
                if (regCapitalSb != null) {
                    advancedRequest.setRegCapitalRangesStr(regCapitalSb.toString());
                }
                if (actualCapitalSb != null) {
                    advancedRequest.setActualCapitalRangesStr(actualCapitalSb.toString());
                }
                if (socialStaffSb != null) {
                    advancedRequest.setSocialSecurityStaffNumsStr(socialStaffSb.toString());
                }
                if (companyTypesSb != null) {
                    advancedRequest.setCompanyTypesStr(companyTypesSb.toString());
                }
                queryAdvancedCount();
            }
        });
    }

    /**
     * When the keyboard hides, the typed box values are folded into the request and the count is
     * refreshed. The keyword passes through emptyToDefault with null as the fallback. The typed
     * ranges are read only here and when a capital or staff tag changes.
     */
    private KeyboardUtils.KeyboardListener keyboardListener = new KeyboardUtils.KeyboardListener() {
        @Override
        public void onKeyboardHide(int height) {
            advancedRequest.setCompanyName(StringUtils.emptyToDefault(edKey.getText().toString(), null));
            applyInputRanges(regCapitalSb, actualCapitalSb, socialStaffSb);
            queryAdvancedCount();
            hideSoftInputFromWindow(edKey);
            hideSoftInputFromWindow(minCanBaoEt);
            hideSoftInputFromWindow(minRealAmtEt);
            hideSoftInputFromWindow(minRegAmtEt);
            hideSoftInputFromWindow(maxCanBaoEt);
            hideSoftInputFromWindow(maxRealAmtEt);
            hideSoftInputFromWindow(maxRegAmtEt);
        }

        @Override
        public void onKeyboardShow(int height) {

        }
    };

    // 把输入框中的区间条件同步到请求参数
    private void applyInputRanges(StringBuilder sb1, StringBuilder sb2, StringBuilder sb3) {
        // The three builders map by position: sb1 is the registered-capital summary, sb2 the
        // paid-in capital summary and sb3 the insured-staff summary. A range list the request
        // leaves null (never ticked, or its group cleared) starts empty here.
        List<AdvancedSearchRequestBean.ActualCapitalRangesBean> actualCapitalList = advancedRequest.getActualCapitalRanges();
        if (actualCapitalList == null) actualCapitalList = new ArrayList<>();
        List<AdvancedSearchRequestBean.RegCapitalRangesBean> regCapitalList = advancedRequest.getRegCapitalRanges();
        if (regCapitalList == null) regCapitalList = new ArrayList<>();
        List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> socialList = advancedRequest.getSocialSecurityStaffNums();
        if (socialList == null) socialList = new ArrayList<>();

        // 实缴资本
        if (!ListUtils.isEmptyStr(maxRealAmtEt.getText().toString()) || !ListUtils.isEmptyStr(minRealAmtEt.getText().toString())) {
            // 查询是否已经添加输入框的条件
            AdvancedSearchRequestBean.ActualCapitalRangesBean inputActual = null;
            // Only one typed range is kept per group; this loop finds it by its typed flag.
            for (AdvancedSearchRequestBean.ActualCapitalRangesBean actual : actualCapitalList) {
                if (actual.isInput()) {
                    inputActual = actual;
                    break;
                }
            }
            // With no typed range yet, one is added and 'min-max万/' is appended to the summary,
            // with '0' as the fallback for an empty box; min 100 with an empty max appends
            // '100-0万/'. When no builder is passed in, a new one holds just this piece, and the
            // field stays null.
            if (inputActual == null) {
                StringBuilder sb = sb2 == null ? new StringBuilder() : sb2;
                actualCapitalList.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(StringUtils.parseNumber(maxRealAmtEt.getText().toString()),
                        StringUtils.parseNumber(minRealAmtEt.getText().toString()), true));
                sb.append(StringUtils.emptyToDefault(minRealAmtEt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxRealAmtEt.getText().toString(), "0") + "万/");
                advancedRequest.setActualCapitalRanges(actualCapitalList);
                advancedRequest.setActualCapitalRangesStr(sb.toString());
            } else {
                // 存在则替换
                actualCapitalList.remove(inputActual);
                actualCapitalList.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(StringUtils.parseNumber(maxRealAmtEt.getText().toString()),
                        StringUtils.parseNumber(minRealAmtEt.getText().toString()), true));
                StringBuilder sb;
                if (sb2 == null) {
                    sb = new StringBuilder();
                    sb.append(StringUtils.emptyToDefault(minRealAmtEt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxRealAmtEt.getText().toString(), "0") + "万/");
                } else {
                    sb = sb2;
                    // Rewrites the old piece in place: the last 'oldMin-' becomes 'newMin-', and
                    // the last 'oldMax万/' becomes 'newMax万/'. With a stored min that prints as
                    // 100, a max of 500 and a new min of 200, '100-500万/' becomes '200-500万/'.
                    String temp = StringUtils.toStringOrDefault(inputActual.getMin(), "0") + "-";
                    int index = sb2.toString().lastIndexOf(temp);
                    sb2.replace(index, index + temp.length(), StringUtils.emptyToDefault(minRealAmtEt.getText().toString(), "0") + "-");
                    String temp1 = StringUtils.toStringOrDefault(inputActual.getMax(), "0") + "万/";
                    int index1 = sb2.toString().lastIndexOf(temp1);
                    sb2.replace(index1, index1 + temp1.length(), StringUtils.emptyToDefault(maxRealAmtEt.getText().toString(), "0") + "万/");
                }
                advancedRequest.setActualCapitalRanges(actualCapitalList);
                advancedRequest.setActualCapitalRangesStr(sb.toString());
            }
        } else if (ListUtils.isEmptyStr(maxRealAmtEt.getText().toString()) && ListUtils.isEmptyStr(minRealAmtEt.getText().toString())) {
            // 输入框都为空时删除已添加的输入条件
            for (AdvancedSearchRequestBean.ActualCapitalRangesBean actual : actualCapitalList) {
                // Both boxes empty: the typed range is removed and its 'min-' and 'max万/' pieces
                // are cut from the summary. The loop stops right after, since removing from a list
                // during a for-each and then continuing would throw.
                if (actual.isInput()) {
                    StringBuilder sb;
                    if (sb2 == null) {
                        sb = new StringBuilder();
                    } else {
                        sb = sb2;
                        String temp = StringUtils.toStringOrDefault(actual.getMin(), "0") + "-";
                        int index = sb2.toString().lastIndexOf(temp);
                        sb2.replace(index, index + temp.length(), "");
                        String temp1 = StringUtils.toStringOrDefault(actual.getMax(), "0") + "万/";
                        int index1 = sb2.toString().lastIndexOf(temp1);
                        sb2.replace(index1, index1 + temp1.length(), "");
                    }
                    // 删除输入匹配项
                    actualCapitalList.remove(actual);
                    advancedRequest.setActualCapitalRanges(actualCapitalList);
                    advancedRequest.setActualCapitalRangesStr(sb.toString());
                    break;
                }
            }
        }

        // 注册资本
        if (!ListUtils.isEmptyStr(maxRegAmtEt.getText().toString()) || !ListUtils.isEmptyStr(minRegAmtEt.getText().toString())) {
            // 查询是否已经添加输入框的条件
            AdvancedSearchRequestBean.RegCapitalRangesBean inputReg = null;
            // Registered capital follows the same rules, with its own boxes and summary.
            for (AdvancedSearchRequestBean.RegCapitalRangesBean reg : regCapitalList) {
                if (reg.isInput()) {
                    inputReg = reg;
                    break;
                }
            }
            if (inputReg == null) {
                StringBuilder sb = sb1 == null ? new StringBuilder() : sb1;
                regCapitalList.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(StringUtils.parseNumber(maxRegAmtEt.getText().toString()),
                        StringUtils.parseNumber(minRegAmtEt.getText().toString()), true));
                sb.append(StringUtils.emptyToDefault(minRegAmtEt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxRegAmtEt.getText().toString(), "0") + "万/");
                advancedRequest.setRegCapitalRanges(regCapitalList);
                advancedRequest.setRegCapitalRangesStr(sb.toString());
            } else {
                // 存在则替换
                StringBuilder sb;
                if (sb1 == null) {
                    sb = new StringBuilder();
                    sb.append(StringUtils.emptyToDefault(minRegAmtEt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxRegAmtEt.getText().toString(), "0") + "万/");
                } else {
                    sb = sb1;
                    String temp = StringUtils.toStringOrDefault(inputReg.getMin(), "0") + "-";
                    int index = sb1.toString().lastIndexOf(temp);
                    sb1.replace(index, index + temp.length(), StringUtils.emptyToDefault(minRegAmtEt.getText().toString(), "0") + "-");
                    String temp1 = StringUtils.toStringOrDefault(inputReg.getMax(), "0") + "万/";
                    int index1 = sb1.toString().lastIndexOf(temp1);
                    sb1.replace(index1, index1 + temp1.length(), StringUtils.emptyToDefault(maxRegAmtEt.getText().toString(), "0") + "万/");
                }
                regCapitalList.remove(inputReg);
                regCapitalList.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(StringUtils.parseNumber(maxRegAmtEt.getText().toString()),
                        StringUtils.parseNumber(minRegAmtEt.getText().toString()), true));
                advancedRequest.setRegCapitalRanges(regCapitalList);
                advancedRequest.setRegCapitalRangesStr(sb.toString());
            }
        } else if (ListUtils.isEmptyStr(maxRegAmtEt.getText().toString()) && ListUtils.isEmptyStr(minRegAmtEt.getText().toString())) {
            // 输入框都为空时删除已添加的输入条件
            for (AdvancedSearchRequestBean.RegCapitalRangesBean reg : regCapitalList) {
                if (reg.isInput()) {
                    StringBuilder sb;
                    if (sb1 == null) {
                        sb = new StringBuilder();
                    } else {
                        sb = sb1;
                        String temp = StringUtils.toStringOrDefault(reg.getMin(), "0") + "-";
                        int index = sb1.toString().lastIndexOf(temp);
                        sb1.replace(index, index + temp.length(), "");
                        String temp1 = StringUtils.toStringOrDefault(reg.getMax(), "0") + "万/";
                        int index1 = sb1.toString().lastIndexOf(temp1);
                        sb1.replace(index1, index1 + temp1.length(), "");
                    }
                    // 删除输入匹配项
                    regCapitalList.remove(reg);
                    advancedRequest.setRegCapitalRanges(regCapitalList);
                    advancedRequest.setRegCapitalRangesStr(sb.toString());
                    break;
                }
            }
        }

        // 参保人数
        if (!ListUtils.isEmptyStr(maxCanBaoEt.getText().toString()) || !ListUtils.isEmptyStr(minCanBaoEt.getText().toString())) {
            // 查询是否已经添加输入框的条件
            AdvancedSearchRequestBean.SocialSecurityStaffNumsBean inputSocial = null;
            // Insured staff follows the same rules, with '人/' in place of '万/'.
            for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean social : socialList) {
                if (social.isInput()) {
                    inputSocial = social;
                    break;
                }
            }
            if (inputSocial == null) {
                StringBuilder sb = sb3 == null ? new StringBuilder() : sb3;
                socialList.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(StringUtils.parseNumber(maxCanBaoEt.getText().toString()),
                        StringUtils.parseNumber(minCanBaoEt.getText().toString()), true));
                sb.append(StringUtils.emptyToDefault(minCanBaoEt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxCanBaoEt.getText().toString(), "0") + "人/");
                advancedRequest.setSocialSecurityStaffNums(socialList);
                advancedRequest.setSocialSecurityStaffNumsStr(sb.toString());
                // Returning here skips nothing, because this is the last group handled.
                return;
            }
            // 存在则替换
            StringBuilder sb;
            if (sb3 == null) {
                sb = new StringBuilder();
                sb.append(StringUtils.emptyToDefault(minCanBaoEt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxCanBaoEt.getText().toString(), "0") + "人/");
            } else {
                sb = sb3;
                String temp = StringUtils.toStringOrDefault(inputSocial.getMin(), "0") + "-";
                int index = sb3.toString().lastIndexOf(temp);
                sb3.replace(index, index + temp.length(), StringUtils.emptyToDefault(minCanBaoEt.getText().toString(), "0") + "-");
                String temp1 = StringUtils.toStringOrDefault(inputSocial.getMax(), "0") + "人/";
                int index1 = sb3.toString().lastIndexOf(temp1);
                sb3.replace(index1, index1 + temp1.length(), StringUtils.emptyToDefault(maxCanBaoEt.getText().toString(), "0") + "人/");
            }
            socialList.remove(inputSocial);
            socialList.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(StringUtils.parseNumber(maxCanBaoEt.getText().toString()),
                    StringUtils.parseNumber(minCanBaoEt.getText().toString()), true));
            advancedRequest.setSocialSecurityStaffNums(socialList);
            advancedRequest.setSocialSecurityStaffNumsStr(sb.toString());
        } else if (ListUtils.isEmptyStr(maxCanBaoEt.getText().toString()) && ListUtils.isEmptyStr(minCanBaoEt.getText().toString())) {
            // 输入框都为空时删除已添加的输入条件
            for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean social : socialList) {
                if (social.isInput()) {
                    StringBuilder sb;
                    if (sb3 == null) {
                        sb = new StringBuilder();
                    } else {
                        sb = sb3;
                        String temp = StringUtils.toStringOrDefault(social.getMin(), "0") + "-";
                        int index = sb3.toString().lastIndexOf(temp);
                        sb3.replace(index, index + temp.length(), "");
                        String temp1 = StringUtils.toStringOrDefault(social.getMax(), "0") + "人/";
                        int index1 = sb3.toString().lastIndexOf(temp1);
                        sb3.replace(index1, index1 + temp1.length(), "");
                    }
                    // 删除输入匹配项
                    socialList.remove(social);
                    advancedRequest.setSocialSecurityStaffNums(socialList);
                    advancedRequest.setSocialSecurityStaffNumsStr(sb.toString());
                    break;
                }
            }
        }
    }

    @Override
    public void showEciData(BaseBodyBean<EciBean.ResultBean> object) {

    }

    /**
     * Shows an organ result total as the header count.
     */
    @Override
    public void showOrganCount(String primaryTotalNum) {
        tv_result_count.setText("共搜索到" + primaryTotalNum + "个结果");
    }

    /**
     * Turns the social-code dialog's tree into credit-code conditions. A fully selected top item
     * adds only its own code. Otherwise, each selected second-level item adds an entry under the
     * top code: with just its own code when all its children are chosen, or with the chosen
     * third-level codes. Names are joined with '/' and shown without the last slash, so A and B1
     * give 'A/B1'. An empty list changes nothing, and a list with nothing selected clears the
     * conditions.
     */
    @Override
    public void onIndustrySelected(List<AdvancedIndustryBean> organBeanList) {
        if (!ListUtils.isEmpty(organBeanList)) {
            StringBuilder sb = new StringBuilder();
            List<AdvancedSearchRequestBean.AreaCodesBean> areaCodesBeans = new ArrayList<>();
            for (AdvancedIndustryBean outer : organBeanList) {
                if (outer.isSelect()) {
                    if (outer.isChildAllSelected()) { // 如果一层点击
                        sb.append(outer.getName());
                        sb.append("/");
                        areaCodesBeans.add(new AdvancedSearchRequestBean.AreaCodesBean(outer.getCode() + "", null));
                    } else { // 如果继续循环二层有无被选中
                        for (AdvancedIndustryBean outer2 : outer.getContent()) {
                            if (outer2.isSelect()) {
                                sb.append(outer2.getName());
                                sb.append("/");
                                if (outer2.isChildAllSelected()) { // 二级全选的处理
                                    List<AdvancedSearchRequestBean.AreaCodesBean.SBean> sBeans = new ArrayList<>();
                                    sBeans.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(outer2.getCode() + "", null));
                                    // Each selected second-level item produces its own entry, so
                                    // one top code can appear in several entries.
                                    areaCodesBeans.add(new AdvancedSearchRequestBean.AreaCodesBean(outer.getCode() + "", sBeans));
                                } else { // 二级存在独立的
                                    List<AdvancedSearchRequestBean.AreaCodesBean.SBean> sBeans = new ArrayList<>();
                                    List<String> numCodes = new ArrayList<>();
                                    for (AdvancedIndustryBean numList : outer2.getContent()) {
                                        if (numList.isSelect())
                                            numCodes.add(numList.getCode() + "");
                                    }
                                    sBeans.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(outer2.getCode() + "", numCodes));
                                    areaCodesBeans.add(new AdvancedSearchRequestBean.AreaCodesBean(outer.getCode() + "", sBeans));
                                }
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                // substring drops the trailing '/' for display only; the request keeps the full
                // text.
                socialCodeTv.setText(sb.substring(0, sb.toString().length() - 1));
                LogUtil.debug(GsonHolder.getGson().toJson(areaCodesBeans));
                advancedRequest.setCreditCodes(areaCodesBeans);
                advancedRequest.setCreditCodesStr(sb.toString());
            } else {
                socialCodeTv.setText("");
                advancedRequest.setCreditCodes(null);
                advancedRequest.setCreditCodesStr(null);
            }
            queryAdvancedCount();
        }
    }

    @Override
    public void showEciMessage(String str) {

    }

    /**
     * Presenter for the shared search view contract.
     */
    @Override
    public EciContract.EciPresenterApi initPresenter() {
        return new HomeDataPresenter(this, this);
    }

    /**
     * Recently browsed companies, with duplicates checked by company name and only the three
     * newest kept.
     */
    private void saveCompanyBrowse(String name, String operName, String keyNo) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        companyBrowseList = DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().loadAll();
        LogUtil.debug(GsonHolder.getGson().toJson(companyBrowseList));

        if (!ListUtils.isEmpty(companyBrowseList)) {
            boolean isSame = false;
            for (CompanyBrowseItem item : companyBrowseList) {
                // 重复就不进行插入操作
                if (!ListUtils.isEmptyStr(name)) {
                    if (item.getCompanyName().equals(name)) {
                        isSame = true;
                        break;
                    }
                }
            }
            if (!isSame) {
                companyBrowseList.add(0, new CompanyBrowseItem(name, operName, keyNo));
                if (companyBrowseList.size() > 3) {
                    companyBrowseList = companyBrowseList.subList(0, 3);
                }
                DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().insertInTx(companyBrowseList);
            }
        } else {
            companyBrowseList.add(new CompanyBrowseItem(name, operName, keyNo));
            DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().insertInTx(companyBrowseList);
        }
    }

    /**
     * Presenter callback with organisation results. It shows the list area without the address row
     * and applies the same replace, append and paging rules as search().
     */
    @Override
    public void showOrganList(List<OrganInfo> companyInfoList) {
        ll_content.setVisibility(View.VISIBLE);
        ll_address.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(companyInfoList)) {
            if (isRefresh)
                organAdapter.clear();
            organAdapter.addAll(companyInfoList);
            hasMore = companyInfoList.size() == pageSize;
        } else if (isRefresh) {
            showEmpty();
        } else {
            hasMore = false;
            organAdapter.stopMore();
        }

    }

    /**
     * One MergeSearchFragment per tab title, told its tab through the 'type' argument.
     */
    public class SearchAdapter extends FragmentStatePagerAdapter {

        public SearchAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle mBundle = new Bundle();
            mBundle.putString("type", getPageTitle(position).toString());
            // Fragment.instantiate creates the fragment by class name, with the bundle as its
            // arguments.
            return Fragment.instantiate(MergeSearchActivity.this, MergeSearchFragment.class.getName(), mBundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Creates the export order. Success shows a toast pointing to the downloads; failures and
     * empty replies are ignored.
     */
    private void createReportOrder(JsonObject jsonObject) {
        ServiceFactory.getInstance()
                .create(UserInfoService.class)
                .createOrder(jsonObject)
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onDataCallback(WinCreateOrderBean object) {
                if (object != null) {
                    ToastUtil.show("数据正在导出，可去“我的下载”查看");
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
            }

            @Override
            public void onNullDataCallBack() {
            }
        });
    }


    //-----------------------------------------------------------------------
    private void initTagFlows(boolean hasXMl) {
        if (!hasXMl) {
            checkAreaTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_check_area);
            startTimeTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_startTime);
            regAmtTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_reg_amt);
            realAmtTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_real_amt);
            regStatusTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_dengji_status);
            compTypeTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_comp_type);
            organizationTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_organization);
            amtTypeTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_amt_type);
            canbaoCountTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_canbao_count);
            microCompanyTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_has_micro_company);
            contractInfoTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_contract_info);
            emailTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_email);
            httpTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_http);
            appTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_app);
            wechatTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_wechat);
            taxpayerTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_taxpayer);
            bidTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_ztb);
            patentTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_zl);
            softwareCopyrightTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_rjzzq);
            worksCopyrightTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_zpzzq);
            financeCountTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_rongzi_count);
            tagsTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_bdml);
            dishonestTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_shixin_info);
            bankruptcyTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_pochan);
            wenshuTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_wenshu);
            punishmentTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_chufa);
            liquidatingTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_qingsuan_info);
            mortgageTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_dongchan_diya);
            abnormalTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_yichang);
            freezeTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_dongjie);
            zxrTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_beizhixing);
            restrictTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_xianzhixiaofei);
            finalCaseTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_ezhongbenanjian);
            judicialCaseTfl = (TagFlowLayout) morePopupView.findViewById(R.id.tfl_Sifaanjian);
        }
        // Type numbers do not follow screen order; for example, the small-company group uses 27
        // while contact info uses 9.
        setupTagFlow(checkAreaTfl, FilterDictionary.FilterDictionaryItems.getCheckAreaItems(), 0);//企业
        setupTagFlow(startTimeTfl, FilterDictionary.FilterDictionaryItems.getStartTimeItems(), 1);//时间
        setupTagFlow(regAmtTfl, FilterDictionary.FilterDictionaryItems.getCapitalItems(), 2);//注册资本
        setupTagFlow(realAmtTfl, FilterDictionary.FilterDictionaryItems.getCapitalItems(), 3);//实缴资本
        setupTagFlow(regStatusTfl, FilterDictionary.FilterDictionaryItems.getRegStatusItems(), 4);//登记状态
        setupTagFlow(compTypeTfl, FilterDictionary.FilterDictionaryItems.getCompTypeItems(), 5);//单位类型
        setupTagFlow(organizationTfl, FilterDictionary.FilterDictionaryItems.getOrganizationItems(), 6);//组织类型
        setupTagFlow(amtTypeTfl, FilterDictionary.FilterDictionaryItems.getCurrencyItems(), 7);//币种
        setupTagFlow(canbaoCountTfl, FilterDictionary.FilterDictionaryItems.getCanbaoCountItems(), 8);//参保人数
        setupTagFlow(contractInfoTfl, FilterDictionary.FilterDictionaryItems.getContactInfoItems(), 9);//常用联系方式
        setupTagFlow(microCompanyTfl, FilterDictionary.FilterDictionaryItems.getMicroCompanyItems(), 27);//(包含小微企业)
        setupTagFlow(emailTfl, FilterDictionary.FilterDictionaryItems.getEmailItems(), 10);//邮箱
        setupTagFlow(httpTfl, FilterDictionary.FilterDictionaryItems.getWebsiteItems(), 11);//网址
        setupTagFlow(taxpayerTfl, FilterDictionary.FilterDictionaryItems.getTaxpayerItems(), 12);//一般纳税人
        setupTagFlow(appTfl, FilterDictionary.FilterDictionaryItems.getAppItems(), 28);//企业APP信息
        setupTagFlow(wechatTfl, FilterDictionary.FilterDictionaryItems.getWechatItems(), 29);//企业微信
        setupTagFlow(bidTfl, FilterDictionary.FilterDictionaryItems.getBidItems(), 30);//招投标信息
        setupTagFlow(patentTfl, FilterDictionary.FilterDictionaryItems.getPatentItems(), 31);//资质公示
        setupTagFlow(softwareCopyrightTfl, FilterDictionary.FilterDictionaryItems.getSoftwareCopyrightItems(), 32);//软件著作权
        setupTagFlow(worksCopyrightTfl, FilterDictionary.FilterDictionaryItems.getWorksCopyrightItems(), 33);//作品著作权信息
        setupTagFlow(financeCountTfl, FilterDictionary.FilterDictionaryItems.getFinanceItems(), 13);//融资情况
        setupTagFlow(tagsTfl, FilterDictionary.FilterDictionaryItems.getTagsItems(), 34);//榜单信息(企业荣誉奖项、名录名单、排行榜单)
        // Every yes/no risk group shares the same item list; only the type number tells them
        // apart.
        setupTagFlow(dishonestTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 15);//老赖信息
        setupTagFlow(bankruptcyTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 16);//破产信息
        setupTagFlow(wenshuTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 17);//裁判文书
        setupTagFlow(punishmentTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 18);//行政处罚(信用惩戒)
        setupTagFlow(liquidatingTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 19);//清算信息
        setupTagFlow(mortgageTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 20);//动产抵押
        setupTagFlow(abnormalTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 21);//经营异常
        setupTagFlow(freezeTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 22);//股权冻结
        setupTagFlow(zxrTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 23);//被执行/被冻结
        setupTagFlow(restrictTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 24);//限制消费
        setupTagFlow(finalCaseTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 25);//二种被执行案件
        setupTagFlow(judicialCaseTfl, FilterDictionary.FilterDictionaryItems.getHasOrNotItems(), 26);//司法案件
    }

}
