/*
 * Runs a reward search screen with four parts: a keyword box with stored search history, a result
 * list with pull-to-refresh and paged loading, and drop-down panels for sort order, region, and
 * amount and clue type. Every keyword, filter or sort change writes into the one shared
 * RequestRewardListBean, calls resetPage to return to page 1 and then calls requestRewardList,
 * which passes all request fields to the presenter. Results arrive in showRewardList, which
 * replaces or appends rows according to the isRefresh and isLoadingMore flags and saves the
 * current keyword into the local history table. Region names are parsed on a worker thread and
 * handed back through messageHandler. Clue types come from the local cache or, when it is empty,
 * from the presenter through showClueTypes.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.kyleduo.switchbutton.SwitchButton;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.lawyerservice.adapter.ProvinceAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.ui.main.adapter.index.NewRewardItemViewHolder;
import com.galvorio.user.app.ui.me.bean.AmtBean;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.ClueTypesBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.me.bean.RequestRewardListBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.galvorio.user.app.ui.me.bean.RewardSearchHistoryBean;
import com.galvorio.user.app.ui.contract2.RewardContract;
import com.galvorio.user.app.ui.presenter2.RewardPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhouyou.recyclerview.adapter.BaseRecyclerViewAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 悬赏令搜索页
 */
public class RewardListSearchActivity extends BaseActivity<RewardContract.Presenter>
        implements RewardContract.View2, OnRefreshListener {
    /**
     * Message codes for messageHandler: the worker thread that parses region data reports back to
     * the main thread through these.
     */
    private static final int MSG_START_PARSE = 1;      //解析数据
    private static final int MSG_PARSE_SUCCEED = 2;    //解析成功
    private static final int MSG_PARSE_FAILED = 3;     //解析失败
    /**
     * 1-based page counter. It is reset to 1 on pull-to-refresh and on each new query, and sent as a string through
     * rewardListRequest.setPageNum.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every request and also the test for further pages: a page holding
     * exactly 20 rows sets hasMoreData, a shorter one clears it.
     */
    private final int pageSize = 20;
    /**
     * Together with isRefresh, these flags decide whether showRewardList replaces the rows (new
     * query or refresh) or appends them (next page); resetPage, onRefresh and onMoreShow set them.
     */
    private boolean isLoadingMore, hasMoreData;
    private boolean isRefresh = true; //是否刷新
    @BindView(R.id.rewardRecycleView)
    EasyRecyclerView rewardRecycleView;
    @BindView(R.id.tv_order_right_arrow)
    TextView tv_order_right_arrow;
    @BindView(R.id.tv_favor_right_arrow)
    TextView tv_favor_right_arrow;
    @BindView(R.id.tv_amt_right_arrow)
    TextView tv_amt_right_arrow;
    @BindView(R.id.iv_order_right_arrow)
    ImageView iv_order_right_arrow;
    @BindView(R.id.iv_favor_right_arrow)
    ImageView iv_favor_right_arrow;
    @BindView(R.id.iv_amt_right_arrow)
    ImageView iv_amt_right_arrow;
    @BindView(R.id.layout_province)
    View layout_province;
    @BindView(R.id.provinceRecycleView)
    XRecyclerView provinceRecycleView;
    @BindView(R.id.layout_order)
    View layout_order;
    @BindView(R.id.layout_condition)
    View layout_condition;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_province)
    LinearLayout ll_province;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_province)
    ImageView ivProvince;
    /**
     * Backing list for the region panel: two fixed entries at positions 0 and 1, then the parsed
     * provinces in order; the region click handler relies on this layout.
     */
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    private ProvinceAdapter provinceAdapter;
    /**
     * Starts at 0 because the first fixed entry is created already selected when the region list
     * is built.
     */
    private int selectedProvinceIndex = 0; //当前选中的地区位置
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.rl_condition)
    RelativeLayout rl_condition;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.swithEnginner)
    SwitchButton swithEnginner;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;
    @BindView(R.id.amtTexts)
    TagFlowLayout amtTexts;
    @BindView(R.id.clueTypeTexts)
    TagFlowLayout clueTypeTexts;
    @BindView(R.id.srl)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Filled by the worker thread and read only when MSG_PARSE_SUCCEED is handled, which is sent
     * after the assignment.
     */
    private ArrayList<ProvinceJsonBean> provinceJsonList;
    /**
     * Non-null once parsing has started, which keeps a repeated start message from launching a
     * second thread.
     */
    private Thread parseThread;//解析数据线程
    /**
     * In-memory copy of the stored history. History tag positions index into this list, so it must
     * remain the list the current tag adapter was built from.
     */
    private List<RewardSearchHistoryBean> searchHistoryList;
    /**
     * Holds the same rows in the same order as rewardAdapter; the item click handler looks up the
     * reward id here by adapter position.
     */
    private List<RewardBean> rewardList = new ArrayList<>();
    private RecyclerArrayAdapter<RewardBean> rewardAdapter;
    private List<AmtBean> amtList = new ArrayList<>();
    private List<ClueTypesBean> clueTypeList;//线索类型列表
    /**
     * Single query object that all filters, sort options and the keyword write into and that
     * requestRewardList reads; created in initView.
     */
    private RequestRewardListBean rewardListRequest;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles messages on the main looper, so the adapter and loading indicator are
            // touched only from that thread.
            switch (msg.what) {
                case MSG_START_PARSE:          //开始解析省市数据
                    // A thread that already exists means parsing has started, so a repeated start
                    // message only hides the loading indicator.
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                provinceJsonList = RegionDataLoader.queryProvinces(false);
                                messageHandler.sendEmptyMessage(MSG_PARSE_SUCCEED);
                            }
                        });
                        parseThread.start();
                    } else {
                        HudManager.dismissLoading();
                    }
                    break;
                case MSG_PARSE_SUCCEED:       //省市数据解析成功
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Succeed");
                    // The first fixed entry starts selected, matching selectedProvinceIndex 0. The
                    // region click handler maps the two fixed entries to zoneSign null and 0 by
                    // their text.
                    provinceList.add(new ProvinceBean("不限地区", true));
                    provinceList.add(new ProvinceBean("全国", false));
                    for (int i = 0; i < provinceJsonList.size(); i++) {
                        provinceList.add(new ProvinceBean(provinceJsonList.get(i).getName(), false));
                    }
                    // Hands the full list, fixed entries plus provinces, to the panel adapter in
                    // one step.
                    provinceAdapter.setData(provinceList);
                    break;
                case MSG_PARSE_FAILED:        //省市数据解析失败
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Failed");
                    break;
            }
        }
    };

    /**
     * 保存搜索历史
     */
    private void saveSearchHistory(String keyword) {
        //如果原来没有,就新增
        //如果已经有了,就不添加
        searchHistoryList = DatabaseFacade.getWritableUserSession().getRewardSearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(searchHistoryList));
        // Duplicates are found by exact, case-sensitive equals against the stored entries, so
        // "abc" and "ABC" are kept as separate entries. A keyword that is already stored is
        // neither moved nor inserted again.
        if (!ListUtils.isEmpty(searchHistoryList)) {
            boolean flag = false;
            for (RewardSearchHistoryBean bean : searchHistoryList) {
                if (!ListUtils.isBlank(keyword) && bean.getHistory().equals(keyword)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                // New entries go to the front of the in-memory list so the tag row shows the
                // newest search first; the table receives its own new instance.
                searchHistoryList.add(0, new RewardSearchHistoryBean(keyword));
                DatabaseFacade.getWritableUserSession().getRewardSearchHistoryDao().insert(new RewardSearchHistoryBean(keyword));
            }
        } else {
            // An empty history needs no duplicate check, so the keyword is added directly to the
            // list and the table.
            searchHistoryList.add(new RewardSearchHistoryBean(keyword));
            DatabaseFacade.getWritableUserSession().getRewardSearchHistoryDao().insert(new RewardSearchHistoryBean(keyword));
        }
        // The tag adapter is rebuilt so the new entry appears without reloading the table.
        refreshHistoryTags();
    }


    /**
     * Receives one page of results. Each call first stops the pull-to-refresh animation, swaps the
     * history panel for the filter bar, and records the current keyword text in history before it
     * updates the rows.
     */
    @Override
    public void showRewardList(List<RewardBean> rewardBeans) {
        mRefreshLayout.finishRefresh();
        rl_condition.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);
        saveSearchHistory(et_search_info.getText().toString());
        if (!ListUtils.isEmpty(rewardBeans)) {
            if (isRefresh) {
                rewardAdapter.clear();
                rewardList.clear();
                // The list is replaced by the new page so rewardList keeps the same rows, in the
                // same order, as the adapter that is filled just below.
                rewardList = rewardBeans;
            } else if (isLoadingMore) {
                // When a later page arrives, it is appended to both rewardList and the adapter, so
                // positions stay aligned for the item click lookup.
                rewardList.addAll(rewardBeans);
            }
            rewardAdapter.addAll(rewardBeans);
            rewardAdapter.notifyDataSetChanged();
            // Example: a first page of 20 rows sets hasMoreData, so the next onMoreShow asks for
            // page 2; a page of 13 rows clears it, and the next onMoreShow stops the footer.
            hasMoreData = rewardBeans.size() == pageSize;
        } else {
            // An empty first page shows the empty layout with its own icon and message. An empty
            // later page only ends paging and leaves the rows already loaded on screen.
            if (isRefresh) {
                rewardRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                rewardRecycleView.showEmpty();
                View emptyView = rewardRecycleView.getEmptyView();
                TextView empty_tv = emptyView.findViewById(R.id.emptyTv);
                ImageView iv = emptyView.findViewById(R.id.emptyIv);
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.queshengye_tynr);
                empty_tv.setText("暂未查询到符合条件的悬赏令");
            } else {
                hasMoreData = false;
                rewardAdapter.stopMore();
            }
        }
    }

    /**
     * Wires the three header tabs as mutually exclusive drop-downs: tapping one toggles its own
     * panel and closes the other two. Arrows sit at 90 degrees when closed and at 270 when open,
     * and each handler resets the other two arrows to 90.
     */
    private void bindFilterToggles() {
        ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout_order.getVisibility() == View.VISIBLE) {
                    layout_order.setVisibility(View.GONE);
                    ivOrder.setRotation(90);
                } else {
                    layout_order.setVisibility(View.VISIBLE);
                    ivOrder.setRotation(270);
                }
                layout_province.setVisibility(View.GONE);
                layout_condition.setVisibility(View.GONE);
                ivCondition.setRotation(90);
                ivProvince.setRotation(90);
            }
        });
        ll_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout_province.getVisibility() == View.VISIBLE) {
                    layout_province.setVisibility(View.GONE);
                    ivProvince.setRotation(90);
                } else {
                    layout_province.setVisibility(View.VISIBLE);
                    ivProvince.setRotation(270);
                }
                layout_order.setVisibility(View.GONE);
                layout_condition.setVisibility(View.GONE);
                ivOrder.setRotation(90);
                ivCondition.setRotation(90);
            }
        });
        ll_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout_condition.getVisibility() == View.VISIBLE) {
                    layout_condition.setVisibility(View.GONE);
                    ivCondition.setRotation(90);
                } else {
                    layout_condition.setVisibility(View.VISIBLE);
                    ivCondition.setRotation(270);

                }
                layout_province.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                ivOrder.setRotation(90);
                ivProvince.setRotation(90);
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_reward_list_search;
    }

    /**
     * Order matters here: initAmtOptions loads clueTypeList before initClueTypeFilter reads it,
     * and initProvinceFilter creates provinceAdapter before the queued parse result fills it.
     */
    @Override
    protected void initData() {
        //初始化金额选项和线索类型
        initAmtOptions();
        //初始化地域筛选
        initProvinceFilter();
        //初始化筛选条件标签
        initClueTypeFilter();
        //初始化历史搜索名
        requestData();
    }

    /**
     * Loads the stored history into tags and makes each tag rerun the search with its own text,
     * starting again from page 1.
     */
    private void requestData() {
        searchHistoryList = DatabaseFacade.getWritableUserSession().getRewardSearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(searchHistoryList));
        refreshHistoryTags();
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                et_search_info.setText(searchHistoryList.get(position).getHistory());
                // Places the cursor after the inserted text so the user can keep typing at the
                // end.
                et_search_info.setSelection(et_search_info.getText().length());
                // The setText above has already fired the TextWatcher, so the result list is
                // visible before this request goes out.
                rewardListRequest.setFuzzySearch(searchHistoryList.get(position).getHistory());
                resetPage();
                requestRewardList();
                return true;
            }
        });
    }

    /**
     * Each option's position in this list plus one is the id the ok handler sends. A null bound
     * leaves that side open, as in the first and last options.
     */
    private void initAmtOptions() {
        amtList.add(new AmtBean("300以下", null, 300L, false));
        amtList.add(new AmtBean("300-500", 300L, 500L, false));
        amtList.add(new AmtBean("500-700", 500L, 700L, false));
        amtList.add(new AmtBean("700-1000", 700L, 1000L, false));
        amtList.add(new AmtBean("1000-3000", 1000L, 3000L, false));
        amtList.add(new AmtBean("5000-7000", 5000L, 7000L, false));
        amtList.add(new AmtBean("7000以上", 7000L, null, false));

        clueTypeList = DatabaseFacade.getWritableUserSession().getClueTypesDao().loadAll();
        // Clue types come from the local cache. Only when the cache is empty is
        // mPresenter.getClueType called.
        if (ListUtils.isEmpty(clueTypeList)) {
            mPresenter.getClueType();
        }
    }

    /**
     * Builds the region panel as a plain list with pull-refresh and load-more turned off, then
     * queues the background parse that fills it.
     */
    private void initProvinceFilter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        provinceRecycleView.setLayoutManager(mLinearLayoutManager);
        //设置adapter
        provinceAdapter = new ProvinceAdapter(this);
        provinceRecycleView.setAdapter(provinceAdapter);
        provinceRecycleView.setPullRefreshEnabled(false);
        provinceRecycleView.setLoadingMoreEnabled(false);
        provinceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, int position) {
                ProvinceBean provinceBean = (ProvinceBean) item;
                provinceBean.isSelect = true;
                // The old selection is cleared only when it differs, so tapping the selected entry
                // again keeps it selected.
                if (position != selectedProvinceIndex) {
                    provinceList.get(selectedProvinceIndex).isSelect = false;
                }
                selectedProvinceIndex = position;
                provinceAdapter.notifyDataSetChanged();
                layout_province.setVisibility(View.GONE);
                tvProvince.setText(provinceBean.province);
                tvProvince.setSelected(true);
                ivProvince.setImageResource(R.drawable.right_yellow);
                ivProvince.setRotation(90);
                // Matching uses the displayed text of the two fixed entries. The first sends
                // zoneSign null with an empty province, the second sends zoneSign 0 with an empty
                // province, and any parsed province sends zoneSign 1 with its name.
                if (provinceBean.province.equals("不限地区")) {
                    rewardListRequest.setZoneSign(null);
                    rewardListRequest.setProvince("");
                } else if (provinceBean.province.equals("全国")) {
                    rewardListRequest.setZoneSign(0);
                    rewardListRequest.setProvince("");
                } else {
                    rewardListRequest.setZoneSign(1);
                    rewardListRequest.setProvince(provinceBean.province);
                }
                resetPage();
                requestRewardList();
            }
        });

        // The message is queued rather than handled at once, so parsing starts only when the main
        // looper processes it, after this setup has finished.
        messageHandler.sendEmptyMessage(MSG_START_PARSE);
    }

    /**
     * Binds the amount and clue-type tag rows. Reset and showClueTypes also call it, to redraw the
     * tags after a change.
     */
    private void initClueTypeFilter() {
        amtTexts.setAdapter(new TagAdapter<AmtBean>(amtList) {
            @Override
            public View getView(FlowLayout parent, int position, AmtBean s) {
                TextView tv = (TextView) LayoutInflater.from(RewardListSearchActivity.this)
                        .inflate(R.layout.condition_tv, amtTexts, false);
                tv.setText(s.getDesc());
                return tv;
            }
        });
        // With no cached clue types, no clue-type tags are shown until showClueTypes fills
        // clueTypeList and calls this again.
        if (!ListUtils.isEmpty(clueTypeList)){
            clueTypeTexts.setAdapter(new TagAdapter<ClueTypesBean>(clueTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, ClueTypesBean s) {
                    TextView tv = (TextView) LayoutInflater.from(RewardListSearchActivity.this)
                            .inflate(R.layout.condition_tv, clueTypeTexts, false);
                    tv.setText(s.getClueTypeName());
                    return tv;
                }
            });
        }

    }

    /**
     * Passes every field of rewardListRequest to the presenter, including the current pageNum, so
     * callers must set the page before calling.
     */
    private void requestRewardList() {
        HudManager.showLoading(this);
        mPresenter.getRewardList(rewardListRequest.clueTypeList,rewardListRequest.rewardTitle,rewardListRequest.zoneSign,rewardListRequest.emergencySign,rewardListRequest.orderSign,
                rewardListRequest.province,rewardListRequest.fuzzySearch,rewardListRequest.amtBeanList,rewardListRequest.userId,rewardListRequest.pageNum,rewardListRequest.pageSize);
    }

    /**
     * Must come before requestRewardList whenever the query changes, so that showRewardList
     * replaces the rows instead of appending them to an earlier result.
     */
    private void resetPage() {
        isRefresh = true;
        isLoadingMore = false;
        pageNum = 1;
        rewardListRequest.setPageNum(pageNum + "");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        showKeyboard(true);
        // Marks smart sorting as the initial choice, matching the default orderSign
        // "rewardIdOrder" given to rewardListRequest below.
        tv_order_right_arrow.setSelected(true);
        tv_amt_right_arrow.setText("悬赏金最高");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        rewardRecycleView.setLayoutManager(mLinearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        // Each row uses NewRewardItemViewHolder, which receives this activity as well as the
        // parent view.
        rewardAdapter = new RecyclerArrayAdapter<RewardBean>(RewardListSearchActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewRewardItemViewHolder(parent, RewardListSearchActivity.this);
            }
        };
        //设置adapter
        rewardRecycleView.setAdapterWithProgress(rewardAdapter);
        rewardAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Paging trace: after a full page 1, this sets the append flags, moves to page 2
                // and sends the request. When the previous page was short, the footer is stopped
                // instead.
                if (hasMoreData) {
                    isLoadingMore = true;
                    isRefresh = false;
                    pageNum++;
                    rewardListRequest.setPageNum(pageNum + "");
                    requestRewardList();
                } else {
                    rewardAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefresh = false;
            }
        });
        rewardAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle mBundle = new Bundle();
                // Relies on rewardList matching the adapter's order, which showRewardList keeps on
                // both replace and append.
                mBundle.putInt("id", rewardList.get(position).getRewardId());
                readyGo(RewardDetailActivity.class, mBundle);
            }
        });
        // Defaults are no clue types, zone or emergency filter, id-based order, an empty keyword
        // and province, and page 1 of size 20. The user id is read only when someone is logged in
        // and must be a decimal integer string for Integer.parseInt; otherwise null is sent.
        rewardListRequest = new RequestRewardListBean(null, "", null, null, "rewardIdOrder", "", "", null, UserInfoManager.getInstance().isLoggedIn() ? Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId) : null, pageNum + "", pageSize + "");
        //设置默认
        swithEnginner.setThumbDrawableRes(R.drawable.miui_thumb_drawable);
        swithEnginner.setBackDrawableRes(R.drawable.miui_back_drawable);
        // The switch only updates emergencySign (0 when on, null when off). The change takes
        // effect with the next request, such as the ok button.
        swithEnginner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rewardListRequest.setEmergencySign(0);
                } else {
                    rewardListRequest.setEmergencySign(null);
                }
            }
        });


        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box clears the results and shows history when any exists, while
                // rewardListRequest keeps its last fuzzySearch value. Non-empty text only changes
                // visibility and never starts a search by itself.
                if (s.length() == 0) {
                    rewardAdapter.clear();
                    if (ListUtils.isEmpty(searchHistoryList)) {
                        ll_history.setVisibility(View.GONE);
                    } else {
                        ll_history.setVisibility(View.VISIBLE);
                    }
                    rl_condition.setVisibility(View.GONE);
                    rewardRecycleView.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    rewardRecycleView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Blank or whitespace-only input sends no request, but the keyboard is still
                // hidden and the action is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ListUtils.isBlank(et_search_info.getText().toString())) {
                        rewardListRequest.setFuzzySearch(et_search_info.getText().toString());
                        resetPage();
                        requestRewardList();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });

        bindFilterToggles();

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // After a 500 ms delay, repeats the same reset that resetPage performs and requests page 1
        // again with the current filters and keyword.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                isLoadingMore = false;
                pageNum = 1;
                rewardListRequest.setPageNum(pageNum + "");
                requestRewardList();
            }
        }, 500);
    }

    @OnClick({R.id.tv_cancel,R.id.rl_order, R.id.rl_favor, R.id.rl_amt,R.id.search_btn, R.id.reset, R.id.clear_btn, R.id.clearHistory, R.id.ok})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped by ClickUtils.isFastClick before any case runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            // Reset clears the amount, clue-type and emergency filters, rebinds the tag adapters
            // and queries again. The keyword, region and sort order stay as they are.
            case R.id.reset:
                layout_condition.setVisibility(View.GONE);
                tvCondition.setSelected(false);
                ivCondition.setImageResource(R.drawable.right2c2c2c);
                ivCondition.setRotation(90);
                initClueTypeFilter();
                swithEnginner.setChecked(false);
                rewardListRequest.setClueTypeList(null);
                rewardListRequest.setEmergencySign(null);
                rewardListRequest.setAmtBeanList(null);
                resetPage();
                requestRewardList();
                break;
            case R.id.ok:
                // Amount tags are sent by their 1-based position: selecting "300-500" (position 1)
                // and "5000-7000" (position 5) sends [2, 6]. With no selection, null is sent
                // instead of an empty list.
                if (amtTexts.getSelectedList().size() != 0) {
                    List<Integer> amtBeanList = new ArrayList<>();
                    for (Integer id : amtTexts.getSelectedList()) {
                        amtBeanList.add(id +1);
                    }
                    LogUtil.log(GsonHolder.getGson().toJson(amtBeanList));
                    rewardListRequest.setAmtBeanList(amtBeanList);
                } else {
                    rewardListRequest.setAmtBeanList(null);
                }
                if (clueTypeTexts.getSelectedList().size() != 0) {
                    List<Integer> clueTypeIds = new ArrayList<>();
                    for (Integer id : clueTypeTexts.getSelectedList()) {
                        // Clue-type tag positions index clueTypeList to turn each selection into
                        // its clueTypeId.
                        clueTypeIds.add(clueTypeList.get(id).getClueTypeId());
                    }
                    LogUtil.log(GsonHolder.getGson().toJson(clueTypeIds));
                    rewardListRequest.setClueTypeList(clueTypeIds);
                } else {
                    rewardListRequest.setClueTypeList(null);
                }
                // The condition tab is highlighted when either group has a selection and returns
                // to the plain arrow when neither has one.
                if (amtTexts.getSelectedList().size() == 0 && clueTypeTexts.getSelectedList().size() == 0) {
                    tvCondition.setSelected(false);
                    ivCondition.setImageResource(R.drawable.right2c2c2c);
                } else {
                    tvCondition.setSelected(true);
                    ivCondition.setImageResource(R.drawable.right_yellow);
                }
                ivCondition.setRotation(90);
                layout_condition.setVisibility(View.GONE);
                resetPage();
                requestRewardList();
                break;
            case R.id.tv_search:
            case R.id.search_btn:
                // Same rule as the keyboard search action: blank text sends nothing, but the
                // keyboard is still hidden.
                if (!ListUtils.isBlank(et_search_info.getText().toString())) {
                    rewardListRequest.setFuzzySearch(et_search_info.getText().toString());
                    resetPage();
                    requestRewardList();
                }
                showKeyboard(false);
                break;
            // Each of the three sort options selects its own row and arrow, hides the other two,
            // labels the order tab, and sets a distinct orderSign before querying again from page
            // 1.
            case R.id.rl_amt:
                tv_order_right_arrow.setSelected(false);
                tv_amt_right_arrow.setSelected(true);
                tv_favor_right_arrow.setSelected(false);
                iv_order_right_arrow.setVisibility(View.GONE);
                iv_amt_right_arrow.setVisibility(View.VISIBLE);
                iv_favor_right_arrow.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                tvOrder.setSelected(true);
                tvOrder.setText("悬赏金最高");
                ivOrder.setImageResource(R.drawable.right_yellow);
                ivOrder.setRotation(90);
                rewardListRequest.setOrderSign("rewardAmtOrder");
                resetPage();
                requestRewardList();
                break;
            case R.id.rl_favor:
                tv_order_right_arrow.setSelected(false);
                tv_amt_right_arrow.setSelected(false);
                tv_favor_right_arrow.setSelected(true);
                iv_order_right_arrow.setVisibility(View.GONE);
                iv_amt_right_arrow.setVisibility(View.GONE);
                iv_favor_right_arrow.setVisibility(View.VISIBLE);
                layout_order.setVisibility(View.GONE);
                tvOrder.setSelected(true);
                tvOrder.setText("关注度最高");
                ivOrder.setImageResource(R.drawable.right_yellow);
                ivOrder.setRotation(90);
                rewardListRequest.setOrderSign("favorNumOrder");
                resetPage();
                requestRewardList();
                break;
            case R.id.rl_order:
                tv_order_right_arrow.setSelected(true);
                tv_amt_right_arrow.setSelected(false);
                tv_favor_right_arrow.setSelected(false);
                iv_order_right_arrow.setVisibility(View.VISIBLE);
                iv_amt_right_arrow.setVisibility(View.GONE);
                iv_favor_right_arrow.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                tvOrder.setSelected(true);
                tvOrder.setText("智能排序");
                ivOrder.setImageResource(R.drawable.right_yellow);
                ivOrder.setRotation(90);
                rewardListRequest.setOrderSign("rewardIdOrder");
                resetPage();
                requestRewardList();
                break;
            case R.id.clear_btn:
                // Setting empty text runs the TextWatcher's empty branch, which clears the results
                // and shows history.
                et_search_info.setText("");
                break;
            case R.id.clearHistory:
                // After confirmation, clears both the in-memory list and the table, then rebuilds
                // the tag row, which is now empty. With no history, no dialog is shown.
                if (!ListUtils.isEmpty(searchHistoryList)) {
                    DialogUtils.showConfirmDialog(this, "", "是否清空历史搜索", "清空", "取消", false
                            , false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    //删除数据库中的标签
                                    searchHistoryList.clear();
                                    DatabaseFacade.getWritableUserSession().getRewardSearchHistoryDao().deleteAll();
                                    refreshHistoryTags();
                                }
                            });
                }
                break;
            case R.id.dialog_click_shape:
                onNullViewClicked(view);
                break;
            case R.id.cross_back:
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Builds a new adapter over searchHistoryList each time, so callers invoke it after every
     * change to that list.
     */
    private void refreshHistoryTags() {
        historyContent.setAdapter(new TagAdapter<RewardSearchHistoryBean>(searchHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, RewardSearchHistoryBean s) {
                TextView tv = (TextView) LayoutInflater.from(RewardListSearchActivity.this)
                        .inflate(R.layout.history_tv, historyContent, false);
                tv.setText(s.getHistory());

                return tv;
            }
        });
    }

    /**
     * Collapses all three drop-down panels and resets their arrows to the closed 90-degree angle.
     */
    public void onNullViewClicked(View view) {
        layout_order.setVisibility(View.GONE);
        layout_province.setVisibility(View.GONE);
        layout_condition.setVisibility(View.GONE);
        ivOrder.setRotation(90);
        ivCondition.setRotation(90);
        ivProvince.setRotation(90);

    }

    /**
     * Stops the refresh animation and the load-more footer so the list does not keep spinning
     * after a failed request; the null check skips this when the views are not bound.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (rewardRecycleView != null) {
            mRefreshLayout.finishRefresh();
            rewardAdapter.stopMore();
        }
    }

    @Override
    public RewardContract.Presenter initPresenter() {
        return new RewardPresenter(this, this);
    }

    /**
     * Parses the clue-type JSON into clueTypeList. When the text is not empty, replaces the cached
     * table with it and rebinds the tag adapters, so the ok handler's positions match the new
     * list.
     */
    @Override
    public void showClueTypes(String msg) {
        clueTypeList = GsonHolder.getGson().fromJson(msg, new TypeToken<List<ClueTypesBean>>() {
        }.getType());
        if (!TextUtils.isEmpty(msg)) {
            DatabaseFacade.getWritableUserSession().getClueTypesDao().deleteAll();
            DatabaseFacade.getWritableUserSession().getClueTypesDao().insertInTx(clueTypeList);
            initClueTypeFilter();
        }
    }

    /**
     * This screen acts only on reward lists and clue types, so this and the remaining View2
     * callbacks do nothing here.
     */
    @Override
    public void showRewardDynamic(String msg) {

    }

    @Override
    public void showCollectResult(String msg) {

    }

    @Override
    public void showOssToken(AliOssResponse resp) {

    }

    @Override
    public void showBankAccount(BankInfoBean bankInfo) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp rewardDetailResp) {

    }

    @Override
    public void showApplyRewardSuccess() {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> myApplyResponses) {

    }
}
