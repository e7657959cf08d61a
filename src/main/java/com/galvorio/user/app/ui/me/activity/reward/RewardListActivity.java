/*
 * Shows a paged reward list over a pull-to-refresh view, with three drop-down filter panels: sort
 * order, province, and amount/clue-type conditions. Sort, province, confirm and reset actions edit
 * the one shared requestBean, go back to page 1 with isRefresh set, and call requestData, which
 * hands every requestBean field to the presenter. The presenter answers through showRewardList,
 * which replaces the list on a refresh and appends to it otherwise. Province names are parsed on a
 * background thread and passed to the main thread through handler messages. Clue types come from a
 * local cache, or from the presenter through showClueTypes when the cache is empty.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galvorio.user.app.ui.contract2.RewardContract;
import com.galvorio.user.app.ui.presenter2.RewardPresenter;
import com.galvorio.user.app.utils.ClickUtils;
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
import java.util.Set;

/**
 * 悬赏令主列表页
 */
@Deprecated
public class RewardListActivity extends BaseActivity<RewardContract.Presenter> implements RewardContract.View2, OnRefreshListener {

    /**
     * Message codes for the handler below. START runs or skips the province parse, SUCCEED fills
     * the province list, and FAILED only dismisses the loading indicator.
     */
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_SUCCEED = 2;
    private static final int MSG_PARSE_FAILED = 3;

    @BindView(R.id.ll_order)
    LinearLayout ll_order;

    @BindView(R.id.rewardRecycleView)
    EasyRecyclerView rewardRecycleView;

    @BindView(R.id.layout_order)
    View layout_order;

    @BindView(R.id.layout_condition)
    View layout_condition;

    @BindView(R.id.layout_province)
    View layout_province;

    @BindView(R.id.ll_province)
    LinearLayout ll_province;

    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;

    @BindView(R.id.iv_order)
    ImageView ivOrder;

    @BindView(R.id.iv_condition)
    ImageView ivCondition;

    @BindView(R.id.iv_province)
    ImageView ivProvince;

    @BindView(R.id.tv_order)
    TextView tvOrder;

    @BindView(R.id.tv_condition)
    TextView tvCondition;

    @BindView(R.id.tv_province)
    TextView tvProvince;

    @BindView(R.id.iv_order_right_arrow)
    ImageView iv_order_right_arrow;
    @BindView(R.id.tv_order_right_arrow)
    TextView tv_order_right_arrow;
    @BindView(R.id.iv_amt_right_arrow)
    ImageView iv_amt_right_arrow;
    @BindView(R.id.tv_amt_right_arrow)
    TextView tv_amt_right_arrow;
    @BindView(R.id.iv_favor_right_arrow)
    ImageView iv_favor_right_arrow;
    @BindView(R.id.tv_favor_right_arrow)
    TextView tv_favor_right_arrow;

    @BindView(R.id.provinceRecycleView)
    XRecyclerView provinceRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    //标题
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;


    @BindView(R.id.amtTexts)
    TagFlowLayout amtTexts;

    @BindView(R.id.clueTypeTexts)
    TagFlowLayout clueTypeTexts;


    /**
     * The switch's listener only stores the emergency flag in requestBean, so the list changes on
     * the next request, not when the switch is toggled.
     */
    @BindView(R.id.swithEnginner)
    SwitchButton swithEnginner; //急单筛选开关

    /**
     * Feeds the main list. showRewardList either clears it first or appends to it, depending on
     * isRefresh.
     */
    private RecyclerArrayAdapter<RewardBean> rewardAdapter;
    private ProvinceAdapter provinceAdapter;

    /**
     * Page to request next. It is 1 after every refresh or filter change, and onMoreShow increases
     * it by one.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * Read by showRewardList. True means the response replaces the list; false means it is added
     * to the end of the current list.
     */
    private boolean isRefresh = true;
    private boolean isLoadingMore = false;
    /**
     * Set by showRewardList to true only when a non-empty page held exactly 20 items. onMoreShow
     * asks for another page only while it is true.
     */
    private boolean hasMore;

    /**
     * Position in provinces whose bean has isSelect set. It starts at 0 because the first entry,
     * "全国", is created already selected.
     */
    private int selectedProvinceIndex = 0;//省份列表选中项
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();//用于显示的list

    private ArrayList<ProvinceJsonBean> provinceJsonList;//数据处理后的对象
    /**
     * Fixed amount ranges for the amount tags. Their 0-based tag positions map to the 1-based
     * codes that confirm sends.
     */
    private List<AmtBean> amtList = new ArrayList<>();//悬赏金额条件
    /**
     * Position i here must match tag position i in clueTypeTexts, because confirm reads
     * clueTypes.get(i) for each selected tag.
     */
    private List<ClueTypesBean> clueTypes;//悬赏类型条件

    /**
     * The single mutable set of request parameters shared by all filters. Each handler changes
     * only its own fields, so the other filters carry over into the next request.
     */
    private RequestRewardListBean requestBean;

    /**
     * Stays non-null once created, so a later MSG_START_PARSE never starts a second parse.
     */
    private Thread parseThread;

    public RewardListActivity() {

    }


    /**
     * Makes the three header rows act like an accordion. A click toggles its own panel, closes the
     * other two and resets their arrows. A rotation of 270 marks an open panel and 90 a closed
     * one.
     */
    private void initFilterToggles() {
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

    /**
     * Shows the loading indicator and sends the current requestBean fields in the presenter's
     * argument order. Callers must set pageNum and isRefresh first.
     */
    private void requestData() {
        HudManager.showLoading(this);
        mPresenter.getRewardList(requestBean.clueTypeList, requestBean.rewardTitle, requestBean.zoneSign, requestBean.emergencySign,
                requestBean.orderSign, requestBean.province, requestBean.fuzzySearch, requestBean.amtBeanList, requestBean.userId, requestBean.pageNum, requestBean.pageSize);

    }

    /**
     * Each AmtBean takes a label, a lower bound and an upper bound. A null bound leaves that side
     * open, as in "300以下" (no lower bound) and "7000以上" (no upper bound).
     */
    private void initConditionData() {
        amtList.add(new AmtBean("300以下", null, 300L, false));
        amtList.add(new AmtBean("300-500", 300L, 500L, false));
        amtList.add(new AmtBean("500-700", 500L, 700L, false));
        amtList.add(new AmtBean("700-1000", 700L, 1000L, false));
        amtList.add(new AmtBean("1000-3000", 1000L, 3000L, false));
        amtList.add(new AmtBean("5000-7000", 5000L, 7000L, false));
        amtList.add(new AmtBean("7000以上", 7000L, null, false));
        // Loaded before initTagAdapters runs in initData, so the clue-type tags can be built from
        // the cache straight away.
        clueTypes = DatabaseFacade.getWritableUserSession().getClueTypesDao().loadAll();
        // Clue types come from the local cache first. Only an empty cache triggers a network
        // query, whose result arrives through showClueTypes.
        if (ListUtils.isEmpty(clueTypes)) mPresenter.getClueType();//如果没有缓存悬赏类型列表，就请求
    }

    /**
     * Sets up a province list with its own pull-refresh and load-more turned off. The list is
     * filled asynchronously by the MSG_START_PARSE message sent at the end.
     */
    private void initProvinceList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        provinceRecycleView.setLayoutManager(mLayoutManager);
        provinceAdapter = new ProvinceAdapter(this);
        provinceRecycleView.setAdapter(provinceAdapter);
        provinceRecycleView.setPullRefreshEnabled(false);
        provinceRecycleView.setLoadingMoreEnabled(false);
        provinceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                //省份选择
                ProvinceBean provinceBean = (ProvinceBean) item;
                // Moves the single selection. The new item is marked, and the previous one is
                // cleared unless it is the same position, so tapping the current province again
                // keeps it selected.
                provinceBean.isSelect = true;//修改选中省份bean
                if (position != selectedProvinceIndex) {
                    provinces.get(selectedProvinceIndex).isSelect = false;//取消之前选中的
                }
                selectedProvinceIndex = position;//置为当前选中的省份
                provinceAdapter.notifyDataSetChanged();
                layout_province.setVisibility(View.GONE);
                tvProvince.setText(provinceBean.province);
                tvProvince.setSelected(true);
                ivProvince.setImageResource(R.drawable.right_yellow);
                ivProvince.setRotation(90);

                // zoneSign records the region scope. It is null for "不限地区", 0 for "全国" and 1 for a
                // named province. Only the last sends a province name; the other two send "".
                if (provinceBean.province.equals("不限地区") || provinceBean.province.equals("全国")) {
                    if (provinceBean.province.equals("不限地区")) {
                        requestBean.setZoneSign(null);
                        requestBean.setProvince("");//不限地区 province 传空
                    } else {
                        requestBean.setZoneSign(0);
                        requestBean.setProvince("");//全国 province 传空
                    }
                } else {
                    requestBean.setZoneSign(1);
                    requestBean.setProvince(provinceBean.province);
                }
                // Any province choice reloads the list from page 1 and replaces the current items.
                isRefresh = true;
                pageNum = 1;
                requestBean.setPageNum(pageNum + "");
                requestData();
            }
        });
        // Handled after initData returns, because the message is queued on this thread's looper.
        handler.sendEmptyMessage(MSG_START_PARSE);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs off the main thread. The result is only read after
                                // MSG_PARSE_SUCCEED comes back through the handler.
                                provinceJsonList = RegionDataLoader.queryProvinces(false);
                                handler.sendEmptyMessage(MSG_PARSE_SUCCEED);
                            }
                        });
                        parseThread.start();
                    } else {
                        HudManager.dismissLoading();
                    }
                    break;
                case MSG_PARSE_SUCCEED:
                    HudManager.dismissLoading();
                    LogUtil.d("Parse Succeed");
                    // Puts the selected "全国" entry first, then one unselected entry per parsed
                    // province. This keeps selectedProvinceIndex 0 valid.
                    provinces.add(new ProvinceBean("全国", true));
                    for (int i = 0; i < provinceJsonList.size(); i++) {
                        provinces.add(new ProvinceBean(provinceJsonList.get(i).getName(), false));
                    }
                    provinceAdapter.setData(provinces);
                    break;
                case MSG_PARSE_FAILED:
                    HudManager.dismissLoading();
                    LogUtil.d("Parse Failed");
                    break;
            }
        }
    };

    /**
     * Builds new tag adapters from amtList and clueTypes. showClueTypes calls it after fresh clue
     * types arrive, and reset calls it to rebuild the tags. The clue-type adapter is set only when
     * clueTypes is non-empty.
     */
    private void initTagAdapters() {
        //悬赏金额标签流式布局
        amtTexts.setAdapter(new TagAdapter<AmtBean>(amtList) {
            @Override
            public View getView(FlowLayout parent, int position, AmtBean amtBean) {
                TextView tv = (TextView) LayoutInflater.from(RewardListActivity.this)
                        .inflate(R.layout.condition_tv, amtTexts, false);
                tv.setText(amtBean.getDesc());
                return tv;
            }
        });
        //悬赏类型标签流式布局
        if (!ListUtils.isEmpty(clueTypes))//防止缓存的悬赏分类列表数据为空
            clueTypeTexts.setAdapter(new TagAdapter<ClueTypesBean>(clueTypes) {
                @Override
                public View getView(FlowLayout parent, int position, ClueTypesBean t) {
                    TextView tv = (TextView) LayoutInflater.from(RewardListActivity.this)
                            .inflate(R.layout.condition_tv, clueTypeTexts, false);
                    tv.setText(t.getClueTypeName());
                    return tv;
                }
            });
    }

    @Override
    public void showRewardList(List<RewardBean> data) {
        // Stops the pull-to-refresh animation whether the page was empty or not.
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(data)) {
            if (isRefresh) rewardAdapter.clear();
            rewardAdapter.addAll(data);
            rewardAdapter.notifyDataSetChanged();
            // A full page of 20 suggests more may follow. For example, 20 items sets hasMore and
            // the next scroll asks for page 2, while 13 items ends paging.
            hasMore = data.size() == 20;
        } else {
            // An empty first page shows the empty view with its message. An empty later page only
            // ends load-more and keeps the items already shown.
            if (isRefresh) {
                rewardRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                rewardRecycleView.showEmpty();
                View emptyView = rewardRecycleView.getEmptyView();
                TextView textView = (TextView) emptyView.findViewById(R.id.tv03);
                ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                emptyIv.setVisibility(View.VISIBLE);
                emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                textView.setText("暂未查询到符合条件的悬赏令");
            } else {
                hasMore = false;
                rewardAdapter.stopMore();
            }
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_reward_list;
    }

    @Override
    protected void initData() {
        initConditionData();
        initProvinceList();
        initTagAdapters();
        requestData();
    }


    @Override
    protected void initView() {
        // Must run before any bound view is touched below.
        ButterKnife.bind(this);
        tvCenter.setText("财产线索悬赏");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        tv_order_right_arrow.setSelected(true);
        tv_amt_right_arrow.setText("悬赏金最高");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rewardRecycleView.setLayoutManager(mLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        // Each row is a NewRewardItemViewHolder. The activity is passed in as its context.
        rewardAdapter = new RecyclerArrayAdapter<RewardBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewRewardItemViewHolder(parent, RewardListActivity.this);
            }
        };

        rewardRecycleView.setAdapterWithProgress(rewardAdapter);

        // onMoreShow fires when the footer comes into view. It requests the next page while
        // hasMore is true and stops the footer otherwise.
        rewardAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isLoadingMore = true;
                    isRefresh = false;
                    pageNum = pageNum + 1;
                    requestBean.setPageNum(pageNum + "");
                    requestData();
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
                Bundle bundle = new Bundle();
                // Opens the detail screen for the tapped row, passing its rewardId under the key
                // "id".
                bundle.putInt("id", rewardAdapter.getItem(position).getRewardId());
                readyGo(RewardDetailActivity.class, bundle);
            }
        });

        // Defaults are zoneSign 0 with no province, no emergency filter, sort "rewardIdOrder"
        // (matching the preselected "智能排序" row), page 1 and page size "20". userId is sent only
        // for a logged-in user, parsed from its string form.
        requestBean = new RequestRewardListBean(null, "", 0, null,
                "rewardIdOrder", "", "", null,
                UserInfoManager.getInstance().isLoggedIn() ?
                        Integer.valueOf(Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId)) : null, pageNum + "", 20 + "");
        swithEnginner.setThumbDrawableRes(R.drawable.miui_thumb_drawable);
        swithEnginner.setBackDrawableRes(R.drawable.miui_back_drawable);
        swithEnginner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked sends emergencySign 0, and unchecked sends null, which drops the filter.
                if (isChecked) {
                    requestBean.setEmergencySign(0);
                } else {
                    requestBean.setEmergencySign(null);
                }
            }
        });
        initFilterToggles();
    }

    @OnClick({R.id.ll_title_left, R.id.iv_title_right, R.id.iv_title_right2, R.id.rl_order, R.id.rl_amt, R.id.rl_favor, R.id.confirm, R.id.reset})
    public void onViewClicked(View view) {
        // Drops taps that ClickUtils reports as a fast repeat, for every button bound here.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left://返回
                finish();
                break;
            case R.id.iv_title_right://搜索
                readyGo(RewardListSearchActivity.class);
                break;
            case R.id.iv_title_right2://我的悬赏
                readyGo(MyRewardActivity.class);
                break;
            case R.id.confirm://确认选择条件
                // Tag positions are 0-based but the request uses codes that start at 1. Selecting
                // "500-700" (position 2) and "7000以上" (position 6) sends [3, 7]. With no
                // selection, null removes the amount filter.
                if (amtTexts.getSelectedList().size() != 0) {//构造选中的金额条件
                    List<Integer> selectList = new ArrayList<>();
                    Set<Integer> type = amtTexts.getSelectedList();
                    for (Integer i : type) {
                        selectList.add(i + 1);//下标从 0 开始，需要加 1
                    }
                    LogUtil.d(GsonHolder.getGson().toJson(selectList));
                    requestBean.setAmtBeanList(selectList);
                } else {
                    requestBean.setAmtBeanList(null);
                }
                // Selected tag positions are turned into clueTypeId values through clueTypes,
                // which must still be the list that backs the tags.
                if (clueTypeTexts.getSelectedList().size() != 0) {//构造选中的悬赏类型条件
                    List<Integer> selectList = new ArrayList<>();
                    Set<Integer> type = clueTypeTexts.getSelectedList();
                    for (Integer i : type) {
                        selectList.add(clueTypes.get(i).getClueTypeId());//取选中项的 clueTypeId
                    }
                    LogUtil.d(GsonHolder.getGson().toJson(selectList));
                    requestBean.setClueTypeList(selectList);
                } else {
                    requestBean.setClueTypeList(null);
                }
                // Highlights the condition header only while at least one amount or clue-type tag
                // is selected.
                if (amtTexts.getSelectedList().size() == 0 && clueTypeTexts.getSelectedList().size() == 0) {
                    tvCondition.setSelected(false);
                    ivCondition.setImageResource(R.drawable.right2c2c2c);
                } else {
                    tvCondition.setSelected(true);
                    ivCondition.setImageResource(R.drawable.right_yellow);
                }
                ivCondition.setRotation(90);
                layout_condition.setVisibility(View.GONE);
                isRefresh = true;
                pageNum = 1;
                requestBean.setPageNum(pageNum + "");
                requestData();
                break;
            case R.id.reset://重置
                layout_condition.setVisibility(View.GONE);
                tvCondition.setSelected(false);
                ivCondition.setImageResource(R.drawable.right2c2c2c);
                ivCondition.setRotation(90);
                // Rebuilds the tags and clears the switch. Then all three condition fields are
                // cleared directly, because unchecking the switch changes only emergencySign.
                initTagAdapters();
                swithEnginner.setChecked(false);
                requestBean.setClueTypeList(null);
                requestBean.setEmergencySign(null);
                requestBean.setAmtBeanList(null);
                pageNum = 1;
                isRefresh = true;
                requestBean.setPageNum(pageNum + "");
                requestData();
                break;
            // Each of the three sort rows marks its own label and check icon, hides the other two,
            // collapses the panel, sets tvOrder to its label and reloads page 1 with its
            // orderSign: "rewardIdOrder", "rewardAmtOrder" or "favorNumOrder".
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
                requestBean.setOrderSign("rewardIdOrder");
                isRefresh = true;
                pageNum = 1;
                requestBean.setPageNum(pageNum + "");
                requestData();
                break;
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
                requestBean.setOrderSign("rewardAmtOrder");
                isRefresh = true;
                pageNum = 1;
                requestBean.setPageNum(pageNum + "");
                requestData();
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
                requestBean.setOrderSign("favorNumOrder");
                isRefresh = true;
                pageNum = 1;
                requestBean.setPageNum(pageNum + "");
                requestData();
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Ends the refresh animation and stops the load-more footer, so neither keeps spinning
        // after a failed request.
        if (rewardRecycleView != null) {
            mRefreshLayout.finishRefresh();
            rewardAdapter.stopMore();
        }
    }

    @Override
    public RewardContract.Presenter initPresenter() {
        return new RewardPresenter(this, this);
    }

    @Override
    public void showClueTypes(String v) {
        // Parses the clue types from the JSON string. Only a non-empty string replaces the whole
        // cached table, in one transaction, and rebuilds the tags.
        clueTypes = GsonHolder.getGson().fromJson(v, new TypeToken<List<ClueTypesBean>>() {
        }.getType());
        if (!TextUtils.isEmpty(v)) {//添加缓存
            DatabaseFacade.getWritableUserSession().getClueTypesDao().deleteAll();
            DatabaseFacade.getWritableUserSession().getClueTypesDao().insertInTx(clueTypes);
            initTagAdapters();
        }
    }

    @Override
    public void showRewardDynamic(String v) {

    }

    @Override
    public void showApplyRewardSuccess() {

    }

    @Override
    public void showRewardDetail(RewardDetailResp data) {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> data) {

    }

    @Override
    public void showOssToken(AliOssResponse data) {

    }

    @Override
    public void showCollectResult(String v) {

    }

    @Override
    public void showBankAccount(BankInfoBean data) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging after a 500 ms delay. Then it reloads page 1 with every filter still in
        // requestBean unchanged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                isLoadingMore = false;
                pageNum = 1;
                requestBean.setPageNum(pageNum + "");
                requestData();
            }
        }, 500);
    }

    /**
     * Closes all three filter panels at once and points every header arrow back to its closed
     * position.
     */
    public void onNullViewClicked(View view) {
        layout_order.setVisibility(View.GONE);
        layout_province.setVisibility(View.GONE);
        layout_condition.setVisibility(View.GONE);
        ivOrder.setRotation(90);
        ivCondition.setRotation(90);
        ivProvince.setRotation(90);
    }
}
