/*
 * Runs a company search screen: the typed text, region picks and a four-level industry choice are
 * combined into searchRequest and sent page by page. Results fill companyAdapter, and each tap is
 * routed by searchType to a detail screen or back to the caller. Typing and closing the conditions
 * popup both post the shared searchTask with a 500 ms delay, so rapid edits collapse into one
 * page-1 search, while resetPage decides whether a response replaces or extends the list. The
 * popup edits a separate draft, advancedRequest, whose tag groups, date pickers and typed ranges
 * each refresh a count preview; its conditions reach searchRequest only when the popup is
 * dismissed. Search keywords and opened companies are kept in two database tables, reloaded on
 * resume and shown as tag rows while the input is empty.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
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
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.utils.SpanUtils;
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
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.home.activity.advanced.AdvancedSearchIndexAcy;
import com.galvorio.user.app.ui.home.activity.advanced.AdvancedSearchUtils;
import com.galvorio.user.app.ui.home.adapter.FinderCommonViewHolder;
import com.galvorio.user.app.ui.home.adapter.advanced.LeftConditionAdapter;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedIndustryBean;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.galvorio.user.app.ui.home.bean.advanced.LeftConditionChildSource;
import com.galvorio.user.app.ui.home.bean.advanced.LeftConditionSource;
import com.galvorio.user.app.ui.home.contract.EciContract;
import com.galvorio.user.app.ui.home.dialog.AdvancedSocialCodeDialog;
import com.galvorio.user.app.ui.home.dialog.IndustrySelectListener;
import com.galvorio.user.app.ui.home.presenter.HomeDataPresenter;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.JudicialAdvantageListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.RiskDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerCompReq;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.galvorio.user.app.ui.main.adapter.search.NewCompanyECIItemViewHolder;
import com.galvorio.user.app.ui.main.adapter.search.IndustryAdapterV2;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.RegionCode;
import com.galvorio.user.app.ui.main.bean.boss.IndustryBeanV2;
import com.galvorio.user.app.ui.main.history.CompanyBrowseItem;
import com.galvorio.user.app.ui.main.history.CompanySearchHistory;
import com.galvorio.user.app.ui.main.request.DiscoverService;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.FilterDictionary;
import com.galvorio.user.app.utils.KeyboardUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.dialog.CustomDialogFragment;
import com.galvorio.user.app.widget.selectaddress.AddressSelector;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter view callbacks, pull-to-refresh and the social-code dialog listener.
 * The list searches sent from this class go through ServiceFactory directly. showEciData and
 * showEciMessage apply the same replace-or-append rules to results the presenter returns.
 */
public class SearchAllServicesActivity extends BaseActivity<EciContract.EciPresenterApi> implements EciContract.EciView, OnRefreshListener, IndustrySelectListener {
    /**
     * Tapping this view closes the industry panel and flips its arrow back down.
     */
    @BindView(R.id.null_view)
    View nullView;
    /**
     * Hidden as soon as any search response arrives, and shown again by the text watcher when the
     * input is emptied.
     */
    @BindView(R.id.ll_history)
    NestedScrollView ll_history;
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    /**
     * Holds the discovery entries that loadDiscovery fetches for the finder type chosen in
     * initData.
     */
    @BindView(R.id.finderRecycler)
    EasyRecyclerView finderRecycler;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.rl_searchHis)
    RelativeLayout rl_searchHis;
    @BindView(R.id.searchHisContent)
    TagFlowLayout searchHisContent;
    @BindView(R.id.browseHisContent)
    TagFlowLayout browseHisContent;
    @BindView(R.id.rl_browseHis)
    RelativeLayout rl_browseHis;
    /**
     * reportBtn and duoweiduBtn become visible only after a page-1 response has arrived; their
     * taps are handled in onClick.
     */
    @BindView(R.id.reportBtn)
    TextView reportBtn;
    @BindView(R.id.duoweiduBtn)
    TextView duoweiduBtn;
    @BindView(R.id.rll_find)
    RLinearLayout rll_find;
    @BindView(R.id.tv_more_condition)
    TextView tv_more_condition;
    /**
     * Result rows. A page-1 response clears it first and later pages append to it, so row
     * positions run across all loaded pages.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;
    private RecyclerArrayAdapter<MergeFindReps> finderAdapter;
    /**
     * A 1-based page index. Every fresh search resets it to 1, and each load-more trigger adds 1
     * before calling searchCompanies.
     */
    private int pageNum = 1;
    /**
     * Compared with each page's row count to set hasMore, and sent with the export request.
     * searchCompanies writes its own literal 20 into searchRequest.
     */
    private int pageSize = 20;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The total number of matches from the latest page-1 response. The export button refuses to
     * open the email dialog while it is 0.
     */
    private int totalCount = 0;
    /**
     * Screen mode, read from the "type" extra or the intent data in initView; -1 means neither
     * gave a value. It picks the input hint, whether gaojiSearch is shown, the discovery type, and
     * where a tapped result or browse tag leads.
     */
    private int searchType = -1;
    /**
     * True while a search starts over at page 1, so the response resets the count text and
     * replaces the rows. False during load-more, so rows are appended and an empty page only stops
     * the footer.
     */
    private boolean resetPage;
    /**
     * Set by each response: true when the page came back full, false when it came back empty or
     * short. onMoreShow reads it to decide whether to ask for another page.
     */
    private boolean hasMore;
    private boolean searchPending = false;
    @BindView(R.id.gaojiSearch)
    ImageView gaojiSearch;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    /**
     * In-memory copies of the two history tables. The tag adapters and click listeners index these
     * lists by position, so they are reloaded from the database in onResume and in the save
     * methods before the tag views are rebuilt.
     */
    private List<CompanySearchHistory> searchHistoryList;
    private List<CompanyBrowseItem> browseHistoryList;

    /**
     * Request used for the result list. searchCompanies overwrites the name, page, region and
     * industry fields on each call, while the condition fields keep whatever updateAdvancedRequest
     * last copied in.
     */
    private AdvancedSearchRequestBean searchRequest = new AdvancedSearchRequestBean();
    /**
     * Draft edited by the conditions popup. Until the popup closes it only feeds loadCompanyCount;
     * resetConditions swaps in a new instance.
     */
    private AdvancedSearchRequestBean advancedRequest = new AdvancedSearchRequestBean();

    @Override
    protected int initContentView() {
        return R.layout.activity_search_reinforced;
    }

    /**
     * Optional prefill from the "keyword" extra, placed in the input at the end of initView.
     */
    private String keyword;

    @Override
    protected void initData() {
        super.initData();
        // Tapping a search-history tag fills the input, moves the cursor to the end and starts a
        // page-1 search right away. setText also fires the text watcher, which posts searchTask,
        // so the same search is sent again about 500 ms later.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
            et_search_info.setText(searchHistoryList.get(position).getKeyword());
            et_search_info.setSelection(et_search_info.getText().length());
            searchPending = true;
            resetPage = true;
            pageNum = 1;
            searchCompanies();
            return true;
        });
        // Reads searchType, which initView sets from the intent. gaojiSearch is shown only for
        // type 0.
        if (searchType == 0) {
            gaojiSearch.setVisibility(View.VISIBLE);
            gaojiSearch.setOnClickListener(v -> readyGo(AdvancedSearchIndexAcy.class));
        } else {
            gaojiSearch.setVisibility(View.GONE);
        }
        // Reopens a stored company in the screen that matches searchType, using the name, id and
        // operName saved in the browse row. A type with no case here, such as 4 or -1, does
        // nothing. When offline, the tap only shows a toast.
        browseHisContent.setOnTagClickListener((view, position, parent) -> {
            if (NetworkUtil.isNetAvailable(this)) {
                switch (searchType) {
                    case 0:
                        //企业搜索
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", browseHistoryList.get(position).getCompanyName());
                        bundle.putString("keyNo", browseHistoryList.get(position).getCompanyId());
                        readyGo(EnterpriseDetailActivity.class, bundle);
                        break;
                    case 2:
                        //风险
                        bundle = new Bundle();
                        bundle.putString("compName", browseHistoryList.get(position).getCompanyName());
                        bundle.putString("cid", browseHistoryList.get(position).getCompanyId());
                        readyGo(RiskDetailActivity.class, bundle);
                        break;
                    case 3:
                        //法定代表人
                        bundle = new Bundle();
                        bundle.putString("compName", browseHistoryList.get(position).getCompanyName());
                        bundle.putString("operName", browseHistoryList.get(position).getOperName());
                        bundle.putString("title", "详情");
                        readyGo(LegalPersonDetailActivity.class, bundle);
                        break;
                    case 5:
                        //物权
                        bundle = new Bundle();
                        bundle.putString("compName", browseHistoryList.get(position).getCompanyName());
                        bundle.putString("keyNo", browseHistoryList.get(position).getCompanyId());
                        readyGo(PropertyDetailActivity.class, bundle);
                        break;
                    case 6:
                        //企业图谱
                        EventTracker.trackEventWithReversedProperty("VIP_function_click", "找债权", "VIP_function");
                        // Opens an in-app web page whose query string carries the session id, the
                        // URL-encoded company name, the company id and the app version name.
                        CommonWebViewActivity.startWithVisibility(this,
                                "https://m.company.example/wx-mobile/app-graph/graph.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyName="
                                        + Uri.encode(browseHistoryList.get(position).getCompanyName()) + "&companyId=" + browseHistoryList.get(position).getCompanyId() + "&version=" + AppUtils.getVersionName(), "债权关系图谱", View.GONE);
                        break;
                    case 7:
                        //诉讼优势
                        bundle = new Bundle();
                        bundle.putString("compName", browseHistoryList.get(position).getCompanyName());
                        readyGo(JudicialAdvantageListActivity.class, bundle);
                        break;
                    // Hands the stored name and id back to the caller as RESULT_OK and closes,
                    // instead of opening another screen.
                    case 8:
                        //获取公司码
                        Intent intent = new Intent();
                        intent.putExtra("companyName", browseHistoryList.get(position).getCompanyName());
                        intent.putExtra("companyId", browseHistoryList.get(position).getCompanyId());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    default:
                        break;
                }
            } else {
                ToastMaker.make("当前网络不给力，请检查你的网络设置~").show();
            }
            return true;
        });
        // The finder type defaults to 2. searchType 5 maps to 7 and 6 maps to 8; every other
        // searchType, 0 included, keeps 2.
        int finderType = 2;
        if (searchType == 0) {
            finderType = 2;
        } else if (searchType == 5) {
            finderType = 7;
        } else if (searchType == 6) {
            finderType = 8;
        }
        // initFinderList creates finderAdapter, which the discovery response fills, so it has to
        // run before loadDiscovery.
        initFinderList();
        loadDiscovery(finderType);
        // The raw condition JSON is read once here. loadLeftConditions parses it on every call,
        // and showAdvancedPopup rebuilds the popup while it is blank.
        leftJson = GsonHolder.readAsset(this, "merge_left.json");
    }

    @Override
    protected void initView() {
        // Views are bound first, because every later step touches bound fields.
        ButterKnife.bind(this);
        // Registered here so that a ToFinishActivityBean closes the screen; onDestroy unregisters.
        EventBus.getDefault().register(this);
        searchType = getIntent().getIntExtra("type", -1);
        keyword = getIntent().getStringExtra("keyword");
        // With no type extra, the number is taken from the intent data string: everything after
        // its first '=' is parsed. A data string ending in "type=6" yields 6, while one with
        // further parameters, such as "type=6&from=x", fails to parse and leaves -1.
        if (-1 == searchType) {//深层链接打开
            String dataString = getIntent().getDataString();
            LogUtil.log("dataString:" + dataString);
            if (!ListUtils.isBlank(dataString) && dataString.contains("=")) {
                String substring = dataString.substring(dataString.indexOf("=") + 1);
                LogUtil.log(substring);
                try {
                    searchType = Integer.parseInt(substring);
                } catch (Exception e) {
                    searchType = -1;
                }
            }
        }
        // initSearchInput picks its hint from searchType, so it follows the type lookup.
        // initResultList creates the four industry adapters that initIndustryPicker fills, so
        // those two calls must stay in this order.
        initSearchInput();
        initResultList();
        initIndustryPicker();
        // The text watcher is already attached at this point, so this prefill also posts the
        // delayed searchTask.
        if (!TextUtils.isEmpty(keyword)) {
            et_search_info.setText(keyword);
            et_search_info.setSelection(keyword.length());
        }
        // The industry bar and the more-conditions bar are shown for every searchType.
        ll_industry.setVisibility(View.VISIBLE);
        ll_more_condition.setVisibility(View.VISIBLE);
        showSoftInputFromWindow(et_search_info);
    }

    @OnClick({R.id.ll_industry, R.id.addressSelector,
            R.id.duoweiduBtn,
            R.id.tv_search, R.id.clear_btn, R.id.backBtn, R.id.null_view, R.id.ll_more_condition, R.id.reportBtn, R.id.clearSearchHistory, R.id.clearBrowseHistory, R.id.search_back, R.id.search_submit, R.id.clear_history})
    @SuppressLint("NewApi")
    public void onClick(View view) {
        // A tap that ClickUtils.isFastClick judges too close to the previous one is dropped, for
        // every view handled here.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.backBtn:
            case R.id.search_back:
                finish();
                break;
            // Starts over at page 1. searchCompanies still rejects fewer than two characters.
            case R.id.tv_search:
            case R.id.search_submit:
                resetPage = true;
                pageNum = 1;
                searchCompanies();
                break;
            // Export needs a VIP mark and at least one result. The email dialog's callback rejects
            // an empty or malformed address. For a valid one it builds an order of product
            // report_24 at amount 0, whose goodsJson carries the keyword, the four industry codes,
            // the region codes, the page fields and the email. The dialog closes only after a
            // valid address is submitted.
            case R.id.reportBtn:
                if (!UserUtils.hasVipSign()) {
                    Intent intent = new Intent(this, BuyVipDialogAcy.class);
                    intent.putExtra("titleStr", "购买VIP，导出高级查询数据");
                    startActivity(intent);
                } else {
                    if (totalCount > 0) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        CustomDialogFragment dialogFragment = new CustomDialogFragment((dialog, email) -> {
                            if (!TextUtils.isEmpty(email)) {
                                if (ListUtils.isValidEmail(email)) {
                                    JsonObject gsonObject = new JsonObject();
                                    try {
                                        // pageNum here is the last page loaded, not 1: after two
                                        // load-more calls it is 3.
                                        PartnerCompReq partnerCompReq = new PartnerCompReq(et_search_info.getText().toString().trim(), category1Code, category2Code, category3Code, category4Code, provinceCode, cityCode, districtCode, pageNum, pageSize, email);
                                        gsonObject.addProperty("goodsJson", GsonHolder.getGson().toJson(partnerCompReq));
                                        gsonObject.addProperty("productCode", "report_24");
                                        gsonObject.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                        gsonObject.addProperty("transAmt", 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    createReportOrder(gsonObject);
                                    dialog.dismiss();
                                } else {
                                    ToastUtil.show("邮箱不符合规则");
                                }
                            } else {
                                ToastUtil.show("请输入接收报告的邮箱");
                            }
                        });
                        dialogFragment.show(fragmentManager, "customD");
                    } else {
                        ToastUtil.show("暂无数据可导出");
                    }
                }
                break;
            // Both clear buttons wipe the search history after confirmation: the list, every row
            // in its table and the tag view, after which the section is hidden. With no history,
            // no dialog is shown.
            case R.id.clearSearchHistory:
            case R.id.clear_history:
                if (!ListUtils.isEmpty(searchHistoryList)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            searchHistoryList.clear();
                            DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().deleteAll();
                            refreshHistoryViews();
                            rl_searchHis.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            // The same flow for browse history and its own table.
            case R.id.clearBrowseHistory:
                if (!ListUtils.isEmpty(browseHistoryList)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空浏览历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            browseHistoryList.clear();
                            DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().deleteAll();
                            refreshHistoryViews();
                            rl_browseHis.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            // Emptying the text makes the watcher clear the results, show the history and hide
            // this button.
            case R.id.clear_btn:
                et_search_info.setText("");
                break;
            // The keyboard is asked to hide and the arrow is flipped up; the picker then opens 100
            // ms later through ToastUtil.postDelayed.
            case R.id.addressSelector:
                showKeyboard(false);
                addressTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_up), null);
                ToastUtil.postDelayed(this::showAddressPicker, 100L);
                break;
            case R.id.duoweiduBtn:
                readyGo(AdvancedSearchIndexAcy.class);
                break;
            // Toggles the industry panel, and the arrow icon tracks whether it is open. If the
            // asset list is empty, the panel never opens and a toast is shown instead.
            case R.id.ll_industry:
                if (!ListUtils.isEmpty(industryList)) {
                    if (llCondition.getVisibility() == View.VISIBLE) {
                        llCondition.setVisibility(View.GONE);
                        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
                    } else {
                        showKeyboard(false);
                        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_up), null);
                        llCondition.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.show("获取行业数据失败");
                }
                break;
            // Copies the current region and industry codes into the draft, so the popup's count
            // uses the same base filter as the list.
            case R.id.ll_more_condition:
                showKeyboard(false);
                tv_more_condition.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_up), null);
                advancedRequest.setProvinceCode(provinceCode);
                advancedRequest.setCityCode(cityCode);
                advancedRequest.setCountyCode(districtCode);
                advancedRequest.setCategory2017FirstCode(category1Code);
                advancedRequest.setCategory2017SecondCode(category2Code);
                advancedRequest.setCategory2017ThirdCode(category3Code);
                advancedRequest.setCategory2017FourCode(category4Code);
                showAdvancedPopup();
                break;
            case R.id.null_view:
                llCondition.setVisibility(View.GONE);
                industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces both tag adapters with new ones built over the current lists, so tag positions
     * match what the click listeners index. It is called after any change to either list.
     */
    private void refreshHistoryViews() {
        searchHisContent.setAdapter(new TagAdapter<CompanySearchHistory>(searchHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, CompanySearchHistory o) {
                TextView tagView;
                tagView = (TextView) LayoutInflater.from(SearchAllServicesActivity.this)
                        .inflate(R.layout.tabflow_rtv, searchHisContent, false);
                tagView.setText(o.getKeyword());
                return tagView;
            }
        });
        browseHisContent.setAdapter(new TagAdapter<CompanyBrowseItem>(browseHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, CompanyBrowseItem o) {
                View inflate = LayoutInflater.from(SearchAllServicesActivity.this)
                        .inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                TextView tvContent = inflate.findViewById(R.id.tv_content);
                tvContent.setText(o.getCompanyName());
                return inflate;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppConfig.pushToken = "";
        EventBus.getDefault().unregister(this);
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finish();
    }

    @Override
    public EciContract.EciPresenterApi initPresenter() {
        return new HomeDataPresenter(this, this);
    }

    @Override
    public void showEciData(BaseBodyBean<EciBean.ResultBean> body) {
        ll_history.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        clear_btn.setVisibility(View.VISIBLE);
        searchPending = false;
        mRefreshLayout.finishRefresh();
        if (body != null) {
            if (resetPage) {
                totalCount = body.getTotalNum();
                tv_result_count.setText("共搜索到" + totalCount + "个结果");
                reportBtn.setVisibility(View.VISIBLE);
                duoweiduBtn.setVisibility(View.VISIBLE);
            }
            // An empty page 1 shows the empty state. An empty later page only stops the load-more
            // footer and keeps the rows already shown.
            if (ListUtils.isEmpty(body.getDataList())) {
                hasMore = false;
                if (resetPage) {
                    showEmptyState();
                } else {
                    companyAdapter.stopMore();
                }
            } else {
                if (resetPage) {
                    companyAdapter.clear();
                }
                companyAdapter.addAll(body.getDataList());
                // A full page means there may be more. With pageSize 20, a page of 20 rows gives
                // true and a page of 13 gives false, and the next onMoreShow then stops the
                // footer.
                hasMore = body.getDataList().size() >= pageSize;
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * Posts the export order on an io thread and handles the reply on the main thread. A non-null
     * order shows a toast saying the export is under way; failures and empty replies are silent.
     */
    private void createReportOrder(JsonObject objectJsonObject) {
        ServiceFactory.getInstance().create(UserInfoService.class)
                .createOrder(objectJsonObject)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean data) {
                        if (data != null) {
                            ToastUtil.show("数据正在导出，可去“我的下载”查看");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    public void showEciMessage(String msg) {
        ll_history.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        clear_btn.setVisibility(View.VISIBLE);
        searchPending = false;
        mRefreshLayout.finishRefresh();
        EciBean eciBean = GsonHolder.getGson().fromJson(msg, new TypeToken<EciBean>() {
        }.getType());
        if (eciBean != null) {
            if (resetPage) {
                totalCount = eciBean.getPaging() == null ? 0 : eciBean.getPaging().getTotalRecords();
            }
            // searchType 3 shows a prompt in place of the count, on every page.
            if (searchType == 3) {
                tv_result_count.setText("选择关联企业，精准定位被查询人员");
            } else {
                tv_result_count.setText("共搜索到" + totalCount + "个结果");
            }
            if (!ListUtils.isEmpty(eciBean.getResult())) {
                if (resetPage) {
                    companyAdapter.clear();
                }
                companyAdapter.addAll(eciBean.getResult());
                // Unlike the other two handlers, this one sets hasMore only for a page of exactly
                // pageSize rows.
                hasMore = eciBean.getResult().size() == pageSize;
            } else {
                hasMore = false;
                if (resetPage) {
                    showEmptyState();
                } else {
                    companyAdapter.stopMore();
                }
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showOrganList(List<OrganInfo> list) {

    }

    @Override
    public void showOrganCount(String totalCount) {

    }

    private void showEmptyState() {
        // Shows a zero count, stops the refresh header and swaps in the empty layout with styled
        // text and an image. For searchType 0 it also builds a tip from a string resource that
        // quotes the typed text. The typed text is coloured red, and the tail after the last
        // full-width colon becomes a blue link to AdvancedSearchIndexAcy.
        tv_result_count.setText("共搜索到0个结果");
        mRefreshLayout.finishRefresh();
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();
        TextView tvDes = (TextView) emptyView.findViewById(R.id.des_tv);
        ImageView imageView = emptyView.findViewById(R.id.emptyIv);
        tvDes.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        imageView.setImageResource(R.mipmap.queshengye_search);
        if (searchType == 0) {
            RLinearLayout rll_tips = (RLinearLayout) emptyView.findViewById(R.id.rll_tips);
            TextView tv_tips = (TextView) emptyView.findViewById(R.id.tv_tips);
            rll_tips.setVisibility(View.VISIBLE);
            // Wrapping the input in quotes lets the first and last quote in content bracket it.
            // For input ab, content of the form X"ab"Y gets red on ab alone.
            String editText = "\"" + et_search_info.getText().toString() + "\"";
            String content = getResources().getString(R.string.empty_company_tips, editText);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(content);
            // 给指定位置的文字添加点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    readyGo(AdvancedSearchIndexAcy.class);
                }
            };
            // With no full-width colon, lastIndexOf returns -1, so spanStart becomes 0 and the
            // whole tip is clickable and blue.
            int spanStart = content.lastIndexOf("：") + 1;
            spannableStringBuilder.setSpan(clickableSpan, spanStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tips.setText(spannableStringBuilder);
            int spanStartSign = content.indexOf("\"");
            int spanEndSign = content.lastIndexOf("\"");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ED4033"));
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#1775FF"));
            // 设置文字前景色
            spannableStringBuilder.setSpan(foregroundColorSpan, spanStartSign + 1, spanEndSign, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan1, spanStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what routes taps to the ClickableSpan. The second setText
            // shows the builder again now that the colour spans are on it.
            tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
            tv_tips.setText(spannableStringBuilder);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        resetPage = true;
        pageNum = 1;
        searchCompanies();
    }

    /**
     * 初始化结果列表
     */
    private void initResultList() {
        // Sets up the result list, its refresh header and load-more footer, tap routing, keyboard
        // hiding on scroll, and the four empty industry lists.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);
        // The progress view shows until the adapter receives rows; each row uses
        // NewCompanyECIItemViewHolder.
        caseRecyclerView.setAdapterWithProgress(companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCompanyECIItemViewHolder(parent, SearchAllServicesActivity.this);
            }
        });
        // onMoreShow runs when the footer comes into view. After a full first page of 20, hasMore
        // is true, so pageNum goes to 2 and the next page is appended. After a short page, hasMore
        // is false and the footer stops.
        companyAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    resetPage = false;
                    pageNum++;
                    searchCompanies();
                } else {
                    companyAdapter.stopMore();
                }
            }

            // A footer tap only switches to append mode; no request is sent from here.
            @Override
            public void onMoreClick() {
                resetPage = false;
            }
        });
        // The typed text is saved as search history on every tap, before the position check. A
        // valid row is then saved as browse history and opened according to searchType. When
        // offline, both histories are still saved and only a toast follows.
        companyAdapter.setOnItemClickListener(position -> {
            saveSearchHistory(et_search_info.getText().toString().trim());
            if (position > -1) {
                showKeyboard(false);
                EciBean.ResultBean bean = companyAdapter.getItem(position);
                saveBrowseHistory(bean.getName(), bean.getOperName(), bean.getKeyNo());
                if (NetworkUtil.isNetAvailable(this)) {
                    switch (searchType) {
                        case 0:
                            //企业详情
                            Bundle bundle = new Bundle();
                            bundle.putString("compName", bean.getName());
                            bundle.putString("keyNo", bean.getKeyNo());
                            readyGo(EnterpriseDetailActivity.class, bundle);
                            break;
                        case 2:
                            //风险
                            bundle = new Bundle();
                            bundle.putString("compName", companyAdapter.getItem(position).getName());
                            bundle.putString("cid", bean.getKeyNo());
                            readyGo(RiskDetailActivity.class, bundle);
                            break;
                        case 3:
                            //法定代表人
                            bundle = new Bundle();
                            bundle.putString("compName", companyAdapter.getItem(position).getName());
                            bundle.putString("operName", companyAdapter.getItem(position).getOperName());
                            bundle.putString("title", "详情");
                            readyGo(LegalPersonDetailActivity.class, bundle);
                            break;
                        // Types 4 and 5 open the same screen here, while the browse-history
                        // listener has no case for 4.
                        case 4:
                        case 5:
                            //物权
                            bundle = new Bundle();
                            bundle.putString("compName", companyAdapter.getItem(position).getName());
                            bundle.putString("keyNo", companyAdapter.getItem(position).getKeyNo());
                            readyGo(PropertyDetailActivity.class, bundle);
                            break;
                        case 6:
                            //企业图谱
                            EventTracker.trackEventWithReversedProperty("VIP_function_click", "找债权", "VIP_function");
                            CommonWebViewActivity.startWithVisibility(this,
                                    "https://m.company.example/wx-mobile/app-graph/graph.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyName="
                                            + Uri.encode(companyAdapter.getItem(position).getName()) + "&companyId=" + companyAdapter.getItem(position).getKeyNo() + "&version=" + AppUtils.getVersionName(), "债权关系图谱", View.GONE);
                            break;
                        case 7:
                            //诉讼优势
                            bundle = new Bundle();
                            bundle.putString("compName", companyAdapter.getItem(position).getName());
                            readyGo(JudicialAdvantageListActivity.class, bundle);
                            break;
                        // Returns the row's name and keyNo to the caller as RESULT_OK and closes.
                        case 8:
                            //获取公司码
                            Intent intent = new Intent();
                            intent.putExtra("companyName", companyAdapter.getItem(position).getName());
                            intent.putExtra("companyId", bean.getKeyNo());
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置~").show();
                }
            }
        });
        // Any scroll state change hides the keyboard, so dragging the list closes it.
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The four industry lists start empty, with levels 1 to 4.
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
     * Builds the discovery list. Its layout manager refuses vertical scrolling, so the list never
     * scrolls by itself and moves only with its parent.
     */
    private void initFinderList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        finderRecycler.setLayoutManager(linearLayoutManager);
        // A 1 dp divider in the list's background colour, not drawn after the last row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        finderRecycler.addItemDecoration(dividerDecoration);
        finderRecycler.setAdapterWithProgress(finderAdapter = new RecyclerArrayAdapter<MergeFindReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FinderCommonViewHolder(parent);
            }
        });
        // A tap hands the whole discovery entry to AppHelper.handleSearchResult.
        finderAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                AppHelper.handleSearchResult(this, finderAdapter.getItem(position));
            }
        });
    }

    /**
     * Fetches discovery entries for the given type. An empty list hides the card, and a non-empty
     * one replaces the adapter contents. onFailure and onNullDataCallBack do nothing, leaving the
     * card as it was.
     */
    private void loadDiscovery(int type) {
        ServiceFactory.getInstance().create(DiscoverService.class)
                .searchDiscovery(type)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<List<MergeFindReps>>() {
                    @Override
                    public void onDataCallback(List<MergeFindReps> list) {
                        // The callback returns early when the bound card view is null.
                        if (rll_find == null) {
                            return;
                        }
                        if (ListUtils.isEmpty(list)) {
                            rll_find.setVisibility(View.GONE);
                        } else {
                            rll_find.setVisibility(View.VISIBLE);
                            finderAdapter.clear();
                            finderAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    /**
     * 保存查询历史，最多保留10条
     */
    private void saveSearchHistory(String content) {
        // Keeps distinct keywords newest first and writes the whole table each time; blank input
        // is ignored. Example: with 10 keywords stored and a new one, the list grows to 11 with
        // the new one at the front, is cut back to 10 by dropping the oldest, and then the table
        // is emptied and the 10 rows are inserted in one transaction.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The table, not the in-memory list, is the source here, so the list is reloaded before
        // the duplicate check.
        searchHistoryList = DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(searchHistoryList));
        if (!ListUtils.isEmpty(searchHistoryList)) {
            boolean recordExist = false;
            for (CompanySearchHistory item : searchHistoryList) {
                // Matching is exact, so "abc" and "ABC" are both kept, and a repeated keyword
                // stays where it was rather than moving to the front.
                if (!ListUtils.isBlank(content) && item.getKeyword().equals(content)) {
                    recordExist = true;
                    break;
                }
            }
            if (!recordExist) {
                searchHistoryList.add(0, new CompanySearchHistory(content));
                if (searchHistoryList.size() > 10) {
                    // subList returns a view over the first 10 entries, and that view is what gets
                    // written back.
                    searchHistoryList = searchHistoryList.subList(0, 10);
                }
                // deleteAll followed by insertInTx rewrites the table in the new order, because
                // rows are re-inserted rather than updated.
                DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().insertInTx(searchHistoryList);
            }
        } else {
            // First keyword: the loaded list is empty, so the row is added and inserted without
            // clearing the table.
            searchHistoryList.add(new CompanySearchHistory(content));
            DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().insertInTx(searchHistoryList);
        }
        // The section is shown and the tags rebuilt even when the keyword already existed.
        rl_searchHis.setVisibility(View.VISIBLE);
        refreshHistoryViews();
    }

    /**
     * 保存浏览历史
     *
     * @param companyName 企业名称
     */
    private void saveBrowseHistory(String companyName, String businessName, String companyId) {
        // Same scheme as saveSearchHistory, for opened companies matched by company name and
        // capped at 3; blank names are ignored. Example: with 3 stored and a fourth new name, the
        // list becomes 4 and is cut to the newest 3 before the table is rewritten.
        if (TextUtils.isEmpty(companyName)) {
            return;
        }
        browseHistoryList = DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(browseHistoryList));
        if (!ListUtils.isEmpty(browseHistoryList)) {
            boolean recordExist = false;
            for (CompanyBrowseItem item : browseHistoryList) {
                //判断公司名是否存在，如果存在不进行缓存
                if (!ListUtils.isBlank(companyName) && item.getCompanyName().equals(companyName)) {
                    recordExist = true;
                    break;
                }
            }
            if (!recordExist) {
                browseHistoryList.add(0, new CompanyBrowseItem(companyName, businessName, companyId));
                if (browseHistoryList.size() > 3) {
                    browseHistoryList = browseHistoryList.subList(0, 3);
                }
                DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().insertInTx(browseHistoryList);
            }
        } else {
            // First entry: inserted without clearing the table.
            browseHistoryList.add(new CompanyBrowseItem(companyName, businessName, companyId));
            DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().insertInTx(browseHistoryList);
        }
        rl_browseHis.setVisibility(View.VISIBLE);
        refreshHistoryViews();
    }

    /**
     * Reloads both histories from their tables every time the screen returns. Each section is
     * shown only when its list is non-empty, and then the tags are rebuilt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        browseHistoryList = DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().loadAll();
        searchHistoryList = DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().loadAll();
        if (ListUtils.isEmpty(browseHistoryList) && ListUtils.isEmpty(searchHistoryList)) {
            rl_searchHis.setVisibility(View.GONE);
            rl_browseHis.setVisibility(View.GONE);
        }
        if (!ListUtils.isEmpty(browseHistoryList)) {
            rl_browseHis.setVisibility(View.VISIBLE);
        } else {
            rl_browseHis.setVisibility(View.GONE);
        }
        if (!ListUtils.isEmpty(searchHistoryList)) {
            rl_searchHis.setVisibility(View.VISIBLE);
        } else {
            rl_searchHis.setVisibility(View.GONE);
        }
        refreshHistoryViews();
    }

    /**
     * Also shows the name of the last picked region.
     */
    @BindView(R.id.addressSelector)
    TextView addressTv;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    /**
     * Built on the first showAddressPicker call and reused. The text watcher sets it to null when
     * the input is emptied, so the next open builds a fresh picker with its tabs reset.
     */
    PopupDialog addressPopup;// 地址选择器
    private String districtName;
    private String cityName;
    private String provinceName;

    /**
     * The picker sets these to empty strings for a whole-area choice, and searchCompanies and the
     * popup copy whatever they hold into their requests.
     */
    private String districtCode;
    private String provinceCode;
    private String cityCode;
    /**
     * The lists behind the city and district tabs, kept so that reselecting a tab shows the
     * entries loaded last.
     */
    private List<RegionCode> cityRegions = new ArrayList<>();
    private List<RegionCode> districtRegions = new ArrayList<>();
    /**
     * Every caller removes searchTask before posting it again, so only the last post within 500 ms
     * runs. Both fields become null in onDestroy.
     */
    private Handler handler = new Handler();
    private CompanySearchTask searchTask = new CompanySearchTask();
    /**
     * Filled in initData from an asset.
     */
    private String leftJson = "";

    private void initSearchInput() {
        // searchType 3, searchType 0 and any other value each get their own hint text.
        et_search_info.setHint(searchType == 3 ? "请输入姓名" : (searchType == 0 ? getString(R.string.string_ed_company_username) : "请输入公司名"));
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every edit. Empty text returns to the history view, and any edit closes an
            // open industry panel. Each edit also pushes the pending search back to 500 ms after
            // itself: typing three characters 200 ms apart sends one search, 500 ms after the
            // third.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    companyAdapter.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                    // Dropping the popup also discards its tab state; the region codes themselves
                    // keep their values.
                    addressPopup = null;
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
                if (llCondition.getVisibility() == View.VISIBLE) {
                    llCondition.setVisibility(View.GONE);
                    industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(SearchAllServicesActivity.this, R.drawable.ic_judicial_down), null);
                }
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard's search action starts page 1 at once when the text is not blank, hides the
        // keyboard and consumes the action; other actions pass through. A searchTask already
        // posted by typing is not removed, so it may still run afterwards.
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ListUtils.isBlank(et_search_info.getText().toString())) {
                        resetPage = true;
                        pageNum = 1;
                        searchCompanies();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends a page request only for trimmed text of two or more characters: "a" and " a " show a
     * toast, while an empty box shows nothing. The region and industry fields are refreshed from
     * the current picks on every call.
     */
    private void searchCompanies() {
        if (!ListUtils.isBlank(et_search_info.getText().toString().trim()) && et_search_info.getText().toString().trim().length() > 1) {
            // AppConfig.pushToken receives the untrimmed input; onDestroy clears it.
            AppConfig.pushToken = et_search_info.getText().toString();
            searchRequest.setCompanyName(et_search_info.getText().toString().trim());
            searchRequest.setWithSelfRisk(true);
            // The page size is fixed at 20 here, independent of the pageSize field.
            searchRequest.setPageSize(20);
            searchRequest.setPageNum(pageNum);
            searchRequest.setProvinceCode(provinceCode);
            searchRequest.setCityCode(cityCode);
            searchRequest.setCountyCode(districtCode);
            searchRequest.setCategory2017FirstCode(category1Code);
            searchRequest.setCategory2017SecondCode(category2Code);
            searchRequest.setCategory2017ThirdCode(category3Code);
            searchRequest.setCategory2017FourCode(category4Code);
            // Scheduled with RxSchedulers.ioMain and bindToLife; the callbacks below update views.
            ServiceFactory.getInstance().create(ApiService.class).getCompanyInfoV2(searchRequest).compose(RxSchedulers.ioMain()).compose(bindToLife()).subscribe(new BaseBeanObserver<BaseBodyBean<EciBean.ResultBean>>() {
                @Override
                public void onDataCallback(BaseBodyBean<EciBean.ResultBean> body) {
                    ll_history.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    clear_btn.setVisibility(View.VISIBLE);
                    searchPending = false;
                    mRefreshLayout.finishRefresh();
                    if (body != null) {
                        // Only page 1 resets the total and the count text and reveals the export
                        // and duoweiduBtn buttons. searchType 3 shows a prompt in place of the
                        // count.
                        if (resetPage) {
                            totalCount = body.getTotalNum();
                            if (searchType == 3) {
                                tv_result_count.setText("选择关联企业，精准定位被查询人员");
                            } else {
                                tv_result_count.setText("共搜索到" + totalCount + "个结果");
                            }
                            reportBtn.setVisibility(View.VISIBLE);
                            duoweiduBtn.setVisibility(View.VISIBLE);
                        }
                        if (ListUtils.isEmpty(body.getDataList())) {
                            hasMore = false;
                            if (resetPage) {
                                showEmptyState();
                            } else {
                                companyAdapter.stopMore();
                            }
                        } else {
                            if (resetPage) {
                                companyAdapter.clear();
                            }
                            companyAdapter.addAll(body.getDataList());
                            hasMore = body.getDataList().size() >= pageSize;
                        }
                    } else {
                        showEmptyState();
                    }
                }

                // A failed or empty response keeps the rows from earlier pages: page 1 shows the
                // empty state, while a later page only stops the footer.
                @Override
                public void onFailure(Throwable e, String msg) {
                    mRefreshLayout.finishRefresh();
                    if (resetPage) {
                        showEmptyState();
                    } else {
                        companyAdapter.stopMore();
                    }
                }

                @Override
                public void onNullDataCallBack() {
                    mRefreshLayout.finishRefresh();
                    if (resetPage) {
                        showEmptyState();
                    } else {
                        companyAdapter.stopMore();
                    }
                }
            });
        } else {
            // One character left after trimming gets the toast; an empty box stays silent.
            if (et_search_info.getText().toString().trim().length() > 0) {
                ToastUtil.show("请至少输入2个关键词");
            }
        }
    }

    /**
     * 查询公司数量检索
     */
    private void loadCompanyCount() {
        // Sends the draft to the same endpoint only to label viewCountBtn with the match count;
        // the result list is not touched. When AdvancedSearchUtils gives no condition text, the
        // label shows a question mark instead. Counts above 10,000,000 get a capped label, so
        // 12,000,000 is shown capped while 5,000 is shown as 5000.
        ServiceFactory.getInstance().create(ApiService.class).getCompanyInfoV2(advancedRequest).compose(RxSchedulers.ioMain()).compose(bindToLife()).subscribe(new BaseBeanObserver<BaseBodyBean<EciBean.ResultBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<EciBean.ResultBean> body) {
                if (ListUtils.isBlank(AdvancedSearchUtils.getConditionsStr(advancedRequest))) {
                    viewCountBtn.setText("查看?家企业");
                } else if (body != null) {
                    int totalNum = body.getTotalNum();
                    if (totalNum > 10000000) {
                        viewCountBtn.setText("查看1000万+家企业");
                    } else {
                        viewCountBtn.setText("查看" + totalNum + "家企业");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String s) {

            }

            @Override
            public void onResCallback(BaseBean<BaseBodyBean<EciBean.ResultBean>> bean) {
                super.onResCallback(bean);
                // Any response whose errorCode is not SUCCESS shows the server's message.
                if (!"SUCCESS".equals(bean.errorCode)) {
                    ToastUtil.show(bean.errorMsg);
                }
            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }

    /**
     * The runnable that the handler delays. A single instance is kept so that removeCallbacks can
     * cancel it before it is posted again; each run restarts at page 1.
     */
    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            LogUtil.log("---CompanySearchTask---开始查询");
            resetPage = true;
            pageNum = 1;
            searchCompanies();
        }
    }

    /**
     * The first call builds the three-tab picker and shows it under ll_address; later calls reshow
     * the cached popup and dim the window by hand. Each pick writes region names and codes. A
     * whole-area pick, or any district pick, closes the popup and restarts the search through
     * onRefresh.
     */
    private void showAddressPicker() throws WindowManager.BadTokenException {
        if (addressPopup == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.pop_address_select_layout, null);
            addressPopup = new PopupDialog.PopupBuilder(this)
                    .setContentView(popupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(482))
                    .setOutsideTouchable(true)
                    .setBackgroundAlpha(0.7f)
                    .setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> addressTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(SearchAllServicesActivity.this, R.drawable.ic_judicial_down), null))
                    .build().showAsDropDown(ll_address);
            AddressSelector selector = (AddressSelector) popupView.findViewById(R.id.address);
            // Provinces are the rows with level "1" and status "0". An all-regions entry with code
            // CN is put first.
            List<RegionCode> provinces = DatabaseFacade.getRegionSession().getRegionCodeDao().queryBuilder()
                    .where(RegionCodeDao.Properties.Level.eq("1"), RegionCodeDao.Properties.Status.eq("0")).build().list();
            provinces.add(0, new RegionCode("全部地区", "CN", 1));
            selector.setTabAmount(3);
            // 第一次加载显示
            selector.setCities(provinces);
            // tabIndex is 0 for province, 1 for city and 2 for district.
            selector.setOnItemClickListener((selector1, item, tabIndex) -> {
                switch (tabIndex) {
                    case 0:
                        RegionCode regionCode = (RegionCode) item;
                        String province = regionCode.getProvince();
                        // Choosing all regions clears every name and code at once, so the search
                        // runs without a region filter.
                        if ("全部地区".equals(province)) {
                            provinceName = "";
                            cityName = "";
                            districtName = "";
                            provinceCode = "";
                            cityCode = "";
                            districtCode = "";
                            if (addressPopup != null) {
                                addressPopup.dismiss();
                            }
                            addressTv.setText(regionCode.getProvince());
                            onRefresh(mRefreshLayout);
                        } else {
                            // Picking a province stores it and loads its level-2 rows, with a
                            // whole-province entry first that uses the first city's area code. The
                            // entry's suffix depends on the province name: four listed prefixes
                            // get one suffix, names containing either of two markers get another,
                            // and all others get a third. City and district codes from an earlier
                            // pick keep their values until a later tab overwrites them.
                            provinceName = regionCode.getProvince();
                            provinceCode = regionCode.getProvinceCode();
                            //需要显示市级地区
                            cityRegions = DatabaseFacade.getRegionSession().getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq("2"), RegionCodeDao.Properties.Province.eq(provinceName), RegionCodeDao.Properties.Status.eq("0")).build().list();
                            LogUtil.log(GsonHolder.getGson().toJson(cityRegions));
                            RegionCode full = null;
                            if (!ListUtils.isEmpty(cityRegions)) {
                                if (province.startsWith("北京") || province.startsWith("天津") || province.startsWith("上海") || province.startsWith("重庆")) {
                                    full = new RegionCode(province + "全市", cityRegions.get(0).getAreaCode(), province + "全市", 2);
                                } else if (province.contains("自治区") || province.contains("行政区")) {
                                    full = new RegionCode(province + "全区", cityRegions.get(0).getAreaCode(), province + "全区", 2);
                                } else {
                                    full = new RegionCode(province + "全省", cityRegions.get(0).getAreaCode(), province + "全省", 2);
                                }
                            }
                            if (full != null) {
                                cityRegions.add(0, full);
                            }
                            LogUtil.log(GsonHolder.getGson().toJson(cityRegions));
                            selector1.setCities(cityRegions);
                        }
                        break;
                    case 1:
                        // The local RegionCode named cityCode shadows the field, so the field must
                        // be written as this.cityCode; the same holds for districtCode in tab 2.
                        RegionCode cityCode = (RegionCode) item;
                        String city = cityCode.getCity();
                        // These suffixes match the whole-area entries built in tab 0, so choosing
                        // one clears city and district and keeps only the province filter.
                        if (city.endsWith("全市") || city.endsWith("全省") || city.endsWith("全部地区") || city.endsWith("全区")) {
                            this.cityName = "";
                            this.cityCode = "";
                            districtName = "";
                            districtCode = "";
                            if (addressPopup != null) {
                                addressPopup.dismiss();
                            }
                            addressTv.setText(cityCode.getCity());
                            onRefresh(mRefreshLayout);
                        } else {
                            this.cityName = cityCode.getCity();
                            this.cityCode = cityCode.getCityCode();
                            // 需要显示三级
                            districtRegions = DatabaseFacade.getRegionSession().getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties.Level.eq("3"), RegionCodeDao.Properties.City.eq(cityName), RegionCodeDao.Properties.Province.eq(provinceName), RegionCodeDao.Properties.Status.eq("0")).build().list();
                            RegionCode full = null;
                            // Cities whose names start with the same four prefixes get no
                            // whole-city entry, so their district tab lists only real districts.
                            if (!city.startsWith("北京") && !city.startsWith("天津") && !city.startsWith("上海") && !city.startsWith("重庆")) {
                                full = new RegionCode(city + "全市", 3);
                            }
                            if (full != null) {
                                districtRegions.add(0, full);
                            }
                            selector1.setCities(districtRegions);
                        }
                        break;
                    case 2:
                        RegionCode districtCode = (RegionCode) item;
                        String district = districtCode.getDistrict();
                        // A whole-city entry clears only the district, leaving a city-level
                        // filter. Any tab-2 pick then closes the popup and searches.
                        if (district.endsWith("全市")) {
                            this.districtName = "";
                            this.districtCode = "";
                        } else {
                            this.districtName = districtCode.getDistrict();
                            this.districtCode = districtCode.getDistrictCode();
                        }
                        if (addressPopup != null) {
                            addressPopup.dismiss();
                        }
                        addressTv.setText(district);
                        onRefresh(mRefreshLayout);
                        break;
                    default:
                        break;
                }
            });
            // Reselecting a tab shows the list loaded last for that level.
            selector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                @Override
                public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                    switch (tab.getIndex()) {
                        case 0:
                            selector.setCities(provinces);
                            break;
                        case 1:
                            selector.setCities(cityRegions);
                            break;
                        case 2:
                            selector.setCities(districtRegions);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onTabUnselected(AddressSelector selector, AddressSelector.Tab tab) {

                }
            });
        } else {
            // A reshown popup is dimmed through the window attributes, with alpha 0.7 and
            // FLAG_DIM_BEHIND.
            addressPopup.showAsDropDown(ll_address);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(layoutParams);
        }
    }

    @BindView(R.id.industryRec1)
    RecyclerView industryRec1;
    @BindView(R.id.industryRec2)
    RecyclerView industryRec2;
    @BindView(R.id.industryRec3)
    RecyclerView industryRec3;
    @BindView(R.id.industryRec4)
    RecyclerView industryRec4;
    @BindView(R.id.ll_industry)
    RelativeLayout ll_industry;
    @BindView(R.id.ll_more_condition)
    RelativeLayout ll_more_condition;
    @BindView(R.id.industrySelector)
    TextView industryTv;
    @BindView(R.id.llCondition)
    LinearLayout llCondition;


    /**
     * Picker bounds and initial selection, set in initDates and pickDate.
     */
    private Calendar endCalendar;
    private Calendar selectedCalendar;


    /**
     * Custom establishment-date bounds picked in the popup. endDate is cleared whenever a new
     * start is picked, and the end picker needs startDate to be set.
     */
    private Date startDate;
    private Date endDate;
    //行业分级
    private IndustryAdapterV2 industryAdapter1;
    private IndustryAdapterV2 industryAdapter2;
    private IndustryAdapterV2 industryAdapter3;
    private IndustryAdapterV2 industryAdapter4;

    /**
     * The chosen industry code for each level; null means that level has no choice. Choosing a
     * level clears every deeper code.
     */
    private String category1Code;
    private String category2Code;
    private String category3Code;
    private String category4Code;
    /**
     * Parsed from the IndustryV2.json asset. The industry bar refuses to open while it is empty.
     */
    private ArrayList<IndustryBeanV2> industryList;

    // 初始化行业选择器
    private void initIndustryPicker() {
        // Loads the industry tree and wires the four lists. All codes start as null, the first top
        // item and its first child are only marked checked, and level 2 shows that first item's
        // children. So if the user opens the panel and taps nothing, category1Code stays null and
        // searches carry no industry filter despite the checked marks.
        industryList = new ArrayList<>();
        category1Code = null;
        category2Code = null;
        category3Code = null;
        category4Code = null;
        String provinceData = GsonHolder.readAsset(this, "IndustryV2.json");
        industryList.addAll(GsonHolder.getGson().fromJson(provinceData, new TypeToken<ArrayList<IndustryBeanV2>>() {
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
            if (!ListUtils.isEmpty(industryList.get(0).getChildren())) {
                industryList.get(0).getChildren().get(0).setChecked(true);
                industryAdapter2.setData(industryList.get(0).getChildren());
                industryAdapter2.notifyDataSetChanged();
            }
            industryAdapter1.setData(industryList);
            industryAdapter1.notifyDataSetChanged();
            industryAdapter1.setOnItemClickListener((view, position) -> {
                industryRec2.setVisibility(View.VISIBLE);
                category1Code = StringUtils.toStringOrDefault(industryAdapter1.dataList.get(position).getCode(), null);
                category2Code = null;
                category3Code = null;
                category4Code = null;
                // Radio behaviour: every top item is unchecked, then the tapped one is checked.
                for (int i = 0; i < industryList.size(); i++) {
                    industryList.get(i).setChecked(false);
                }
                industryList.get(position).setChecked(true);
                industryAdapter1.notifyDataSetChanged();
                // A top item without children is a final choice, which closes the panel and
                // searches. Otherwise its children fill level 2 with the first one marked checked,
                // and levels 3 and 4 are emptied. category2Code stays null until a level-2 tap.
                if (ListUtils.isEmpty(industryAdapter1.dataList.get(position).getChildren())) {
                    //没有下一级，直接选中
                    selectIndustry(industryAdapter1.dataList.get(position).getName());
                } else {
                    for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                        industryAdapter2.dataList.get(i).setChecked(false);
                    }
                    industryList.get(position).getChildren().get(0).setChecked(true);
                    industryAdapter2.setData(industryList.get(position).getChildren());
                    industryAdapter2.notifyDataSetChanged();
                    industryAdapter3.setData((List<IndustryBeanV2>) null);
                    industryAdapter3.notifyDataSetChanged();
                    industryAdapter4.setData((List<IndustryBeanV2>) null);
                    industryAdapter4.notifyDataSetChanged();
                }
            });
            // Level 2 follows the same pattern one step down: a tap sets category2Code, clears
            // levels 3 and 4, and either finishes or shows its children in level 3.
            industryAdapter2.setOnItemClickListener((view, position) -> {
                category2Code = StringUtils.toStringOrDefault(industryAdapter2.dataList.get(position).getCode(), null);
                category3Code = null;
                category4Code = null;
                for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                    industryAdapter2.dataList.get(i).setChecked(false);
                }
                industryAdapter2.dataList.get(position).setChecked(true);
                industryAdapter2.notifyDataSetChanged();
                if (ListUtils.isEmpty(industryAdapter2.dataList.get(position).getChildren())) {
                    //没有下一级，直接选中
                    selectIndustry(industryAdapter2.dataList.get(position).getName());
                } else {
                    for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                        industryAdapter3.dataList.get(i).setChecked(false);
                    }
                    industryAdapter2.dataList.get(position).getChildren().get(0).setChecked(true);
                    industryAdapter3.setData(industryAdapter2.dataList.get(position).getChildren());
                    industryAdapter3.notifyDataSetChanged();
                    industryAdapter4.setData((List<IndustryBeanV2>) null);
                    industryAdapter4.notifyDataSetChanged();
                }
            });
            // Level 3 sets category3Code and clears category4Code. Its children go to level 4,
            // whose taps are always final.
            industryAdapter3.setOnItemClickListener((view, position) -> {
                category3Code = StringUtils.toStringOrDefault(industryAdapter3.dataList.get(position).getCode(), null);
                category4Code = null;
                for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                    industryAdapter3.dataList.get(i).setChecked(false);
                }
                industryAdapter3.dataList.get(position).setChecked(true);
                industryAdapter3.notifyDataSetChanged();
                if (ListUtils.isEmpty(industryAdapter3.dataList.get(position).getChildren())) {
                    //没有下一级，直接选中
                    selectIndustry(industryAdapter3.dataList.get(position).getName());
                } else {
                    for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                        industryAdapter4.dataList.get(i).setChecked(false);
                    }
                    industryAdapter3.dataList.get(position).getChildren().get(0).setChecked(true);
                    industryAdapter4.setData(industryAdapter3.dataList.get(position).getChildren());
                    industryAdapter4.notifyDataSetChanged();
                }
            });
            industryAdapter4.setOnItemClickListener((view, position) -> {
                category4Code = StringUtils.toStringOrDefault(industryAdapter4.dataList.get(position).getCode(), null);
                for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                    industryAdapter4.dataList.get(i).setChecked(false);
                }
                industryAdapter4.dataList.get(position).setChecked(true);
                industryAdapter4.notifyDataSetChanged();
                selectIndustry(industryAdapter4.dataList.get(position).getName());
            });
        }
    }

    /**
     * Ends an industry choice: closes the panel, shows the name with a down arrow and starts a
     * page-1 search.
     */
    private void selectIndustry(String name) {
        llCondition.setVisibility(View.GONE);
        industryTv.setText(name);
        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
        onRefresh(null);
    }


    private View popupView;
    /**
     * Built on first use, and reused by showAdvancedPopup while leftJson is not blank.
     */
    private PopupDialog popupWindow;
    private LeftConditionAdapter leftAdapter;
    private RecycleViewUtil conditionAdapterHelper;

    /**
     * 初始化高级查询面板
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showAdvancedPopup() {
        // Date bounds are recomputed on every open. A cached popup is simply shown again;
        // otherwise it is built and every view, list and listener is wired. The dismiss listener
        // copies the draft into searchRequest and posts searchTask, so both the close button and
        // viewCountBtn lead to a search.
        initDates();
        if (popupWindow != null && !ListUtils.isBlank(leftJson)) {
            popupWindow.showAtLocation(ll_more_condition, Gravity.NO_GRAVITY, 0, 80);
        } else {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_advanced_condition, null);
            popupWindow = new PopupDialog.PopupBuilder(this)
                    .setContentView(popupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        updateAdvancedRequest(advancedRequest);
                        SpanUtils.setDrawable(tv_more_condition, R.drawable.ic_judicial_down);
                        handler.removeCallbacks(searchTask);
                        handler.postDelayed(searchTask, 500);
                    })
                    .build().showAtLocation(ll_more_condition, Gravity.NO_GRAVITY, 0, 80);
            leftRecycler = (RecyclerView) popupView.findViewById(R.id.leftRecycler);
            // initLeftRecycler creates conditionAdapterHelper, which loadLeftConditions needs, so
            // it runs first.
            initLeftRecycler(leftRecycler);
            rightScrollView = (NestedScrollView) popupView.findViewById(R.id.rightNSV);
            rightLinearLayout = popupView.findViewById(R.id.rightLL);
            socialCodeTv = popupView.findViewById(R.id.socialCodeTv);
            minDateTv = popupView.findViewById(R.id.minDate);
            minDateClearIv = popupView.findViewById(R.id.minIv);
            maxDateTv = popupView.findViewById(R.id.maxDate);
            maxDateClearIv = popupView.findViewById(R.id.maxIV);
            minRegAmt = popupView.findViewById(R.id.minRegAmt);
            maxRegAmt = popupView.findViewById(R.id.maxRegAmt);
            minRealAmt = popupView.findViewById(R.id.minRealAmt);
            maxRealAmt = popupView.findViewById(R.id.maxRealAmt);
            minCanBao = popupView.findViewById(R.id.minCanBao);
            maxCanBao = popupView.findViewById(R.id.maxCanBao);
            resetBtn = popupView.findViewById(R.id.reset);
            viewCountBtn = popupView.findViewById(R.id.view_btn);
            View viewVipTips = popupView.findViewById(R.id.advance_tv_vip);
            if (UserUtils.hasVipSign()) {
                viewVipTips.setVisibility(View.GONE);
            } else {
                viewVipTips.setVisibility(View.VISIBLE);
                viewVipTips.setOnClickListener(v -> readyGo(VIPCenterActivity.class));
            }
            popupView.findViewById(R.id.tv_close).setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            //绑定标签
            loadLeftConditions("");
            // Order matters here: loadLeftConditions fills conditionNames, collectConditionTags
            // matches header views against those names, and bindScrollSync reads the headers it
            // collected.
            collectConditionTags();
            bindScrollSync();
            bindConditionTags(false);
            socialCodeTv.setOnClickListener(v -> {
                // The dialog is created once and reused; resetConditions drops it, so the next
                // open starts fresh.
                if (socialCodeDialog == null) {
                    socialCodeDialog = new AdvancedSocialCodeDialog(this, this::onIndustrySelected);
                }
                socialCodeDialog.show();
            });
            minDateTv.setOnClickListener(v -> {
                showKeyboard(false);
                pickDate(true, minDateTv, maxDateTv);
            });
            // The end picker's range starts at startDate, so it is refused until a start has been
            // set.
            maxDateTv.setOnClickListener(v -> {
                showKeyboard(false);
                if (TextUtils.isEmpty(minDateTv.getText().toString())) {
                    ToastUtil.show("请先设置最低年限~");
                } else {
                    pickDate(false, minDateTv, maxDateTv);
                }
            });
            // Clearing the start clears both dates. Ranges that carry a timeCode or have no dates
            // are kept, and the custom range is dropped with its text removed from the summary.
            // Example: summary "T/S~E/" for start S and end E loses "S~E/" and becomes "T/"; a
            // start-only range loses just "S". If no summary exists yet, an empty one is created
            // and nothing is removed.
            minDateClearIv.setOnClickListener(v -> {
                startDate = null;
                endDate = null;
                minDateTv.setText("");
                maxDateTv.setText("");
                minDateClearIv.setVisibility(View.GONE);
                maxDateClearIv.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRanges = advancedRequest.getTimeRanges();
                List<AdvancedSearchRequestBean.TimeRangesBean> newBeans = new ArrayList<>();
                for (AdvancedSearchRequestBean.TimeRangesBean timeRangesBean : timeRanges) {
                    if ((ListUtils.isBlank(timeRangesBean.getEstablishRangeEnd()) && ListUtils.isBlank(timeRangesBean.getEstablishRangeStart())) || !ListUtils.isBlank(timeRangesBean.getTimeCode())) {
                        newBeans.add(timeRangesBean);
                    } else if (timeRangesBuilder == null) {
                        timeRangesBuilder = new StringBuilder();
                    } else if (ListUtils.isBlank(timeRangesBean.getEstablishRangeEnd())) {
                        String onlyRangeStart = timeRangesBean.getEstablishRangeStart();
                        int indexOf = timeRangesBuilder.toString().indexOf(onlyRangeStart);
                        timeRangesBuilder.replace(indexOf, indexOf + onlyRangeStart.length(), "");
                    } else {
                        //起止日期都存在
                        String s = timeRangesBean.getEstablishRangeStart() + "~" + timeRangesBean.getEstablishRangeEnd() + "/";
                        int indexOf = timeRangesBuilder.toString().indexOf(s);
                        timeRangesBuilder.replace(indexOf, indexOf + s.length(), "");
                    }
                }
                advancedRequest.setTimeRanges(newBeans);
                advancedRequest.setTimeRangesStr(timeRangesBuilder.toString());
                loadCompanyCount();
            });
            // Clearing only the end keeps the start. The first custom range loses its end, and
            // "~E/" is cut from the summary, so "T/S~E/" becomes "T/S". With no summary yet, one
            // is started as "S~/". Only that first custom range is changed.
            maxDateClearIv.setOnClickListener(v -> {
                endDate = null;
                maxDateTv.setText("");
                maxDateClearIv.setVisibility(View.GONE);
                List<AdvancedSearchRequestBean.TimeRangesBean> timeRanges = advancedRequest.getTimeRanges();
                for (AdvancedSearchRequestBean.TimeRangesBean timeRangesBean : timeRanges) {
                    if ((ListUtils.isBlank(timeRangesBean.getEstablishRangeEnd()) && ListUtils.isBlank(timeRangesBean.getEstablishRangeStart())) || !ListUtils.isBlank(timeRangesBean.getTimeCode())) {
                        continue;
                    }
                    if (timeRangesBuilder == null) {
                        timeRangesBuilder = new StringBuilder();
                        timeRangesBuilder.append(timeRangesBean.getEstablishRangeStart() + "~" + "/");
                    } else {
                        String s = "~" + timeRangesBean.getEstablishRangeEnd() + "/";
                        int indexOf = timeRangesBuilder.toString().indexOf(s);
                        timeRangesBuilder.replace(indexOf, indexOf + s.length(), "");
                    }
                    timeRangesBean.setEstablishRangeEnd(null);
                    break;
                }
                advancedRequest.setTimeRangesStr(timeRangesBuilder.toString());
                loadCompanyCount();
            });
            // Reset clears every condition, keeps the typed text as the company name and refreshes
            // the count.
            resetBtn.setOnClickListener(v -> {
                resetConditions();
                advancedRequest.setCompanyName(et_search_info.getText().toString());
                loadCompanyCount();
            });
            viewCountBtn.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }
        // Keeps the draft's company name equal to the input; when it has changed since the last
        // open, the count is refreshed.
        if (ListUtils.isNull(advancedRequest.getCompanyName()) || !advancedRequest.getCompanyName().equals(et_search_info.getText().toString())) {
            //没有设置公司名 或者 两个公司名称不一致
            advancedRequest.setCompanyName(et_search_info.getText().toString());
            loadCompanyCount();
        }
        // Registered on every open, so the listener below sees each keyboard hide.
        KeyboardUtils.register(this, keyboardListener);
    }

    /**
     * When the keyboard hides, the draft takes the input text, or null when it is empty, and the
     * typed capital and staff ranges are applied. Then the count is refreshed and the keyboard is
     * dismissed from every popup input.
     */
    private KeyboardUtils.KeyboardListener keyboardListener = new KeyboardUtils.KeyboardListener() {
        @Override
        public void onKeyboardHide(int newOff) {
            advancedRequest.setCompanyName(StringUtils.emptyToDefault(et_search_info.getText().toString(), null));
            //收起键盘时同步自定义区间并查询
            updateCapitalRanges(regCapitalBuilder, actualCapitalBuilder, socialSecurityBuilder);

            loadCompanyCount();
            //隐藏软键盘
            hideSoftInputFromWindow(et_search_info);
            hideSoftInputFromWindow(minCanBao);
            hideSoftInputFromWindow(minRealAmt);
            hideSoftInputFromWindow(minRegAmt);
            hideSoftInputFromWindow(maxCanBao);
            hideSoftInputFromWindow(maxRealAmt);
            hideSoftInputFromWindow(maxRegAmt);
        }

        @Override
        public void onKeyboardShow(int oldOff) {

        }
    };

    /**
     * Slash-separated summary text for each condition group, sent as the matching *Str field. Each
     * stays null until its group is first touched; resetConditions recreates all five.
     */
    private StringBuilder timeRangesBuilder;
    private StringBuilder regCapitalBuilder;
    private StringBuilder actualCapitalBuilder;
    private StringBuilder socialSecurityBuilder;
    private StringBuilder companyTypesBuilder;
    private AdvancedSocialCodeDialog socialCodeDialog;
    /**
     * Popup views found in showAdvancedPopup and bindConditionTags. They stay null until the popup
     * is first built, which is why resetConditions stops early before then.
     */
    RecyclerView leftRecycler;
    LinearLayout rightLinearLayout;
    NestedScrollView rightScrollView;
    TagFlowLayout checkAreaTags, startTimeTags, regAmtTags, realAmtTags, dengjiStatusTags, compTypeTags, organizationTags, amtTypeTags, canbaoCountTags, hasMicroCompanyTags;
    TagFlowLayout contractInfoTags, emailTags, httpTags, appTags, wechatTags, taxpayerTags, ztbTags, zlTags, rjzzqTags, zpzzqTags, rongziCountTags, bdmlTags;
    TagFlowLayout shixinInfoTags, pochanTags, wenshuTags, chufaTags, qingsuanInfoTags, dongchanDiyaTags, yichangTags, dongjieTags, beizhixingTags, xianzhixiaofeiTags, ezhongbenanjianTags, sifaanjianTags;
    TextView socialCodeTv, minDateTv, maxDateTv;
    EditText minRegAmt, maxRegAmt, minRealAmt, maxRealAmt, minCanBao, maxCanBao;
    ImageView minDateClearIv, maxDateClearIv;
    RTextView resetBtn, viewCountBtn;

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindScrollSync() {
        // Keeps the left list in step with the right panel as it scrolls. leftClickName is
        // non-blank for 500 ms after a left tap, so the scroll that tap causes is ignored.
        rightScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            LogUtil.log("leftClickName:" + leftClickName + " scrollY:" + scrollY + " oldScrollY" + oldScrollY + " max " + rightScrollView.getNestedScrollAxes() + " height:" + rightScrollView.computeVerticalScrollOffset() + " " + rightScrollView.computeVerticalScrollRange());
            //左侧点击触发的滚动不做联动
            if (!ListUtils.isBlank(leftClickName)) {
                return;
            }
            // Finds the first header pair whose tops bracket scrollY and selects the header above,
            // then scrolls the left list to the entry of that name. Past the last header the last
            // category is selected; above the first header the first category is selected.
            for (int i = 0; i <= categoryViews.size(); i++) {
                // Example with header tops at 0, 300 and 800: scrollY 450 matches at i = 2,
                // selecting the header at 300, while scrollY 900 reaches i = 3, which equals size,
                // and selects the last header.
                if (i >= 1 && scrollY >= categoryViews.get(i - 1).getTop() && (i == categoryViews.size() || scrollY < categoryViews.get(i).getTop())) {
                    loadLeftConditions(categoryViews.get((i - 1)).getText().toString());
                    //左列表滚动
                    int position = 0;
                    // The last entry whose parent or child name equals the header text wins,
                    // because the loop does not stop at the first match.
                    for (int j = 0; j < conditionList.size(); j++) {
                        Object o = conditionList.get(j);
                        if (o instanceof LeftConditionSource && (((LeftConditionSource) o).getParentName().equals(categoryViews.get((i - 1)).getText().toString()))) {
                            position = j;
                        }
                        if (o instanceof LeftConditionChildSource && (((LeftConditionChildSource) o).getChildName().equals(categoryViews.get((i - 1)).getText().toString()))) {
                            position = j;
                        }
                    }
                    leftRecycler.scrollToPosition(position);
                    return;
                }
            }
            if (categoryViews.size() > 0) {
                loadLeftConditions(categoryViews.get(0).getText().toString());
                leftRecycler.scrollToPosition(0);
            }
        });
    }

    /**
     * The key is the index of a name in conditionNames; the value is the right-panel header with
     * that text.
     */
    private SparseArray<TextView> categoryViews = new SparseArray<>();

    /**
     * Only direct TextView children of the right panel are searched. For each condition name, the
     * header with equal text is stored under that name's index and tagged with its current top. A
     * name with no matching header gets no key.
     */
    private void collectConditionTags() {
        List<TextView> allTextViews = new ArrayList<>();
        for (int i = 0; i < rightLinearLayout.getChildCount(); i++) {
            if (rightLinearLayout.getChildAt(i) instanceof TextView) {
                allTextViews.add((TextView) rightLinearLayout.getChildAt(i));
            }
        }
        for (int i = 0; i < conditionNames.size(); i++) {
            for (int i1 = 0; i1 < allTextViews.size(); i1++) {
                if (allTextViews.get(i1).getText().equals(conditionNames.get(i))) {
                    allTextViews.get(i1).setTag(allTextViews.get(i1).getTop());
                    categoryViews.put(i, allTextViews.get(i1));
                }
            }
        }
    }

    /**
     * Set by a left-list tap and cleared 500 ms later; while it is set, scroll sync is skipped.
     */
    private String leftClickName;

    /**
     * Resets the draft and the popup to no conditions. Dates and the social-code dialog are always
     * cleared, but the rest needs the popup views, so it stops early if the popup was never built.
     * The new draft keeps the current region and industry codes, so the count matches the list's
     * base filter.
     */
    private void resetConditions() {
        socialCodeDialog = null;
        startDate = null;
        endDate = null;
        if (popupWindow == null) {
            return;
        }
        socialCodeTv.setText("");
        minDateTv.setText("");
        maxDateTv.setText("");
        minDateClearIv.setVisibility(View.GONE);
        maxDateClearIv.setVisibility(View.GONE);
        minRegAmt.setText("");
        maxRegAmt.setText("");
        minRealAmt.setText("");
        maxRealAmt.setText("");
        minCanBao.setText("");
        maxCanBao.setText("");
        timeRangesBuilder = new StringBuilder();
        regCapitalBuilder = new StringBuilder();
        actualCapitalBuilder = new StringBuilder();
        socialSecurityBuilder = new StringBuilder();
        companyTypesBuilder = new StringBuilder();
        // Tags are rebound with reset true: the views found earlier are reused, and each gets a
        // fresh adapter with nothing selected.
        bindConditionTags(true);
        advancedRequest = new AdvancedSearchRequestBean();
        advancedRequest.setProvinceCode(provinceCode);
        advancedRequest.setCityCode(cityCode);
        advancedRequest.setCountyCode(districtCode);
        advancedRequest.setCategory2017FirstCode(category1Code);
        advancedRequest.setCategory2017SecondCode(category2Code);
        advancedRequest.setCategory2017ThirdCode(category3Code);
        advancedRequest.setCategory2017FourCode(category4Code);
        viewCountBtn.setText("查看?家企业");
    }

    /**
     * Rebuilds the left list from leftJson on every call, with each parent followed by its
     * children. A non-blank key marks the child with that name selected and unselects the rest; a
     * blank key keeps the flags from the JSON. Example: P1 with a and b and P2 with c, with key b,
     * give P1, a, b (selected), P2, c, and conditionNames a, b, c.
     */
    private void loadLeftConditions(String key) {
        conditionList.clear();
        JsonArray jsonArray = new JsonParser().parse(leftJson).getAsJsonArray();
        Gson gson = new Gson();
        // conditionNames is rebuilt in the same child order; this is the index space that
        // categoryViews uses.
        conditionNames.clear();
        for (JsonElement jsonElement : jsonArray) {
            LeftConditionSource leftConditionSource = gson.fromJson(jsonElement, LeftConditionSource.class);
            conditionList.add(leftConditionSource);
            for (LeftConditionChildSource childSource : leftConditionSource.getChildSourceList()
            ) {
                if (!ListUtils.isBlank(key)) {
                    if (key.equals(childSource.getChildName())) {
                        childSource.setSelected(true);
                    } else {
                        childSource.setSelected(false);
                    }
                }
                conditionNames.add(childSource.getChildName());

            }
            conditionList.addAll(conditionList.size(), leftConditionSource.getChildSourceList());

        }
        conditionAdapterHelper.setData(conditionList);

    }


    private List<Object> conditionList = new ArrayList<>();
    private List<String> conditionNames = new ArrayList<>();

    /**
     * A left tap finds the header whose text equals the tapped view's tag and smooth-scrolls the
     * right panel to that header's top, or to 0 when none matches. leftClickName is set first so
     * the scroll listener ignores this scroll, and it is cleared after 500 ms.
     */
    private void initLeftRecycler(RecyclerView leftRecycler) {
        leftRecycler.setLayoutManager(new LinearLayoutManager(this));

        leftAdapter = new LeftConditionAdapter(this, new ArrayList<>());
        // The helper's own item callback does nothing; taps are handled on leftAdapter below.
        conditionAdapterHelper = new RecycleViewUtil<>(null, leftRecycler, leftAdapter, false, (o, position) -> {

        });
        leftAdapter.setOnItemClickListener((view, position) -> {
            int top = 0;
            for (int i = 0; i < categoryViews.size(); i++) {
                if (view.getTag().equals(categoryViews.get(i).getText())) {
                    top = categoryViews.get(i).getTop();
                    break;
                }
            }
            leftClickName = view.getTag().toString();
            loadLeftConditions(leftClickName);
            rightScrollView.smoothScrollTo(0, top);
            ToastUtil.postDelayed(() -> leftClickName = "", 500L);

        });
    }

    private int currentYear;
    private int currentMonth;
    private int currentDay;

    /**
     * Today's year, month and day are read by formatting with a trailing space and parsing the
     * text back; Double.parseDouble ignores the whitespace, so "05 " becomes 5. Calendar months
     * start at 0, hence the minus 1. The earliest selectable day is 120 years before today.
     */
    private void initDates() {
        Date date = new Date(System.currentTimeMillis());
        currentYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        currentMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        currentDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        startCalendar.set(currentYear - 120, currentMonth - 1, currentDay);
    }

    private Calendar startCalendar;

    /**
     * Sets the picker bounds, shows a year-month-day picker and writes the chosen date into the
     * draft's custom time range. The start picker spans from 120 years ago to today and opens on
     * startDate or today. The end picker spans from startDate to today and needs startDate to be
     * non-null.
     */
    private void pickDate(boolean start, TextView startTv, TextView endTv) {
        if (start) {
            startCalendar.set(currentYear - 120, currentMonth - 1, currentDay);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (startDate != null) {
                selectedCalendar.setTime(startDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }
        } else {
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (endDate != null) {
                selectedCalendar.setTime(endDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }
        }

        new TimePickerBuilder(SearchAllServicesActivity.this, (date, v) -> {
            List<AdvancedSearchRequestBean.TimeRangesBean> timeRanges = advancedRequest.getTimeRanges();
            if (timeRanges == null) timeRanges = new ArrayList<>(); // an unticked 成立时间 group leaves none
            AdvancedSearchRequestBean.TimeRangesBean timeRangesBean = new AdvancedSearchRequestBean.TimeRangesBean();
            boolean isAdd = true;
            // The loop keeps the last range that has a date and no timeCode. When one is found it
            // is edited in place, rather than a new one being added.
            for (AdvancedSearchRequestBean.TimeRangesBean timeRange : timeRanges) {
                if (ListUtils.isBlank(timeRange.getEstablishRangeEnd()) && ListUtils.isBlank(timeRange.getEstablishRangeStart()) && !ListUtils.isBlank(timeRange.getTimeCode())) {
                    isAdd = true;
                }
                if ((ListUtils.isBlank(timeRange.getEstablishRangeEnd()) && ListUtils.isBlank(timeRange.getEstablishRangeStart())) || !ListUtils.isBlank(timeRange.getTimeCode())) {
                    continue;
                }
                //已有自定义日期区间，在其上修改
                timeRangesBean = timeRange;
                isAdd = false;
            }
            if (timeRangesBuilder == null) {
                timeRangesBuilder = new StringBuilder();
            }
            // A new start drops the old end. The old range text, the start plus "~E/" when an end
            // existed, is removed before the new start is appended, so "T/S~E/" with new start S2
            // becomes "T/S2". A later end pick then appends "~E2/", giving "T/S2~E2/".
            if (start) {
                startDate = date;
                startTv.setText(DateUtils.format(date, "yyyy-MM-dd"));
                endTv.setText("");
                endDate = null;
                minDateClearIv.setVisibility(View.VISIBLE);
                if (!ListUtils.isBlank(timeRangesBean.getEstablishRangeStart())) {
                    String old = timeRangesBean.getEstablishRangeStart() + (ListUtils.isBlank(timeRangesBean.getEstablishRangeEnd()) ? "" : "~" + timeRangesBean.getEstablishRangeEnd() + "/");
                    // lastIndexOf removes the rightmost copy of the old text; if the text is
                    // missing, the summary is left untouched.
                    int oldIndex = timeRangesBuilder.lastIndexOf(old);
                    if (oldIndex >= 0) {
                        timeRangesBuilder.replace(oldIndex, oldIndex + old.length(), "");
                    }
                }
                timeRangesBean.setEstablishRangeEnd(null);
                timeRangesBean.setEstablishRangeStart(DateUtils.format(date, "yyyy-MM-dd"));
                timeRangesBuilder.append(timeRangesBean.getEstablishRangeStart());
            } else {
                endDate = date;
                endTv.setText(DateUtils.format(date, "yyyy-MM-dd"));
                maxDateClearIv.setVisibility(View.VISIBLE);
                timeRangesBean.setEstablishRangeEnd(DateUtils.format(date, "yyyy-MM-dd"));
                timeRangesBuilder.append("~" + timeRangesBean.getEstablishRangeEnd() + "/");
            }
            // A range is appended only when no custom range existed; otherwise the edited one is
            // already in the list.
            if (isAdd) {
                timeRanges.add(timeRangesBean);
            }
            advancedRequest.setTimeRanges(timeRanges);
            advancedRequest.setTimeRangesStr(timeRangesBuilder.toString());
            loadCompanyCount();
        }).isDialog(true)
                .setTitleText("设置日期").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消").setCancelColor(Color.parseColor("#242A32"))
                .setSubmitText("完成").setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15)
                .setRangDate(startCalendar, endCalendar)
                .setDate(selectedCalendar).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build().show();
    }


    @Override
    public void onIndustrySelected(List<AdvancedIndustryBean> data) {
        if (!ListUtils.isEmpty(data)) {
            StringBuilder builder = new StringBuilder();
            List<AdvancedSearchRequestBean.AreaCodesBean> creditList = new ArrayList<>();
            for (AdvancedIndustryBean advancedIndustryBean : data) {
                if (advancedIndustryBean.isSelect()) {
                    // Example: top A, whose sub B is fully selected and whose sub C has only c1
                    // selected, gives entries (A, B) and (A, C with c1), and the summary "B/C/".
                    if (advancedIndustryBean.isChildAllSelected()) {
                        //下级全部选中
                        builder.append(advancedIndustryBean.getName()).append("/");
                        creditList.add(new AdvancedSearchRequestBean.AreaCodesBean("" + advancedIndustryBean.getCode(), null));
                    } else {
                        for (AdvancedIndustryBean advancedIndustrySubBean : advancedIndustryBean.getContent()) {
                            if (advancedIndustrySubBean.isSelect()) {
                                builder.append(advancedIndustrySubBean.getName()).append("/");
                                if (advancedIndustrySubBean.isChildAllSelected()) {
                                    List<AdvancedSearchRequestBean.AreaCodesBean.SBean> codesBeans = new ArrayList<>();
                                    codesBeans.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(advancedIndustrySubBean.getCode() + "", null));
                                    creditList.add(new AdvancedSearchRequestBean.AreaCodesBean(advancedIndustryBean.getCode() + "", codesBeans));
                                } else {
                                    List<AdvancedSearchRequestBean.AreaCodesBean.SBean> codesBeans = new ArrayList<>();
                                    List<String> strtings = new ArrayList<>();
                                    for (AdvancedIndustryBean bean : advancedIndustrySubBean.getContent()
                                    ) {
                                        //收集选中的下级编码
                                        if (bean.isSelect()) {
                                            strtings.add(bean.getCode() + "");
                                        }
                                    }
                                    codesBeans.add(new AdvancedSearchRequestBean.AreaCodesBean.SBean(advancedIndustrySubBean.getCode() + "", strtings));
                                    creditList.add(new AdvancedSearchRequestBean.AreaCodesBean(advancedIndustryBean.getCode() + "", codesBeans));
                                }
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                // The label drops the trailing slash, while the stored summary keeps it.
                socialCodeTv.setText(builder.substring(0, builder.toString().length() - 1));
                LogUtil.log(GsonHolder.getGson().toJson(creditList));
                advancedRequest.setCreditCodes(creditList);
                advancedRequest.setCreditCodesStr(builder.toString());
            } else {
                // A tree with nothing selected clears both fields.
                socialCodeTv.setText("");
                advancedRequest.setCreditCodes(null);
                advancedRequest.setCreditCodesStr(null);
            }
            loadCompanyCount();
        }
    }

    /**
     * Copies every condition field from the draft into searchRequest. The name, page, region and
     * industry fields are left for searchCompanies, and the summary strings are not copied. The
     * parameter shadows the field of the same name, and the only caller passes that field.
     */
    private void updateAdvancedRequest(AdvancedSearchRequestBean advancedRequest) {
        searchRequest.setSearchTypes(advancedRequest.getSearchTypes());
        searchRequest.setCreditCodes(advancedRequest.getCreditCodes());
        searchRequest.setTimeRanges(advancedRequest.getTimeRanges());
        searchRequest.setRegCapitalRanges(advancedRequest.getRegCapitalRanges());
        searchRequest.setActualCapitalRanges(advancedRequest.getActualCapitalRanges());
        searchRequest.setSocialSecurityStaffNums(advancedRequest.getSocialSecurityStaffNums());
        searchRequest.setRegStatusStds(advancedRequest.getRegStatusStds());
        searchRequest.setCompanyOrgTypeStds(advancedRequest.getCompanyOrgTypeStds());
        searchRequest.setRegCapitalCurrencies(advancedRequest.getRegCapitalCurrencies());
        searchRequest.setFinanceRounds(advancedRequest.getFinanceRounds());
        searchRequest.setTechnologyCompanies(advancedRequest.getTechnologyCompanies());
        searchRequest.setCompanyTypes(advancedRequest.getCompanyTypes());

        searchRequest.setHasPhones(advancedRequest.getHasPhones());
        searchRequest.setHasEmail(advancedRequest.getHasEmail());
        searchRequest.setHasIcp(advancedRequest.getHasIcp());
        searchRequest.setTaxpayer(advancedRequest.getTaxpayer());
        searchRequest.setHasDishonest(advancedRequest.getHasDishonest());
        searchRequest.setHasBankruptcy(advancedRequest.getHasBankruptcy());
        searchRequest.setHasWenshu(advancedRequest.getHasWenshu());

        searchRequest.setHasPunishment(advancedRequest.getHasPunishment());
        searchRequest.setHasLiquidating(advancedRequest.getHasLiquidating());
        searchRequest.setHasMortgage(advancedRequest.getHasMortgage());
        searchRequest.setHasAbnormal(advancedRequest.getHasAbnormal());
        searchRequest.setHasJudicial(advancedRequest.getHasJudicial());
        searchRequest.setHasZxr(advancedRequest.getHasZxr());
        searchRequest.setHasRestrict(advancedRequest.getHasRestrict());
        searchRequest.setHasFinalCase(advancedRequest.getHasFinalCase());
        searchRequest.setHasJudicialCase(advancedRequest.getHasJudicialCase());
        searchRequest.setHasMicroCompany(advancedRequest.getHasMicroCompany());
        searchRequest.setHasApp(advancedRequest.getHasApp());
        searchRequest.setHasWeChat(advancedRequest.getHasWeChat());
        searchRequest.setHasBid(advancedRequest.getHasBid());
        searchRequest.setHasPatent(advancedRequest.getHasPatent());
        searchRequest.setHasCopyright(advancedRequest.getHasCopyright());
        searchRequest.setHasCopyrightWorks(advancedRequest.getHasCopyrightWorks());
        searchRequest.setHasTags(advancedRequest.getHasTags());
    }

    /**
     * With reset false the tag views are looked up in popupView; with true the views found earlier
     * are reused. Each group is bound to its dictionary items with a type number that picks which
     * request field it writes in bindTagFlow. The judicial groups from 15 to 26 share one item
     * list.
     */
    private void bindConditionTags(boolean reset) {
        if (!reset) {
            checkAreaTags = popupView.findViewById(R.id.tfl_check_area);
            startTimeTags = popupView.findViewById(R.id.tfl_startTime);
            regAmtTags = popupView.findViewById(R.id.tfl_reg_amt);
            realAmtTags = popupView.findViewById(R.id.tfl_real_amt);
            dengjiStatusTags = popupView.findViewById(R.id.tfl_dengji_status);
            compTypeTags = popupView.findViewById(R.id.tfl_comp_type);
            organizationTags = popupView.findViewById(R.id.tfl_organization);
            amtTypeTags = popupView.findViewById(R.id.tfl_amt_type);
            canbaoCountTags = popupView.findViewById(R.id.tfl_canbao_count);
            hasMicroCompanyTags = popupView.findViewById(R.id.tfl_has_micro_company);
            contractInfoTags = popupView.findViewById(R.id.tfl_contract_info);
            emailTags = popupView.findViewById(R.id.tfl_email);
            httpTags = popupView.findViewById(R.id.tfl_http);
            appTags = popupView.findViewById(R.id.tfl_app);
            wechatTags = popupView.findViewById(R.id.tfl_wechat);
            taxpayerTags = popupView.findViewById(R.id.tfl_taxpayer);
            ztbTags = popupView.findViewById(R.id.tfl_ztb);
            zlTags = popupView.findViewById(R.id.tfl_zl);
            rjzzqTags = popupView.findViewById(R.id.tfl_rjzzq);
            zpzzqTags = popupView.findViewById(R.id.tfl_zpzzq);
            rongziCountTags = popupView.findViewById(R.id.tfl_rongzi_count);
            bdmlTags = popupView.findViewById(R.id.tfl_bdml);
            shixinInfoTags = popupView.findViewById(R.id.tfl_shixin_info);
            pochanTags = popupView.findViewById(R.id.tfl_pochan);
            wenshuTags = popupView.findViewById(R.id.tfl_wenshu);
            chufaTags = popupView.findViewById(R.id.tfl_chufa);
            qingsuanInfoTags = popupView.findViewById(R.id.tfl_qingsuan_info);
            dongchanDiyaTags = popupView.findViewById(R.id.tfl_dongchan_diya);
            yichangTags = popupView.findViewById(R.id.tfl_yichang);
            dongjieTags = popupView.findViewById(R.id.tfl_dongjie);
            beizhixingTags = popupView.findViewById(R.id.tfl_beizhixing);
            xianzhixiaofeiTags = popupView.findViewById(R.id.tfl_xianzhixiaofei);
            ezhongbenanjianTags = popupView.findViewById(R.id.tfl_ezhongbenanjian);
            sifaanjianTags = popupView.findViewById(R.id.tfl_Sifaanjian);
        }
        bindTagFlow(checkAreaTags, FilterDictionary.FilterDictionaryItems.getAreaItems(), 0);
        bindTagFlow(startTimeTags, FilterDictionary.FilterDictionaryItems.getStartTimeItems(), 1);
        bindTagFlow(regAmtTags, FilterDictionary.FilterDictionaryItems.getRegAmountItems(), 2);
        bindTagFlow(realAmtTags, FilterDictionary.FilterDictionaryItems.getRegAmountItems(), 3);
        bindTagFlow(dengjiStatusTags, FilterDictionary.FilterDictionaryItems.getStatusItems(), 4);
        bindTagFlow(compTypeTags, FilterDictionary.FilterDictionaryItems.getCompTypeItems(), 5);
        bindTagFlow(organizationTags, FilterDictionary.FilterDictionaryItems.getOrganizationItems(), 6);
        bindTagFlow(amtTypeTags, FilterDictionary.FilterDictionaryItems.getAmtTypeItems(), 7);
        bindTagFlow(canbaoCountTags, FilterDictionary.FilterDictionaryItems.getCanbaoItems(), 8);
        bindTagFlow(contractInfoTags, FilterDictionary.FilterDictionaryItems.getContractItems(), 9);
        bindTagFlow(hasMicroCompanyTags, FilterDictionary.FilterDictionaryItems.getMicroItems(), 27);
        bindTagFlow(emailTags, FilterDictionary.FilterDictionaryItems.getEmailItems(), 10);
        bindTagFlow(httpTags, FilterDictionary.FilterDictionaryItems.getHttpItems(), 11);
        bindTagFlow(taxpayerTags, FilterDictionary.FilterDictionaryItems.getTaxpayerItems(), 12);
        bindTagFlow(appTags, FilterDictionary.FilterDictionaryItems.getAppItems(), 28);
        bindTagFlow(wechatTags, FilterDictionary.FilterDictionaryItems.getWechatItems(), 29);
        bindTagFlow(ztbTags, FilterDictionary.FilterDictionaryItems.getZtbItems(), 30);
        bindTagFlow(zlTags, FilterDictionary.FilterDictionaryItems.getZlItems(), 31);
        bindTagFlow(rjzzqTags, FilterDictionary.FilterDictionaryItems.getRjzzqItems(), 32);
        bindTagFlow(zpzzqTags, FilterDictionary.FilterDictionaryItems.getZpzzqItems(), 33);
        bindTagFlow(rongziCountTags, FilterDictionary.FilterDictionaryItems.getRongziItems(), 13);
        bindTagFlow(bdmlTags, FilterDictionary.FilterDictionaryItems.getBdmlItems(), 34);
        bindTagFlow(shixinInfoTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 15);
        bindTagFlow(pochanTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 16);
        bindTagFlow(wenshuTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 17);
        bindTagFlow(chufaTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 18);
        bindTagFlow(qingsuanInfoTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 19);
        bindTagFlow(dongchanDiyaTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 20);
        bindTagFlow(yichangTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 21);
        bindTagFlow(dongjieTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 22);
        bindTagFlow(beizhixingTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 23);
        bindTagFlow(xianzhixiaofeiTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 24);
        bindTagFlow(ezhongbenanjianTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 25);
        bindTagFlow(sifaanjianTags, FilterDictionary.FilterDictionaryItems.getJudicialItems(), 26);
    }

    /**
     * Gives a tag group a fresh adapter and a listener that rebuilds that group's field in the
     * draft from the whole selected set on every change, and then refreshes the count.
     */
    private void bindTagFlow(TagFlowLayout flowLayout, List<JudicialStatusBean> data, int type) {
        flowLayout.setAdapter(new TagAdapter<JudicialStatusBean>(data) {
            @Override
            public View getView(FlowLayout parent, int position, JudicialStatusBean s) {
                TextView filterTagView = (TextView) LayoutInflater.from(SearchAllServicesActivity.this).inflate(R.layout.tagflow_advanced_search, flowLayout, false);
                filterTagView.setText(s.getName());
                return filterTagView;
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<AdvancedSearchRequestBean.TimeRangesBean> list = new ArrayList<>();
                List<AdvancedSearchRequestBean.RegCapitalRangesBean> ranges = new ArrayList<>();
                List<AdvancedSearchRequestBean.ActualCapitalRangesBean> actualRanges = new ArrayList<>();
                List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> socialRanges = new ArrayList<>();
                List<String> regStatus = new ArrayList<>(); // 登记状态
                List<String> orgType = new ArrayList<>(); // 企业类型
                List<String> currencies = new ArrayList<>();
                List<String> financeRounds = new ArrayList<>();
                List<String> technologyCompany = new ArrayList<>();
                List<String> companyTypes = new ArrayList<>();
                List<String> tagStrs = new ArrayList<>();
                List<Integer> searchTypes = new ArrayList<>();
                // The summary builders of groups 1, 2, 3, 6 and 8 start empty on every change to
                // that group, so their text is rebuilt from the current selection.
                if (type == 1) {
                    timeRangesBuilder = new StringBuilder();
                }
                if (type == 2) {
                    regCapitalBuilder = new StringBuilder();
                }
                if (type == 3) {
                    actualCapitalBuilder = new StringBuilder();
                }
                if (type == 8) {
                    socialSecurityBuilder = new StringBuilder();
                }
                if (type == 6) {
                    companyTypesBuilder = new StringBuilder();
                }
                // With nothing selected, the group's field is cleared to null; type 7 alone gets
                // an empty list instead.
                if (selectPosSet.size() <= 0) {
                    switch (type) {
                        case 0:
                            advancedRequest.setSearchTypes(null);
                            break;
                        case 1:
                            timeRangesBuilder.append("");
                            advancedRequest.setTimeRanges(null);
                            break;
                        case 2:
                            regCapitalBuilder.append("");
                            advancedRequest.setRegCapitalRanges(null);
                            break;
                        case 3:
                            actualCapitalBuilder.append("");
                            advancedRequest.setActualCapitalRanges(null);
                            break;
                        case 4:
                            advancedRequest.setRegStatusStds(null);
                            break;
                        case 5:
                            advancedRequest.setCompanyOrgTypeStds(null);
                            break;
                        case 6:
                            companyTypesBuilder.append("");
                            advancedRequest.setCompanyTypes(null);
                            break;
                        case 7:
                            advancedRequest.setRegCapitalCurrencies(currencies);
                            break;
                        case 8:
                            socialSecurityBuilder.append("");
                            advancedRequest.setSocialSecurityStaffNums(null);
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
                        case 13:
                            advancedRequest.setFinanceRounds(null);
                            break;
                        case 14:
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
                        default:
                            break;
                    }
                } else {
                    // List fields collect one entry per selected position and are set again on
                    // each pass, ending with all of them. Single-value fields parse the item's
                    // value with Integer.parseInt, so with several positions selected, the one
                    // iterated last is kept.
                    for (int selectPos : selectPosSet) {
                        JudicialStatusBean statusBean = data.get(selectPos);
                        switch (type) {
                            case 0:
                                searchTypes.add(MoneyUtil.toInt(statusBean.getValue()));
                                advancedRequest.setSearchTypes(searchTypes);
                                break;
                            case 1:
                                // Tag time ranges carry only a timeCode, with empty start and end;
                                // the date and clear handlers use this to tell them from the
                                // custom range.
                                list.add(new AdvancedSearchRequestBean.TimeRangesBean("", "", statusBean.getValue()));
                                timeRangesBuilder.append(statusBean.getName() + "/");
                                advancedRequest.setTimeRanges(list);
                                break;
                            case 2:
                                // Capital and staff ranges from tags are flagged false, while
                                // typed ranges are flagged true, which is how updateCapitalRanges
                                // finds them.
                                ranges.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(statusBean.getMaxPrice(), statusBean.getMinPrice(), false));
                                regCapitalBuilder.append(statusBean.getName() + "/");
                                advancedRequest.setRegCapitalRanges(ranges);
                                break;
                            case 3:
                                actualRanges.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(statusBean.getMaxPrice(), statusBean.getMinPrice(), false));
                                actualCapitalBuilder.append(statusBean.getName() + "/");
                                advancedRequest.setActualCapitalRanges(actualRanges);
                                break;
                            case 4:
                                regStatus.add(statusBean.getName());
                                advancedRequest.setRegStatusStds(regStatus);
                                break;
                            case 5:
                                orgType.add(statusBean.getName());
                                advancedRequest.setCompanyOrgTypeStds(orgType);
                                break;
                            case 6:
                                companyTypes.add(statusBean.getValue());
                                companyTypesBuilder.append(statusBean.getName() + "/");
                                advancedRequest.setCompanyTypes(companyTypes);
                                break;
                            case 7:
                                currencies.add(statusBean.getName());
                                advancedRequest.setRegCapitalCurrencies(currencies);
                                break;
                            case 8:
                                socialRanges.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(statusBean.getMaxPrice(), statusBean.getMinPrice(), false));
                                socialSecurityBuilder.append(statusBean.getName() + "/");
                                advancedRequest.setSocialSecurityStaffNums(socialRanges);
                                break;
                            case 9:
                                advancedRequest.setHasPhones(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 10:
                                advancedRequest.setHasEmail(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 11:
                                advancedRequest.setHasIcp(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 12:
                                advancedRequest.setTaxpayer(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 13:
                                financeRounds.add(statusBean.getName());
                                advancedRequest.setFinanceRounds(financeRounds);
                                break;
                            case 14:
                                technologyCompany.add(statusBean.getName());
                                advancedRequest.setTechnologyCompanies(technologyCompany);
                                break;
                            case 15:
                                advancedRequest.setHasDishonest(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 16:
                                advancedRequest.setHasBankruptcy(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 17:
                                advancedRequest.setHasWenshu(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 18:
                                advancedRequest.setHasPunishment(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 19:
                                advancedRequest.setHasLiquidating(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 20:
                                advancedRequest.setHasMortgage(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 21:
                                advancedRequest.setHasAbnormal(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 22:
                                advancedRequest.setHasJudicial(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 23:
                                advancedRequest.setHasZxr(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 24:
                                advancedRequest.setHasRestrict(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 25:
                                advancedRequest.setHasFinalCase(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 26:
                                advancedRequest.setHasJudicialCase(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 27:
                                advancedRequest.setHasMicroCompany(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 28:
                                advancedRequest.setHasApp(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 29:
                                advancedRequest.setHasWeChat(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 30:
                                advancedRequest.setHasBid(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 31:
                                advancedRequest.setHasPatent(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 32:
                                advancedRequest.setHasCopyright(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 33:
                                advancedRequest.setHasCopyrightWorks(Integer.parseInt(statusBean.getValue()));
                                break;
                            case 34:
                                tagStrs.add(statusBean.getName());
                                advancedRequest.setHasTags(tagStrs);
                                break;
                            default:
                                break;
                        }

                    }
                }
                // A tag change to capital or staff replaces that whole list, so the typed range
                // from the input boxes is added back. Example: registered-capital tag A with boxes
                // 10 and 50 ends as the tag range plus a typed range, with the summary
                // "A/10-50万/".
                if (2 == type || 3 == type || 8 == type) {
                    //注册资本，实缴资本，参保人数发生变更
                    updateCapitalRanges(regCapitalBuilder, actualCapitalBuilder, socialSecurityBuilder);
                }
                // Adds the custom date-picker range to the time list and its text to the summary,
                // written as the pickers do ("S", then "~E/"). Only a type 1 change rebuilds that
                // list from tags alone, so only it puts the picker range back.
                if (type == 1 && (startDate != null || endDate != null)) {
                    //补回自定义日期区间
                    List<AdvancedSearchRequestBean.TimeRangesBean> timeRangesBeans = advancedRequest.getTimeRanges();
                    if (timeRangesBeans == null) timeRangesBeans = new ArrayList<>(); // an unticked 成立时间 group leaves none
                    AdvancedSearchRequestBean.TimeRangesBean timeRangesBean = new AdvancedSearchRequestBean.TimeRangesBean();
                    if (endDate != null) {
                        timeRangesBean.setEstablishRangeEnd(DateUtils.format(endDate, "yyyy-MM-dd"));
                    }
                    if (startDate != null) {
                        timeRangesBean.setEstablishRangeStart(DateUtils.format(startDate, "yyyy-MM-dd"));
                    }
                    timeRangesBeans.add(timeRangesBean);
                    timeRangesBuilder.append(StringUtils.nullToEmpty(timeRangesBean.getEstablishRangeStart()) + (endDate != null ? "~" + timeRangesBean.getEstablishRangeEnd() + "/" : ""));
                    advancedRequest.setTimeRanges(timeRangesBeans);
                }
                // A null builder means that group was never touched, so its summary field keeps
                // its earlier value.
                if (timeRangesBuilder != null) {
                    advancedRequest.setTimeRangesStr(timeRangesBuilder.toString());
                }
                if (regCapitalBuilder != null) {
                    advancedRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
                }
                if (actualCapitalBuilder != null) {
                    advancedRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
                }
                if (socialSecurityBuilder != null) {
                    advancedRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
                }
                if (companyTypesBuilder != null) {
                    advancedRequest.setCompanyTypesStr(companyTypesBuilder.toString());
                }
                loadCompanyCount();
            }
        });

    }

    /**
     * Applies the six range boxes to the draft one group at a time: actual capital, then
     * registered capital, then staff count. In each group, text in either box adds the typed
     * range, or replaces the one flagged as input, and edits the summary; both boxes empty remove
     * a typed range and its text. The builders passed in are the summary fields, and a blank box
     * is written as "0" in the summary.
     */
    private void updateCapitalRanges(StringBuilder regCapitalBuilder, StringBuilder actualCapitalBuilder, StringBuilder socialSecurityBuilder) {
        //保留实缴
        List<AdvancedSearchRequestBean.ActualCapitalRangesBean> actualCapitalRanges = advancedRequest.getActualCapitalRanges();
        //保留注册资本
        List<AdvancedSearchRequestBean.RegCapitalRangesBean> regCapitalRangesBeans = advancedRequest.getRegCapitalRanges();
        //保留社保
        List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> socialSecurityStaffNums = advancedRequest.getSocialSecurityStaffNums();
        // Lists left null by a cleared tag group start out empty here.
        if (actualCapitalRanges == null) actualCapitalRanges = new ArrayList<>(); // a fresh or cleared group leaves none
        if (regCapitalRangesBeans == null) regCapitalRangesBeans = new ArrayList<>();
        if (socialSecurityStaffNums == null) socialSecurityStaffNums = new ArrayList<>();
        if (!ListUtils.isBlank(maxRealAmt.getText().toString()) || !ListUtils.isBlank(minRealAmt.getText().toString())) {
            //查找已有的自定义实缴资本区间
            AdvancedSearchRequestBean.ActualCapitalRangesBean customCapital = null;
            for (AdvancedSearchRequestBean.ActualCapitalRangesBean actualCapitalRangesBean : actualCapitalRanges) {
                if (actualCapitalRangesBean.isInput()) {
                    customCapital = actualCapitalRangesBean;
                    break;
                }
            }
            if (customCapital == null) {
                if (actualCapitalBuilder == null) {
                    actualCapitalBuilder = new StringBuilder();
                }
                // Example: min 10 with max blank adds a range built from StringUtils.parseWan of
                // each box and appends "10-0万/" to the summary.
                actualCapitalRanges.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(StringUtils.parseWan(maxRealAmt.getText().toString()), StringUtils.parseWan(minRealAmt.getText().toString()), true));
                actualCapitalBuilder.append(StringUtils.emptyToDefault(minRealAmt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxRealAmt.getText().toString(), "0") + "万/");
                advancedRequest.setActualCapitalRanges(actualCapitalRanges);
                advancedRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
            } else {
                actualCapitalRanges.remove(customCapital);
                actualCapitalRanges.add(new AdvancedSearchRequestBean.ActualCapitalRangesBean(StringUtils.parseWan(maxRealAmt.getText().toString()), StringUtils.parseWan(minRealAmt.getText().toString()), true));
                if (actualCapitalBuilder == null) {
                    actualCapitalBuilder = new StringBuilder();
                    actualCapitalBuilder.append(StringUtils.emptyToDefault(minRealAmt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxRealAmt.getText().toString(), "0") + "万/");
                } else {
                    //标记再寻找位置替换
                    String waitReplaceMin = StringUtils.toStringOrDefault(customCapital.getMin(), "0") + "-";
                    // The old text is found by its last "min-" piece and its last "max万/" piece,
                    // both built from the stored range values, and each piece is replaced
                    // separately with the box values.
                    int startIndex = actualCapitalBuilder.toString().lastIndexOf(waitReplaceMin);
                    actualCapitalBuilder.replace(startIndex, startIndex + waitReplaceMin.length(), StringUtils.emptyToDefault(minRealAmt.getText().toString(), "0") + "-");
                    String waitReplaceMax = StringUtils.toStringOrDefault(customCapital.getMax(), "0") + "万/";
                    startIndex = actualCapitalBuilder.toString().lastIndexOf(waitReplaceMax);
                    actualCapitalBuilder.replace(startIndex, startIndex + waitReplaceMax.length(), StringUtils.emptyToDefault(maxRealAmt.getText().toString(), "0") + "万/");
                }
                advancedRequest.setActualCapitalRanges(actualCapitalRanges);
                advancedRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
            }
        } else if (ListUtils.isBlank(maxRealAmt.getText().toString()) && ListUtils.isBlank(minRealAmt.getText().toString())) {
            //没有值,检查实缴资本是否还有曾经的自定义参数
            AdvancedSearchRequestBean.ActualCapitalRangesBean customCapital = null;
            for (AdvancedSearchRequestBean.ActualCapitalRangesBean actualCapitalRangesBean : actualCapitalRanges) {
                if (actualCapitalRangesBean.isInput()) {
                    customCapital = actualCapitalRangesBean;
                    break;
                }
            }
            // With both boxes blank, a leftover typed range is removed together with its two text
            // pieces.
            if (customCapital != null) {
                if (actualCapitalBuilder == null) {
                    actualCapitalBuilder = new StringBuilder();
                } else {
                    String minText = StringUtils.toStringOrDefault(customCapital.getMin(), "0") + "-";
                    int startIndex = actualCapitalBuilder.toString().lastIndexOf(minText);
                    actualCapitalBuilder.replace(startIndex, startIndex + minText.length(), "");
                    String maxText = StringUtils.toStringOrDefault(customCapital.getMax(), "0") + "万/";
                    startIndex = actualCapitalBuilder.toString().lastIndexOf(maxText);
                    actualCapitalBuilder.replace(startIndex, startIndex + maxText.length(), "");
                }
                actualCapitalRanges.remove(customCapital);
                advancedRequest.setActualCapitalRanges(actualCapitalRanges);
                advancedRequest.setActualCapitalRangesStr(actualCapitalBuilder.toString());
            }
        }
        // Registered capital follows the same steps, but writes the summary before swapping the
        // range.
        if (!ListUtils.isBlank(maxRegAmt.getText().toString()) || !ListUtils.isBlank(minRegAmt.getText().toString())) {
            //查找已有的自定义注册资本区间
            AdvancedSearchRequestBean.RegCapitalRangesBean regCustomCapital = null;
            for (AdvancedSearchRequestBean.RegCapitalRangesBean regCapitalRangesBean : regCapitalRangesBeans) {
                if (regCapitalRangesBean.isInput()) {
                    regCustomCapital = regCapitalRangesBean;
                    break;
                }
            }
            if (regCustomCapital == null) {
                if (regCapitalBuilder == null) {
                    regCapitalBuilder = new StringBuilder();
                }
                regCapitalRangesBeans.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(StringUtils.parseWan(maxRegAmt.getText().toString()), StringUtils.parseWan(minRegAmt.getText().toString()), true));
                regCapitalBuilder.append(StringUtils.emptyToDefault(minRegAmt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxRegAmt.getText().toString(), "0") + "万/");
                advancedRequest.setRegCapitalRanges(regCapitalRangesBeans);
                advancedRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
            } else {
                if (regCapitalBuilder == null) {
                    regCapitalBuilder = new StringBuilder();
                    regCapitalBuilder.append(StringUtils.emptyToDefault(minRegAmt.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxRegAmt.getText().toString(), "0") + "万/");
                } else {
                    //标记再寻找位置替换
                    String waitReplaceMin = StringUtils.toStringOrDefault(regCustomCapital.getMin(), "0") + "-";
                    int startIndex = regCapitalBuilder.toString().lastIndexOf(waitReplaceMin);
                    regCapitalBuilder.replace(startIndex, startIndex + waitReplaceMin.length(), StringUtils.emptyToDefault(minRegAmt.getText().toString(), "0") + "-");
                    String waitReplaceMax = StringUtils.toStringOrDefault(regCustomCapital.getMax(), "0") + "万/";
                    startIndex = regCapitalBuilder.toString().lastIndexOf(waitReplaceMax);
                    regCapitalBuilder.replace(startIndex, startIndex + waitReplaceMax.length(), StringUtils.emptyToDefault(maxRegAmt.getText().toString(), "0") + "万/");
                }
                regCapitalRangesBeans.remove(regCustomCapital);
                regCapitalRangesBeans.add(new AdvancedSearchRequestBean.RegCapitalRangesBean(StringUtils.parseWan(maxRegAmt.getText().toString()), StringUtils.parseWan(minRegAmt.getText().toString()), true));
                advancedRequest.setRegCapitalRanges(regCapitalRangesBeans);
                advancedRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
            }
        } else if (ListUtils.isBlank(maxRegAmt.getText().toString()) && ListUtils.isBlank(minRegAmt.getText().toString())) {
            //没有值,检查注册资本是否还有曾经的自定义参数
            AdvancedSearchRequestBean.RegCapitalRangesBean regCustomCapital = null;
            for (AdvancedSearchRequestBean.RegCapitalRangesBean regCapitalRangesBean : regCapitalRangesBeans) {
                if (regCapitalRangesBean.isInput()) {
                    regCustomCapital = regCapitalRangesBean;
                    break;
                }
            }
            if (regCustomCapital != null) {
                if (regCapitalBuilder == null) {
                    regCapitalBuilder = new StringBuilder();
                } else {
                    String minText = StringUtils.toStringOrDefault(regCustomCapital.getMin(), "0") + "-";
                    int startIndex = regCapitalBuilder.toString().lastIndexOf(minText);
                    regCapitalBuilder.replace(startIndex, startIndex + minText.length(), "");
                    String maxText = StringUtils.toStringOrDefault(regCustomCapital.getMax(), "0") + "万/";
                    startIndex = regCapitalBuilder.toString().lastIndexOf(maxText);
                    regCapitalBuilder.replace(startIndex, startIndex + maxText.length(), "");
                }
                regCapitalRangesBeans.remove(regCustomCapital);
                advancedRequest.setRegCapitalRanges(regCapitalRangesBeans);
                advancedRequest.setRegCapitalRangesStr(regCapitalBuilder.toString());
            }
        }

        // Staff count uses the same steps, with "人/" in place of "万/".
        if (!ListUtils.isBlank(maxCanBao.getText().toString()) || !ListUtils.isBlank(minCanBao.getText().toString())) {
            //查找已有的自定义参保人数区间
            AdvancedSearchRequestBean.SocialSecurityStaffNumsBean capital = null;
            for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean staffNumsBean : socialSecurityStaffNums) {
                if (staffNumsBean.isInput()) {
                    capital = staffNumsBean;
                    break;
                }
            }
            if (capital == null) {
                if (socialSecurityBuilder == null) {
                    socialSecurityBuilder = new StringBuilder();
                }
                socialSecurityStaffNums.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(StringUtils.parseWan(maxCanBao.getText().toString()), StringUtils.parseWan(minCanBao.getText().toString()), true));
                socialSecurityBuilder.append(StringUtils.emptyToDefault(minCanBao.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxCanBao.getText().toString(), "0") + "人/");
                advancedRequest.setSocialSecurityStaffNums(socialSecurityStaffNums);
                advancedRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
            } else {
                if (socialSecurityBuilder == null) {
                    socialSecurityBuilder = new StringBuilder();
                    socialSecurityBuilder.append(StringUtils.emptyToDefault(minCanBao.getText().toString(), "0") + "-" + StringUtils.emptyToDefault(maxCanBao.getText().toString(), "0") + "人/");
                } else {
                    //标记再寻找位置替换
                    String waitReplaceMin = StringUtils.toStringOrDefault(capital.getMin(), "0") + "-";
                    int startIndex = socialSecurityBuilder.toString().lastIndexOf(waitReplaceMin);
                    socialSecurityBuilder.replace(startIndex, startIndex + waitReplaceMin.length(), StringUtils.emptyToDefault(minCanBao.getText().toString(), "0") + "-");
                    String waitReplaceMax = StringUtils.toStringOrDefault(capital.getMax(), "0") + "人/";
                    startIndex = socialSecurityBuilder.toString().lastIndexOf(waitReplaceMax);
                    socialSecurityBuilder.replace(startIndex, startIndex + waitReplaceMax.length(), StringUtils.emptyToDefault(maxCanBao.getText().toString(), "0") + "人/");
                }
                socialSecurityStaffNums.remove(capital);
                socialSecurityStaffNums.add(new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(StringUtils.parseWan(maxCanBao.getText().toString()), StringUtils.parseWan(minCanBao.getText().toString()), true));
                advancedRequest.setSocialSecurityStaffNums(socialSecurityStaffNums);
                advancedRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
            }
        } else if (ListUtils.isBlank(maxCanBao.getText().toString()) && ListUtils.isBlank(minCanBao.getText().toString())) {
            //没有值,检查参保人数是否还有曾经的自定义参数
            AdvancedSearchRequestBean.SocialSecurityStaffNumsBean socialContainsCustom = null;
            for (AdvancedSearchRequestBean.SocialSecurityStaffNumsBean staffNumsBean : socialSecurityStaffNums) {
                if (staffNumsBean.isInput()) {
                    socialContainsCustom = staffNumsBean;
                    break;
                }
            }
            if (socialContainsCustom != null) {
                if (socialSecurityBuilder == null) {
                    socialSecurityBuilder = new StringBuilder();
                } else {
                    String minText = StringUtils.toStringOrDefault(socialContainsCustom.getMin(), "0") + "-";
                    int startIndex = socialSecurityBuilder.toString().lastIndexOf(minText);
                    socialSecurityBuilder.replace(startIndex, startIndex + minText.length(), "");
                    String maxText = StringUtils.toStringOrDefault(socialContainsCustom.getMax(), "0") + "人/";
                    startIndex = socialSecurityBuilder.toString().lastIndexOf(maxText);
                    socialSecurityBuilder.replace(startIndex, startIndex + maxText.length(), "");
                }
                socialSecurityStaffNums.remove(socialContainsCustom);
                advancedRequest.setSocialSecurityStaffNums(socialSecurityStaffNums);
                advancedRequest.setSocialSecurityStaffNumsStr(socialSecurityBuilder.toString());
            }
        }
    }

}
