/*
 * Searches people by name and shows their investment and position records, and keeps the user's
 * past keywords and viewed people in the local user database. Typed text is debounced into a paged
 * server query, filtered by a province, city and district taken from the local region database and
 * by up to four industry codes from a bundled JSON tree. Results fill a list with pull-to-refresh
 * and load-more. When the field is empty, the screen shows search and browse history plus a
 * discovery list. Each path that starts a fresh query sets newSearch true and pageIndex to 1
 * before doSearch, and searchSeq lets only the newest request's response reach the list. The
 * screen registers with EventBus in initView and unregisters in onDestroy.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.greendao.RegionCodeDao;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.home.adapter.FinderCommonViewHolder;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.main.adapter.search.IndustryAdapterV2;
import com.galvorio.user.app.ui.main.adapter.search.LegalECIItemViewHolder;
import com.galvorio.user.app.ui.main.bean.RegionCode;
import com.galvorio.user.app.ui.main.bean.SearchPersonBean;
import com.galvorio.user.app.ui.main.bean.boss.IndustryBeanV2;
import com.galvorio.user.app.ui.main.history.BossBrowseItem;
import com.galvorio.user.app.ui.main.history.BossSearchHistory;
import com.galvorio.user.app.ui.main.request.DiscoverService;
import com.galvorio.user.app.ui.main.request.IndexSearchService;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.selectaddress.AddressSelector;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 查老板
 */

public class SearchLegalActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Shows the chosen region's name, and tapping it opens the three-tab region popup; every text
     * change resets it to the all-regions label.
     */
    @BindView(R.id.addressSelector)
    TextView addressTv;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.browseHisContent)
    TagFlowLayout browseHisContent;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    /**
     * Tapping this view closes the industry panel and restores the selector's closed-state color
     * and down arrow.
     */
    @BindView(R.id.null_view)
    View nullView;
    @BindView(R.id.rl_browseHis)
    RelativeLayout rl_browseHis;
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;
    /**
     * History area, shown while the search field is empty and hidden once a response arrives.
     */
    @BindView(R.id.ll_history)
    NestedScrollView ll_history;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.finderRecycler)
    EasyRecyclerView finderRecycler;
    @BindView(R.id.rll_find)
    RLinearLayout rll_find;
    /**
     * Shows the chosen industry name, and every text change resets it to the all-industries label.
     */
    @BindView(R.id.industrySelector)
    TextView industryTv;
    @BindView(R.id.industryRec1)
    RecyclerView industryRec1;
    @BindView(R.id.industryRec2)
    RecyclerView industryRec2;
    @BindView(R.id.industryRec3)
    RecyclerView industryRec3;
    @BindView(R.id.industryRec4)
    RecyclerView industryRec4;
    @BindView(R.id.searchHisContent)
    TagFlowLayout searchHisContent;
    @BindView(R.id.rl_searchHis)
    RelativeLayout rl_searchHis;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    @BindView(R.id.ll_industry)
    RelativeLayout ll_industry;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    /**
     * Industry filter panel holding the four industryRec columns; it is toggled by ll_industry and
     * closed by a leaf pick, a text change or nullView.
     */
    @BindView(R.id.llCondition)
    LinearLayout llCondition;

    /**
     * One-based page number sent to the server; fresh searches reset it to 1 and each load-more
     * adds one.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * newSearch decides whether the next response replaces the list or appends to it; hasMore is
     * true when the last page came back full.
     */
    private boolean newSearch, hasMore;
    /**
     * Request token: doSearch stamps each call with ++searchSeq and every text change also bumps
     * it, so responses to requests sent before the latest edit or search are dropped.
     */
    private int searchSeq;
    private RecyclerArrayAdapter<SearchPersonBean> personAdapter;
    private RecyclerArrayAdapter<MergeFindReps> finderAdapter;
    private List<BossSearchHistory> searchHistory;
    private List<BossBrowseItem> browseHistory;
    /**
     * Top level of the industry tree parsed from the asset; while it is empty, the industry panel
     * refuses to open and shows a toast.
     */
    private ArrayList<IndustryBeanV2> industryBeans;
    /**
     * Built lazily on the first open; it is set to null when the text is cleared, so the next open
     * rebuilds it starting from the province tab.
     */
    private PopupDialog addressPopup;
    /**
     * Kept in fields so the popup's tab listener can show the last city and district lists again
     * when their tabs are reselected.
     */
    private List<RegionCode> cityList = new ArrayList<>();
    private List<RegionCode> districtList = new ArrayList<>();
    /**
     * An empty string means no filter at this level. Every text change resets all three fields to
     * empty.
     */
    private String district;
    private String city;
    private String province;
    /**
     * A null code means no filter at that depth, and choosing an industry at one depth nulls every
     * deeper code.
     */
    private String industryCode1, industryCode2, industryCode3, industryCode4;
    private IndexSearchService indexSearchService;
    private IndustryAdapterV2 industryAdapter1;
    private IndustryAdapterV2 industryAdapter2;
    private IndustryAdapterV2 industryAdapter3;
    private IndustryAdapterV2 industryAdapter4;
    /**
     * Posts the debounced SearchTask; onDestroy removes any pending post before clearing the
     * field.
     */
    private Handler handler = new Handler();
    private SearchTask searchTask = new SearchTask();
    /**
     * Optional "keyword" intent extra; when present, initData fills the field with it and searches
     * at once.
     */
    private String initialKeyword;

    /**
     * Any ToFinishActivityBean posted on the bus closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        finish();
    }

    /**
     * Another screen has recorded a viewed person, so the list is reloaded from the database and
     * the tags are rebuilt, hiding the section when the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BossBrowseItem item) {
        browseHistory = DatabaseFacade.getWritableUserSession().getLegalHistoryDao().loadAll();
        if (!ListUtils.isEmpty(browseHistory)) {
            rl_browseHis.setVisibility(View.VISIBLE);
        } else {
            rl_browseHis.setVisibility(View.GONE);
        }
        initBrowseHistory();
    }

    /**
     * Debounced search: the text watcher reposts it 500 ms after each change, and when it runs it
     * starts a fresh first-page query with the current text and filters.
     */
    class SearchTask implements Runnable {

        @Override
        public void run() {
            LogUtil.log("---CompanySearchTask---开始查询");
            newSearch = true;
            pageIndex = 1;
            doSearch();
        }
    }


    /**
     * Layout that holds every view bound below.
     */
    @Override
    protected int initContentView() {
        return R.layout.activity_search_reinforced;
    }

    /**
     * ButterKnife.bind must run before any view field is touched. initCaseList creates
     * personAdapter and the four industry adapters, which the text watcher and loadIndustryData
     * dereference, so loadIndustryData has to come after it. loadDiscovery(5) fills the discovery
     * card asynchronously.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        indexSearchService = ServiceFactory.getInstance().create(IndexSearchService.class);
        initialKeyword = getIntent().getStringExtra("keyword");
        ll_industry.setVisibility(View.VISIBLE);
        initSearchInput();
        initCaseList();
        showSoftInputFromWindow(et_search_info);
        initFinderList();
        loadDiscovery(5);
        loadIndustryData();
    }

    /**
     * No presenter is used; all loading happens in this activity.
     */
    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Each history section is shown only when its table has rows, and both tag adapters are built
     * from the lists just loaded.
     */
    @Override
    protected void initData() {
        super.initData();
        browseHistory = DatabaseFacade.getWritableUserSession().getLegalHistoryDao().loadAll();
        searchHistory = DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().loadAll();
        if (ListUtils.isEmpty(browseHistory) && ListUtils.isEmpty(searchHistory)) {
            rl_searchHis.setVisibility(View.GONE);
            rl_browseHis.setVisibility(View.GONE);
        }
        if (!ListUtils.isEmpty(browseHistory)) {
            rl_browseHis.setVisibility(View.VISIBLE);
        } else {
            rl_browseHis.setVisibility(View.GONE);
        }
        if (!ListUtils.isEmpty(searchHistory)) {
            rl_searchHis.setVisibility(View.VISIBLE);
        } else {
            rl_searchHis.setVisibility(View.GONE);
        }
        refreshSearchHistory();
        initBrowseHistory();
        // A search-history tag fills the field and searches at once with fromHistory set. The
        // setText call also fires the text watcher, which posts SearchTask; that task runs 500 ms
        // later and, with a newer searchSeq, supersedes this request's response.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
            et_search_info.setText(searchHistory.get(position).getKeyword());
            et_search_info.setSelection(et_search_info.getText().length());
            fromHistory = true;
            newSearch = true;
            pageIndex = 1;
            doSearch();
            return true;
        });
        // A browse tag is opened only when the network is up, otherwise a toast is shown; the
        // detail-view event is tracked either way with the current field text.
        browseHisContent.setOnTagClickListener((view, position, parent) -> {
            if (NetworkUtil.isNetAvailable(this)) {
                openBrowseHistory(browseHistory.get(position).getHumanId(), position);
            } else {
                ToastMaker.makeText("当前网络不给力，请检查你的网络设置~").show();
            }
            EventTracker.trackSearchResultDetailView("查老板", true,
                    et_search_info.getText().toString().trim());
            return true;
        });
        // Setting the text triggers the watcher, which resets the filters, before the immediate
        // first-page search.
        if (!TextUtils.isEmpty(initialKeyword)) {
            et_search_info.setText(initialKeyword);
            et_search_info.setSelection(initialKeyword.length());
            newSearch = true;
            pageIndex = 1;
            doSearch();
        }
    }

    @OnClick({R.id.clearBrowseHistory, R.id.addressSelector, R.id.ll_industry, R.id.search_btn, R.id.clear_btn, R.id.null_view, R.id.clearSearchHistory, R.id.back, R.id.search_back, R.id.search_submit, R.id.clear_history})
    public void onClick(View view) {
        // Taps that ClickUtils reports as too fast are dropped, so repeated taps cannot fire
        // duplicate searches or dialogs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
            case R.id.search_back:
                this.finish();
                break;
            case R.id.addressSelector:
                // Hides the keyboard and closes an open industry panel, then shows the popup after
                // a 100 ms delay through ToastUtil.runDelayed.
                showKeyboard(false);
                if (llCondition.getVisibility() == View.VISIBLE) {
                    llCondition.setVisibility(View.GONE);
                    industryTv.setTextColor(Color.parseColor("#242A32"));
                    industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
                }
                ToastUtil.runDelayed(this::showAddressPopup, 100);
                break;
            case R.id.ll_industry:
                // Toggles the industry panel; opening it hides the keyboard and switches the label
                // to the highlight color and up arrow, and closing it reverses both.
                if (!ListUtils.isEmpty(industryBeans)) {
                    if (llCondition.getVisibility() == View.VISIBLE) {
                        llCondition.setVisibility(View.GONE);
                        industryTv.setTextColor(Color.parseColor("#242A32"));
                        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
                    } else {
                        showKeyboard(false);
                        industryTv.setTextColor(Color.parseColor("#0265d9"));
                        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_up), null);
                        llCondition.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToast("获取行业数据失败");
                }
                break;
            case R.id.search_btn:
            case R.id.search_submit:
                // Explicit search buttons restart from page 1; doSearch still rejects text shorter
                // than two characters after trimming.
                newSearch = true;
                pageIndex = 1;
                doSearch();
                break;
            case R.id.clearBrowseHistory:
                //清除浏览历史
                if (!ListUtils.isEmpty(browseHistory)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空浏览历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            browseHistory.clear();
                            DatabaseFacade.getWritableUserSession().getLegalHistoryDao().deleteAll();
                            initBrowseHistory();
                            rl_browseHis.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            case R.id.clear_btn:
                // Clearing the text runs the watcher's empty branch, which clears results and
                // shows the history area.
                et_search_info.setText("");
                break;
            case R.id.clearSearchHistory:
            case R.id.clear_history:
                // Both clear buttons share this confirm flow; the list and the table are emptied
                // together so a later saveSearchHistory reload starts empty.
                if (!ListUtils.isEmpty(searchHistory)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            searchHistory.clear();
                            DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().deleteAll();
                            refreshSearchHistory();
                            rl_searchHis.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            case R.id.null_view:
                llCondition.setVisibility(View.GONE);
                industryTv.setTextColor(Color.parseColor("#242A32"));
                industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
                break;
        }
    }

    /**
     * The first call builds the popup and its three-tab selector. Tab 0 lists provinces (level
     * "1", status "0"), tab 1 a province's cities (level "2") and tab 2 a city's districts (level
     * "3"). Each pick narrows the province, city and district fields until a pick closes the popup
     * and refreshes the search. Later calls reuse the built popup.
     */
    private void showAddressPopup() throws WindowManager.BadTokenException {
        if (addressPopup == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.pop_address_select_layout, null);
            addressPopup = new PopupDialog.PopupBuilder(this)
                    .setView(inflate).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(482))
                    .enableBackgroundDark(true).setBgDarkAlpha(0.7F).setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> {
                    }).create().showAsDropDown(ll_address);
            AddressSelector selector = inflate.findViewById(R.id.address);
            List<RegionCode> provinces =
                    DatabaseFacade.getRegionSession().getRegionCodeDao().queryBuilder()
                            .where(RegionCodeDao.Properties.Level.eq("1"), RegionCodeDao.Properties.Status.eq("0"))
                            .build().list();
            // Pseudo-entry at index 0 with code "CN"; choosing it clears all three region fields
            // instead of opening a city list.
            provinces.add(0, new RegionCode("全部地区", "CN", 1));
            selector.setTabAmount(3);
            selector.setCities(provinces);
            // The listener's position is the tab the pick was made on: 0 for province, 1 for city
            // and 2 for district.
            selector.setOnItemClickListener((selector1, itemObject, position) -> {
                switch (position) {
                    case 0://地区
                        RegionCode region = (RegionCode) itemObject;
                        String province = region.getProvince();
                        // The all-regions pick clears every region level, closes the popup, shows
                        // the entry's label and reruns the search from page 1.
                        if ("全部地区".equals(province)) {
                            this.province = "";
                            this.city = "";
                            this.district = "";
                            //关闭地区选择
                            if (addressPopup != null) {
                                addressPopup.dismiss();
                            }
                            addressTv.setText(region.getProvince());
                            onRefresh(mRefreshLayout);
                        } else {
                            this.province = region.getProvince();
                            this.city = this.district = ""; // a new province drops the old city and district
                            // Cities are matched on the chosen province name, not on a code, so
                            // the names stored in the province and city columns must agree.
                            cityList = DatabaseFacade.getRegionSession().getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties
                                    .Level.eq("2"), new WhereCondition[]{RegionCodeDao.Properties.Province.eq(this.province), RegionCodeDao.Properties.Status.eq("0")})
                                    .build()
                                    .list();

                            LogUtil.log(GsonHolder.getGson().toJson(cityList));
                            RegionCode cityAll = null;
                            // A whole-province pseudo-entry is prepended that borrows the first
                            // city's area code. Names starting with one of the four listed
                            // municipalities get the 全市 suffix, names containing 自治区 or 行政区 get
                            // 全区, and all others get 全省. For example, a province named "X省" yields
                            // "X省全省".
                            if (!ListUtils.isEmpty(cityList)) {
                                if (province.startsWith("北京")
                                        || province.startsWith("天津")
                                        || province.startsWith("上海")
                                        || province.startsWith("重庆")) {
                                    cityAll = new RegionCode(province + "全市", cityList.get(0).getAreaCode(), province + "全市", 2);
                                } else if (province.contains("自治区") || province.contains("行政区")) {
                                    cityAll = new RegionCode(province + "全区", cityList.get(0).getAreaCode(), province + "全区", 2);
                                } else {
                                    cityAll = new RegionCode(province + "全省", cityList.get(0).getAreaCode(), province + "全省", 2);
                                }

                            }
                            // The pseudo-entry is added only when the province has cities;
                            // otherwise the city tab shows an empty list.
                            if (cityAll != null) {
                                cityList.add(0, cityAll);
                            }
                            LogUtil.log(GsonHolder.getGson().toJson(cityList));
                            //切换至城市列表
                            selector1.setCities(cityList);
                        }
                        break;
                    case 1://城市
                        region = (RegionCode) itemObject;
                        String cityName = region.getCity();
                        // Picking a whole-province pseudo-entry is recognised by these suffixes:
                        // it keeps the province, clears city and district, closes the popup and
                        // searches.
                        if (cityName.endsWith("全市")
                                || cityName.endsWith("全省")
                                || cityName.endsWith("全部地区")
                                || cityName.endsWith("全区")) {//选择了全部
                            this.city = "";
                            this.district = "";
                            //关闭地区选择
                            if (addressPopup != null) {
                                addressPopup.dismiss();
                            }
                            addressTv.setText(region.getCity());
                            onRefresh(mRefreshLayout);
                        } else {
                            this.city = region.getCity();
                            // Districts are matched on both city and province names, so two cities
                            // with the same name in different provinces stay apart.
                            districtList = DatabaseFacade.getRegionSession().getRegionCodeDao().queryBuilder().where(RegionCodeDao.Properties
                                    .Level.eq("3"), new WhereCondition[]{RegionCodeDao.Properties.City.eq(city), RegionCodeDao.Properties.Province.eq(this.province), RegionCodeDao.Properties.Status.eq("0")}).build()
                                    .list();
                            selector1.setCities(districtList);
                        }
                        break;
                    case 2://地区
                        region = (RegionCode) itemObject;
                        // A district pick is always final: it stores the district, closes the
                        // popup and reruns the search.
                        this.district = region.getDistrict();
                        //关闭地区选择
                        if (addressPopup != null) {
                            addressPopup.dismiss();
                        }
                        addressTv.setText(region.getDistrict());
                        onRefresh(mRefreshLayout);
                        break;
                }
            });
            // Switching tabs shows the matching list again from the fields, so tab 1 and tab 2
            // show whatever the last province or city pick loaded.
            selector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                @Override
                public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                    switch (tab.getIndex()) {
                        case 0:
                            selector.setCities(provinces);
                            break;
                        case 1:
                            selector.setCities(SearchLegalActivity.this.cityList);
                            break;
                        case 2:
                            selector.setCities(SearchLegalActivity.this.districtList);
                            break;
                    }
                }

                @Override
                public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {
                }
            });
        } else {
            // The reused popup is shown again and the window is dimmed to alpha 0.7 with
            // FLAG_DIM_BEHIND set directly on the activity window.
            addressPopup.showAsDropDown(ll_address);
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.alpha = 0.7f;
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            this.getWindow().setAttributes(params);
        }
    }

    /**
     * Set when a search starts from a history tag or from the browse-entry fallback. It is passed
     * to the tracker and reset to false once a response arrives.
     */
    private boolean fromHistory = false;//标记是否是搜索历史

    /**
     * 搜索框
     */
    private void initSearchInput() {
        et_search_info.setHint("请输入姓名");
        // Every change, including programmatic setText, resets the region fields and labels,
        // reloads the industry tree (which nulls all industry codes), bumps searchSeq and reposts
        // SearchTask. Example: three characters typed 200 ms apart run a single search 500 ms
        // after the last one.
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the results, brings back the history area and drops the popup
                // so its selector restarts at provinces.
                if (s.length() == 0) {
                    personAdapter.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                    addressPopup = null;
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
                if (llCondition.getVisibility() == View.VISIBLE) {
                    llCondition.setVisibility(View.GONE);
                    industryTv.setTextColor(Color.parseColor("#242A32"));
                    industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(SearchLegalActivity.this, R.drawable.ic_judicial_down), null);
                }
                province = "";
                city = "";
                district = "";
                addressTv.setText("全部地区");
                industryTv.setText("全部行业");
                loadIndustryData();
                searchSeq++;
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The keyboard search action consumes the event and hides the keyboard; it searches only
        // for non-blank text, and doSearch then requires at least two characters.
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                        newSearch = true;
                        pageIndex = 1;
                        doSearch();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a new tag adapter over the current browseHistory list, one tag per entry showing its
     * operName; it is called after every change to that list.
     */
    private void initBrowseHistory() {
        browseHisContent.setAdapter(new TagAdapter<BossBrowseItem>(browseHistory) {
            @Override
            public View getView(FlowLayout parent, int position,
                                BossBrowseItem item) {
                View view = LayoutInflater.from(SearchLegalActivity.this)
                        .inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                TextView tv = (TextView) view.findViewById(R.id.browseHisTv);
                tv.setText(item.getOperName());
                return view;
            }
        });
    }

    private void initFinderList() {
        // Vertical scrolling is turned off for this list, so the RecyclerView does not scroll its
        // own items.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        finderRecycler.setLayoutManager(manager);
        DividerDecoration mDivider = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), 0, 0);
        mDivider.setDrawLastItem(false);
        finderRecycler.addItemDecoration(mDivider);
        finderRecycler.setAdapterWithProgress(finderAdapter = new RecyclerArrayAdapter<MergeFindReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FinderCommonViewHolder(parent);
            }
        });
        // The position > -1 check skips clicks that report no valid adapter position; valid items
        // are handed to AppHelper.handleSearchResult.
        finderAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                AppHelper.handleSearchResult(SearchLegalActivity.this, finderAdapter.getItem(position));
            }
        });
    }

    /**
     * Fetches discovery items for the given flag. An empty result hides the card, and a non-empty
     * one replaces the adapter's contents. Failure and null-data callbacks leave the card as it
     * is.
     */
    private void loadDiscovery(int recomFlag) {
        DiscoverService service = ServiceFactory.getInstance().create(DiscoverService.class);
        service.searchDiscovery(recomFlag).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<MergeFindReps>>() {
            @Override
            public void onDataCallback(List<MergeFindReps> beans) {
                // Returns early when the bound view field is null by the time the response
                // arrives.
                if (rll_find == null) {
                    return;
                }
                if (ListUtils.isEmpty(beans)) {
                    rll_find.setVisibility(View.GONE);
                } else {
                    rll_find.setVisibility(View.VISIBLE);
                    finderAdapter.clear();
                    finderAdapter.addAll(beans);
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

    /**
     * 执行搜索
     */
    private void doSearch() {
        // Requires at least two characters after trimming. A single character shows a toast, and
        // blank text returns silently; for example "a " trims to length 1 and gets the toast.
        if (ListUtils.isEmptyText(et_search_info.getText().toString())
                || et_search_info.getText().toString().trim().length() <= 1) {
            if (et_search_info.getText().toString().trim().length() > 0) {
                ToastUtil.showToast("请至少输入2个关键词");
            }
            return;
        }
        // Only first-page searches are tracked; load-more pages are not.
        if (newSearch) {
            EventTracker.trackSearchResultListClick("查老板", fromHistory,
                    et_search_info.getText().toString());
        }
        // Stores the untrimmed text in the shared AppConfig.pushToken, which onDestroy resets to
        // an empty string.
        AppConfig.pushToken =  et_search_info.getText().toString();
        // Both values are captured because newSearch and searchSeq can change before this
        // request's response arrives.
        final int seq = ++searchSeq;
        final boolean isNewSearch = newSearch;

        // The keyword is sent trimmed, with the region strings, the four industry codes and the
        // paging values.
        indexSearchService.getPersonList(et_search_info.getText().toString().trim(), district, city,
                province, industryCode1, industryCode2, industryCode3, industryCode4, pageIndex,
                pageSize)
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<SearchPersonBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<SearchPersonBean> body) {
                // A response stamped with an older sequence number belongs to a superseded request
                // and is ignored.
                if (seq != searchSeq) {
                    return;
                }
                ll_history.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                clear_btn.setVisibility(View.VISIBLE);
                fromHistory = false;
                mRefreshLayout.finishRefresh();
                if (body != null) {
                    // The count comes from the server's total, not from the number of rows loaded
                    // so far.
                    tv_result_count.setText("搜索到" + body.getTotalNum() + "条人员投资、任职信息数据");
                    if (!ListUtils.isEmpty(body.getDataList())) {
                        if (isNewSearch) {
                            personAdapter.clear();
                        }
                        personAdapter.addAll(body.getDataList());
                        // A full page means more may exist. With pageSize 10, a page of 7 ends
                        // paging, while a page of 10 lets load-more ask for the next page; if that
                        // page is empty, the footer is stopped there.
                        hasMore = body.getDataList().size() == pageSize;
                    } else {
                        hasMore = false;
                        // An empty first page shows the empty view, and an empty later page only
                        // stops the load-more footer, keeping the rows already shown.
                        if (isNewSearch) {
                            showEmptyResult();
                        } else {
                            personAdapter.stopMore();
                        }
                    }
                } else {
                    showEmptyResult();
                }
            }

            // Both error paths and the null-data callback show the base network-error state;
            // onError also passes the error on to the observer's own handling.
            @Override
            public void onError(Throwable e) {
                showNetWorkError();
                super.onError(e);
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
     * Sets the empty layout each time it is called, makes its background transparent and fills its
     * tip with two-line HTML text and the empty-search image.
     */
    private void showEmptyResult() {
        tv_result_count.setText("共搜索到0个结果");
        mRefreshLayout.finishRefresh();
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();
        emptyView.setBackgroundColor(Color.parseColor("#00000000"));
        TextView tip = emptyView.findViewById(R.id.tv_tip);
        ImageView ivboss_unify_title_view = emptyView.findViewById(R.id.emptyIv);
        tip.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        ivboss_unify_title_view.setImageResource(R.mipmap.queshengye_search);
    }

    /**
     * 初始化结果列表与行业筛选列表
     */
    private void initCaseList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(manager);
        // This activity is the refresh listener, so a pull runs onRefresh and restarts the query
        // at page 1.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        caseRecyclerView.setAdapterWithProgress(personAdapter = new RecyclerArrayAdapter<SearchPersonBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LegalECIItemViewHolder(parent, SearchLegalActivity.this);
            }
        });
        // onMoreShow fires when the footer comes into view. It requests the next page only while
        // hasMore holds and otherwise stops the footer. A footer click only marks the next search
        // as a page load.
        personAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                if (hasMore) {
                    newSearch = false;
                    pageIndex++;
                    doSearch();
                } else {
                    personAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                newSearch = false;
            }
        });
        // Opening a result first saves the trimmed keyword to search history. The detail screen
        // gets the result's humanId, with the search text passed as operName.
        personAdapter.setOnItemClickListener(position -> {
            saveSearchHistory(et_search_info.getText().toString().trim());
            EventTracker.trackSearchResultDetailView("查老板", false,
                    et_search_info.getText().toString().trim());
            if (NetworkUtil.isNetAvailable(this)) {
                Bundle bundle = new Bundle();
                bundle.putString("operName", et_search_info.getText().toString().trim());
                bundle.putString("title", "详情");
                bundle.putString("humanId", personAdapter.getItem(position).getHumanId());
                readyGo(LegalPersonDetailActivity.class, bundle);
            } else {
                ToastMaker.makeText("当前网络不给力，请检查你的网络设置~").show();
            }

        });
        // Any scroll-state change hides the keyboard.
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
                
        // Four industry columns, one per tree depth; their adapters start empty and
        // loadIndustryData fills them.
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
     * 刷新搜索历史记录
     */
    private void refreshSearchHistory() {
        // Rebuilds the keyword tags from the current searchHistory list; call it after every
        // change to that list.
        searchHisContent.setAdapter(new TagAdapter<BossSearchHistory>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position,
                                BossSearchHistory item) {
                TextView tv;
                tv = (TextView) LayoutInflater.from(SearchLegalActivity.this).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                tv.setText(item.getKeyword());
                return tv;
            }
        });
    }

    private void saveSearchHistory(String keyword) {
        boolean isExit;
        // Blank keywords are never stored.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Reloads from the table so the check below runs on the stored rows, not on the in-memory
        // list.
        searchHistory = DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(searchHistory));
        // An existing keyword leaves the stored order untouched. A new one is prepended and the
        // list is capped at 10: with 10 stored, the new entry makes 11 and the last one is
        // dropped. The table is then rewritten as a whole, deleteAll followed by insertInTx.
        if (!ListUtils.isEmpty(searchHistory)) {
            isExit = false;
            for (BossSearchHistory history : searchHistory) {
                if (!ListUtils.isEmptyText(keyword) && history.getKeyword().equals(keyword)) {
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                searchHistory.add(0, new BossSearchHistory(keyword));
                if (searchHistory.size() > 10) {
                    searchHistory = searchHistory.subList(0, 10);
                }
                DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().insertInTx(searchHistory);
            }
        } else {
            // With no stored rows, the keyword is appended to the loaded list and inserted as the
            // only entry.
            searchHistory.add(new BossSearchHistory(keyword));
            DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().insertInTx(searchHistory);
        }
        // The section is shown and the tags are rebuilt, even when the keyword was already
        // present.
        rl_searchHis.setVisibility(View.VISIBLE);
        refreshSearchHistory();
    }

    private void loadIndustryData() {
        // Reparses the bundled asset on every call, which every text change triggers, so any
        // earlier industry selection and all four codes are discarded.
        industryBeans = new ArrayList<>();
        industryCode1 = null;
        industryCode2 = null;
        industryCode3 = null;
        industryCode4 = null;
        String json = GsonHolder.readAssetFile(this, "IndustryV2.json");
        industryBeans.addAll(GsonHolder.getGson().fromJson(json, new TypeToken<ArrayList<IndustryBeanV2>>() {
        }.getType()));
        if (!ListUtils.isEmpty(industryBeans)) {
            // Initial state: the first top-level item and its first child are checked, column 2
            // shows that item's children, and columns 3 and 4 are emptied.
            industryBeans.get(0).setChecked(true);
            industryAdapter1.dataList.clear();
            industryAdapter2.dataList.clear();
            industryAdapter3.dataList.clear();
            industryAdapter4.dataList.clear();
            industryAdapter1.notifyDataSetChanged();
            industryAdapter2.notifyDataSetChanged();
            industryAdapter3.notifyDataSetChanged();
            industryAdapter4.notifyDataSetChanged();
            if (!ListUtils.isEmpty(industryBeans.get(0).getChildren())) {
                industryBeans.get(0).getChildren().get(0).setChecked(true);
                industryAdapter2.setData(industryBeans.get(0).getChildren());
                industryAdapter2.notifyDataSetChanged();
            }
            industryAdapter1.setData(industryBeans);
            industryAdapter1.notifyDataSetChanged();

            // A top-level pick sets code 1, nulls the deeper codes and makes it the only checked
            // item. A leaf ends the choice and searches. Otherwise column 2 shows its children
            // with the first checked, and columns 3 and 4 are cleared.
            industryAdapter1.setOnItemClickListener((view, position) -> {
                industryRec2.setVisibility(View.VISIBLE);
                industryCode1 = industryAdapter1.dataList.get(position).getCode();
                industryCode2 = null;
                industryCode3 = null;
                industryCode4 = null;
                for (int i = 0; i < industryBeans.size(); i++) {
                    industryBeans.get(i).setChecked(false);
                }
                industryBeans.get(position).setChecked(true);
                industryAdapter1.notifyDataSetChanged();
                if (ListUtils.isEmpty(industryAdapter1.dataList.get(position).getChildren())) {
                    onIndustrySelected(industryAdapter1.dataList.get(position).getName());
                } else {
                    for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                        industryAdapter2.dataList.get(i).setChecked(false);
                    }
                    industryBeans.get(position).getChildren().get(0).setChecked(true);
                    industryAdapter2.setData(industryBeans.get(position).getChildren());
                    industryAdapter2.notifyDataSetChanged();

                    industryAdapter3.setData(null);
                    industryAdapter3.notifyDataSetChanged();
                    industryAdapter4.setData(null);
                    industryAdapter4.notifyDataSetChanged();
                }
            });

            // Column 2 follows the same rule one level down: it sets code 2, nulls codes 3 and 4,
            // and either searches on a leaf or fills column 3 and clears column 4.
            industryAdapter2.setOnItemClickListener((view, position) -> {
                industryCode2 = industryAdapter2.dataList.get(position).getCode();
                industryCode3 = null;
                industryCode4 = null;
                for (int i = 0; i < industryAdapter2.dataList.size(); i++) {
                    industryAdapter2.dataList.get(i).setChecked(false);
                }
                industryAdapter2.dataList.get(position).setChecked(true);
                industryAdapter2.notifyDataSetChanged();
                if (ListUtils.isEmpty(industryAdapter2.dataList.get(position).getChildren())) {
                    onIndustrySelected(industryAdapter2.dataList.get(position).getName());
                } else {
                    for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                        industryAdapter3.dataList.get(i).setChecked(false);
                    }
                    industryAdapter2.dataList.get(position).getChildren().get(0).setChecked(true);
                    industryAdapter3.setData(industryAdapter2.dataList.get(position).getChildren());
                    industryAdapter3.notifyDataSetChanged();

                    industryAdapter4.setData(null);
                    industryAdapter4.notifyDataSetChanged();
                }
            });

            // Column 3 sets code 3 and nulls code 4, then either searches on a leaf or fills
            // column 4 with the picked item's children.
            industryAdapter3.setOnItemClickListener((view, position) -> {
                industryCode3 = industryAdapter3.dataList.get(position).getCode();
                industryCode4 = null;
                for (int i = 0; i < industryAdapter3.dataList.size(); i++) {
                    industryAdapter3.dataList.get(i).setChecked(false);
                }
                industryAdapter3.dataList.get(position).setChecked(true);
                industryAdapter3.notifyDataSetChanged();
                if (ListUtils.isEmpty(industryAdapter3.dataList.get(position).getChildren())) {
                    onIndustrySelected(industryAdapter3.dataList.get(position).getName());
                } else {
                    for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                        industryAdapter4.dataList.get(i).setChecked(false);
                    }
                    industryAdapter3.dataList.get(position).getChildren().get(0).setChecked(true);
                    industryAdapter4.setData(industryAdapter3.dataList.get(position).getChildren());
                    industryAdapter4.notifyDataSetChanged();
                }
            });

            // Column 4 is the deepest level, so every pick there ends the choice and searches.
            industryAdapter4.setOnItemClickListener((view, position) -> {
                industryCode4 = industryAdapter4.dataList.get(position).getCode();
                for (int i = 0; i < industryAdapter4.dataList.size(); i++) {
                    industryAdapter4.dataList.get(i).setChecked(false);
                }
                industryAdapter4.dataList.get(position).setChecked(true);
                industryAdapter4.notifyDataSetChanged();
                onIndustrySelected(industryAdapter4.dataList.get(position).getName());
            });
        }
    }


    /**
     * Closes the panel, shows the leaf's name on the selector in the closed-state style, and
     * reruns the search from page 1; onRefresh does not use its argument, so null is passed.
     */
    private void onIndustrySelected(String name) {
        llCondition.setVisibility(View.GONE);
        industryTv.setText(name);
        industryTv.setTextColor(Color.parseColor("#242A32"));
        industryTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_judicial_down), null);
        onRefresh(null);
    }

    /**
     * Shared by pull-to-refresh, region picks and industry picks: every filter change restarts the
     * list at page 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        newSearch = true;
        pageIndex = 1;
        doSearch();
    }

    /**
     * Asks the server whether the person still exists. True opens the detail screen with the
     * stored company name, person name and id. False searches by the stored name instead. A null
     * answer, a failure or null data does nothing.
     */
    private void openBrowseHistory(String legalId, int position) {
        ApiService service = ServiceFactory.getInstance().create(ApiService.class);
        service.checkPersonExist(legalId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onDataCallback(Boolean bean) {
                if (bean != null) {
                    if (bean) {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", browseHistory.get(position).getCompName());
                        bundle.putString("operName", browseHistory.get(position).getOperName());
                        bundle.putString("humanId", legalId);
                        readyGo(LegalPersonDetailActivity.class, bundle);
                    } else {
                        // Falls back to a name search flagged as coming from history; setText also
                        // fires the watcher's reset and debounced task.
                        et_search_info.setText(browseHistory.get(position).getOperName());
                        et_search_info.setSelection(et_search_info.getText().length());
                        fromHistory = true;
                        newSearch = true;
                        pageIndex = 1;
                        doSearch();
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Clears the shared token set by doSearch, leaves the bus and removes any pending
        // debounced search before both references are nulled.
        super.onDestroy();
        AppConfig.pushToken ="";
        EventBus.getDefault().unregister(this);
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

}
