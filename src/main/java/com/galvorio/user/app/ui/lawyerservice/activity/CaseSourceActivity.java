/*
 * Shows a paged list of case sources that the user can narrow by province and by case amount, and
 * sort by amount or by favorites, fetching each page through the presenter. Every filter, sort or
 * refresh resets pageNum to 1 and sets isRefreshing before calling initData. showCaseSourceItems
 * then reads those flags to decide whether a returned page replaces the list or is appended to it.
 * Province choices are loaded on a background thread and handed back to the main thread through a
 * Handler, while the amount choices are a fixed list of five. The filter tabs exist twice, in the
 * top bar and in a list header, and both open the same dropdown panels and show the same chosen
 * text.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.contract.CaseSourceContract;
import com.galvorio.user.app.ui.lawyerservice.activity.source.CaseSourcePublishActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.CaseSourceNewItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.ProvinceAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RequestCaseSourceBean;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.galvorio.user.app.ui.casesource.presenter.CaseSourcePresenter;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.utils.StatisticsUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhouyou.recyclerview.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 案源库（案件广场）
 */


public class CaseSourceActivity extends BaseWithDialogActivity<CaseSourceContract.CaseSourcePresenter> implements CaseSourceContract.CaseSourceView, OnRefreshListener {

    /**
     * Message codes for handler: start the background province load, deliver the loaded list, or
     * report a parse failure. The last one is sent only from parseProvinceJson.
     */
    private static final int MSG_LOAD_PROVINCES = 1;
    private static final int MSG_PARSE_SUCCEED = 2;
    private static final int MSG_PARSE_FAILED = 3;
    @BindView(R.id.caseSourceRecycleView)
    EasyRecyclerView caseSourceRecycleView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.provinceRecycleView)
    XRecyclerView provinceRecycleView;
    @BindView(R.id.layout_province)
    View layout_province;
    @BindView(R.id.amtRecycleView)
    XRecyclerView amtRecycleView;
    @BindView(R.id.layout_condition)
    View layout_condition;
    @BindView(R.id.layout_order)
    View layout_order;
    @BindView(R.id.tv_amt_right_arrow)
    TextView tv_amt_right_arrow;
    @BindView(R.id.tv_favor_right_arrow)
    TextView tv_favor_right_arrow;
    @BindView(R.id.iv_amt_right_arrow)
    ImageView iv_amt_right_arrow;
    @BindView(R.id.iv_favor_right_arrow)
    ImageView iv_favor_right_arrow;
    /**
     * Bar that appears over the list once it has scrolled far enough; it is hidden again whenever
     * a filter change restarts the list.
     */
    @BindView(R.id.rl_top)
    RelativeLayout topView;

    /**
     * Backs the main list and holds the filter header, an optional empty-state header and the
     * rows. caseSourceList keeps the same rows so clicks can be looked up by position.
     */
    private RecyclerArrayAdapter<CaseSourceNewBean> adapter;
    /**
     * True when the last non-empty page was full; onMoreShow only requests another page while this
     * is set.
     */
    private boolean hasMore;

    private int pageNum = 1;
    /**
     * Sent as the page size and also compared with each returned page's size to decide whether
     * more pages may follow.
     */
    private final int pageSize = 20;
    /**
     * Starts true so that the first response replaces the list rather than being appended.
     */
    private boolean isRefreshing = true;
    private boolean isLoadingMore;
    /**
     * Index of the row currently marked selected in provinceList. 0 is the nationwide entry added
     * first, which starts selected.
     */
    private int provinceSelectedIndex = 0;
    private int amtSelectedIndex = 0;
    private ProvinceAdapter provinceAdapter;
    private ProvinceAdapter amtAdapter;
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    private ArrayList<ProvinceBean> amtList = new ArrayList<>();
    /**
     * Written by the loader thread and read on the main thread only after MSG_PARSE_SUCCEED is
     * handled, so the message orders the write before the read.
     */
    private ArrayList<ProvinceJsonBean> provinceJsonList;
    /**
     * Mirrors the adapter rows for click lookup: it is replaced on refresh and appended to on
     * load-more.
     */
    private List<CaseSourceNewBean> caseSourceList = new ArrayList<>();
    /**
     * Holds the current filters and sort order. It is created in initView and read by every
     * initData call, so the filters carry across pages.
     */
    private RequestCaseSourceBean requestBean;
    /**
     * Set once. A later MSG_LOAD_PROVINCES finds it non-null and only dismisses the loading HUD
     * instead of starting a second load.
     */
    private Thread provinceThread;
    /**
     * Running sum of vertical scroll deltas in pixels, compared with 300 to switch topView. Filter
     * changes zero it so the bar logic starts over.
     */
    int scrollOffset = 0;

    /**
     * Parses a JSON array into ProvinceJsonBean objects with Gson, one per element. On any
     * exception it posts MSG_PARSE_FAILED and returns whatever was parsed before the error, which
     * may be an empty list.
     */
    private ArrayList<ProvinceJsonBean> parseProvinceJson(String json) {
        ArrayList<ProvinceJsonBean> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean.class);
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }

        return list;
    }

    /**
     * Both fields are captured in the list header's onBindView; the filter listeners write the
     * chosen text here so the header matches the top tabs.
     */
    TextView provinceHeaderText;
    TextView conditionHeaderText;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_PROVINCES:
                    if (provinceThread == null) {
                        provinceThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs off the main thread; the result is stored in the field
                                // before the success message is sent.
                                provinceJsonList = RegionDataLoader.queryProvinces(false);
                                handler.sendEmptyMessage(MSG_PARSE_SUCCEED);
                            }
                        });
                        provinceThread.start();
                    } else {
                        HudManager.dismissLoading();
                    }
                    break;
                case MSG_PARSE_SUCCEED:
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Succeed");

                    // The nationwide entry goes first and selected, matching provinceSelectedIndex
                    // 0, and each loaded name follows in loader order. Example: 3 loaded names
                    // give 4 rows.
                    provinceList.add(new ProvinceBean("全国", true));
                    for (int i = 0; i < provinceJsonList.size(); i++) {
                        provinceList.add(new ProvinceBean(provinceJsonList.get(i).getName(), false));
                    }

                    // provinceAdapter already exists here because initProvinceFilter creates it
                    // before posting MSG_LOAD_PROVINCES.
                    provinceAdapter.setData(provinceList);
                    break;
                case MSG_PARSE_FAILED:
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Failed");
                    break;
            }
        }
    };

    /**
     * Builds the fixed five-row amount filter. A row's position picks both a display label and a
     * request code: 0 clears the code, 1 sends hundredThousand, 2 million, 3 tenMillion and 4
     * hundredMillion. Picking any row closes the panel, resets paging and refetches page 1.
     */
    private void initAmtFilter() {
        amtList.add(new ProvinceBean("标的不限", true));
        amtList.add(new ProvinceBean("百万以下", false));
        amtList.add(new ProvinceBean("百万标的", false));
        amtList.add(new ProvinceBean("千万标的", false));
        amtList.add(new ProvinceBean("亿级标的", false));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        amtRecycleView.setLayoutManager(manager);
        amtAdapter = new ProvinceAdapter(this);
        amtRecycleView.setAdapter(amtAdapter);
        amtRecycleView.setPullRefreshEnabled(false);
        amtRecycleView.setLoadingMoreEnabled(false);

        amtAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                ProvinceBean bean = (ProvinceBean) data;
                bean.isSelect = true;
                // The old flag is cleared only when the index differs, so tapping the selected row
                // again keeps it selected and exactly one row stays marked.
                if (position != amtSelectedIndex) {
                    amtList.get(amtSelectedIndex).isSelect = false;
                }
                amtSelectedIndex = position;
                amtAdapter.notifyDataSetChanged();
                layout_condition.setVisibility(View.GONE);
                tvCondition.setText(bean.province);
                // Keeps the header's amount tab text in step with the top tab.
                conditionHeaderText.setText(bean.province);
                tvCondition.setSelected(true);
                // The readable label is stored next to the code so the tracking call below can
                // report the user's choice.
                if (position == 0) {
                    requestBean.setCaseAmtSignString("标的不限");
                }
                if (position == 1) {
                    requestBean.setCaseAmtSignString("百万以下");
                }
                if (position == 2) {
                    requestBean.setCaseAmtSignString("百万标的");
                }
                if (position == 3) {
                    requestBean.setCaseAmtSignString("千万标的");
                }
                if (position == 4) {
                    requestBean.setCaseAmtSignString("亿级标的");
                }

                if (position == 0) {
                    requestBean.setCaseAmtSign("");
                }
                if (position == 1) {
                    requestBean.setCaseAmtSign("hundredThousand");
                }
                if (position == 2) {
                    requestBean.setCaseAmtSign("million");
                }
                if (position == 3) {
                    requestBean.setCaseAmtSign("tenMillion");
                }
                if (position == 4) {
                    requestBean.setCaseAmtSign("hundredMillion");
                }
                // Resetting the flags and the page before initData makes showCaseSourceItems
                // replace the list with page 1 of the new filter.
                isRefreshing = true;
                pageNum = 1;
                topView.setVisibility(View.GONE);
                scrollOffset = 0;
                // Tracking is skipped only while both the province and the amount label are empty.
                if (!TextUtils.isEmpty(requestBean.province) || !TextUtils.isEmpty(requestBean.caseAmtSignString)) {
                    EventTracker.trackCaseDatabaseFilterSet(requestBean.province, requestBean.caseAmtSignString);
                }
                initData();
            }
        });
        amtAdapter.setData(amtList);
    }

    /**
     * Wires the top-bar tabs. Each one toggles its own panel and closes the other two, so at most
     * one dropdown is open, and logs a statistics event. The list header wires its own copies the
     * same way.
     */
    private void bindFilterTabs() {
        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layout_province.getVisibility() == View.VISIBLE) {
                    layout_province.setVisibility(View.GONE);
                } else {
                    layout_province.setVisibility(View.VISIBLE);
                }

                layout_order.setVisibility(View.GONE);
                layout_condition.setVisibility(View.GONE);

                StatisticsUtils.onEvent(CaseSourceActivity.this, "caseLibraryScreenPV", "caseLibraryScreen", "案源库-地区");

            }
        });
        tvCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layout_condition.getVisibility() == View.VISIBLE) {
                    layout_condition.setVisibility(View.GONE);
                } else {
                    layout_condition.setVisibility(View.VISIBLE);
                }

                layout_province.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);

                StatisticsUtils.onEvent(CaseSourceActivity.this, "caseLibraryScreenPV", "caseLibraryScreen", "案源库-案件标的");
            }
        });
    }

    /**
     * Sets up the province list and its click handler. It posts MSG_LOAD_PROVINCES last, after
     * provinceAdapter exists, because the success message fills that adapter.
     */
    private void initProvinceFilter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        provinceRecycleView.setLayoutManager(manager);
        provinceAdapter = new ProvinceAdapter(this);
        provinceRecycleView.setAdapter(provinceAdapter);
        provinceRecycleView.setPullRefreshEnabled(false);
        provinceRecycleView.setLoadingMoreEnabled(false);

        provinceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                topView.setVisibility(View.GONE);
                ProvinceBean bean = (ProvinceBean) data;
                bean.isSelect = true;
                if (position != provinceSelectedIndex) {
                    provinceList.get(provinceSelectedIndex).isSelect = false;
                }
                provinceSelectedIndex = position;
                provinceAdapter.notifyDataSetChanged();
                layout_province.setVisibility(View.GONE);
                tvProvince.setText(bean.province);
                provinceHeaderText.setText(bean.province);
                tvProvince.setSelected(true);

                // The nationwide entry maps to an empty province, so the request carries no
                // province filter; any other row sends its name.
                requestBean.setProvince(bean.province.equals("全国") ? "" : bean.province);

                isRefreshing = true;
                pageNum = 1;
                topView.setVisibility(View.GONE);
                scrollOffset = 0;
                if (!TextUtils.isEmpty(requestBean.province) || !TextUtils.isEmpty(requestBean.caseAmtSignString)) {
                    EventTracker.trackCaseDatabaseFilterSet(requestBean.province, requestBean.caseAmtSignString);
                }
                initData();
            }
        });

        handler.sendEmptyMessage(MSG_LOAD_PROVINCES);
    }

    @Override
    protected void initData() {
        HudManager.showLoading(this);
        // Sends the current amount code, province, order sign and page number. Callers set the
        // paging state before calling this.
        presenter.getCaseSource(requestBean.caseAmtSign, requestBean.province, requestBean.orderSign, pageNum + "", requestBean.pageSize);
    }

    /**
     * Binds the views, registers for EventBus events and builds the list adapter with the filter
     * header and a load-more footer. requestBean is created before the filter setup, so the filter
     * listeners always find it.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        caseSourceRecycleView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        adapter = new RecyclerArrayAdapter<CaseSourceNewBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseSourceNewItemViewHolder(parent, 3, CaseSourceActivity.this);
            }
        };

        caseSourceRecycleView.setAdapterWithProgress(adapter);

        // Added first, so it stays above the rows and above any empty-state header added later.
        adapter.addHeader(provinceHeaderHolder);

        // onMoreShow fires as the footer comes into view. It advances pageNum and fetches the next
        // page only while the last page was full; otherwise it stops the footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    // Load-more mode makes showCaseSourceItems append this page instead of
                    // clearing the list.
                    isLoadingMore = true;
                    isRefreshing = false;
                    pageNum++;
                    requestBean.setPageNum(pageNum + "");
                    initData();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        topView.setVisibility(View.GONE);
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // The scroll effect is installed only on API 23 and up; on older versions topView stays
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            caseSourceRecycleView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    scrollOffset += dy;

                    // Scrolling up until the very top is reached restores the transparent state,
                    // whatever the offset.
                    if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                        img.setVisibility(View.VISIBLE);
                        topView.setVisibility(View.GONE);
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }
                    // Example: downward deltas of 120, 120 and 120 give offsets 120, 240 and 360.
                    // The first two keep the image and hide topView; the third hides the image and
                    // shows an opaque white topView. Upward scrolls that stop short of the top
                    // change nothing.
                    if (dy > 0 && scrollOffset <= 300) {
                        img.setVisibility(View.VISIBLE);
                        topView.setVisibility(View.GONE);
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    } else {
                        if (dy > 0 && scrollOffset > 300) {
                            img.setVisibility(View.GONE);
                            topView.setVisibility(View.VISIBLE);
                            topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        }
                    }
                }
            });
        }
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes caseSourceList, which showCaseSourceItems keeps in step
                // with the adapter rows.
                AppHelper.openCaseSourceDetail(CaseSourceActivity.this, caseSourceList.get(position));
            }
        });
        // Sorting starts as casePubIdOrder with empty filters; the page number and page size are
        // sent as strings.
        requestBean = new RequestCaseSourceBean("", "", "", "", "", "", "", "casePubIdOrder", pageNum + "", pageSize + "");
        initProvinceFilter();
        initAmtFilter();
        bindFilterTabs();
    }

    /**
     * List header that repeats the province and amount tabs inside the scrolling list. onBindView
     * captures the two text views for the filter listeners and gives each the same
     * toggle-and-close behavior as the top tabs.
     */
    RecyclerArrayAdapter.ItemView provinceHeaderHolder = new RecyclerArrayAdapter.ItemView() {
        @Override
        public View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(CaseSourceActivity.this)
                    .inflate(R.layout.header_case_source, null);
        }

        @Override
        public void onBindView(View headerView) {
            provinceHeaderText = headerView.findViewById(R.id.tv_province);
            provinceHeaderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (layout_province.getVisibility() == View.VISIBLE) {
                        layout_province.setVisibility(View.GONE);
                    } else {
                        layout_province.setVisibility(View.VISIBLE);
                    }

                    layout_order.setVisibility(View.GONE);
                    layout_condition.setVisibility(View.GONE);
                    StatisticsUtils.onEvent(CaseSourceActivity.this, "caseLibraryScreenPV", "caseLibraryScreen", "案源库-地区");

                }
            });
            conditionHeaderText = headerView.findViewById(R.id.tv_condition);
            conditionHeaderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (layout_condition.getVisibility() == View.VISIBLE) {
                        layout_condition.setVisibility(View.GONE);
                    } else {
                        layout_condition.setVisibility(View.VISIBLE);
                    }

                    layout_province.setVisibility(View.GONE);
                    layout_order.setVisibility(View.GONE);
                    StatisticsUtils.onEvent(CaseSourceActivity.this, "caseLibraryScreenPV", "caseLibraryScreen", "案源库-案件标的");

                }
            });
        }
    };

    /**
     * Empty-state header shown under the filter header when a refresh returns nothing. It tells
     * the user that no case source was found and suggests trying other filters.
     */
    RecyclerArrayAdapter.ItemView emptyHeaderHolder = new RecyclerArrayAdapter.ItemView() {
        @Override
        public View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(CaseSourceActivity.this)
                    .inflate(R.layout.case_center_empty_layout, null);
        }

        @Override
        public void onBindView(View headerView) {
            TextView emptyText = headerView.findViewById(R.id.empty_text);
            ImageView emptyImage = headerView.findViewById(R.id.emptyIv);
            headerView.setBackgroundColor(ContextCompat.getColor(CaseSourceActivity.this, R.color.colorActivity));
            emptyText.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到案源<br></font></strong><font color='#8B97A4'>换个筛选词，搜索看看吧</font>"));
            emptyImage.setImageResource(R.mipmap.queshengye_search);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refetches page 1 for any RefreshAttentionBean whose page type is not 5; events of type 5 are
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAttentionBean refreshAttentionBean) {
        if (refreshAttentionBean.getPageType() != 5) {
            isRefreshing = true;
            isLoadingMore = false;
            pageNum = 1;
            topView.setVisibility(View.GONE);
            scrollOffset = 0;
            initData();
        }
    }

    @OnClick({R.id.close, R.id.iv_publish, R.id.rl_amt, R.id.rl_favor})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are dropped, for all four targets.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.iv_publish:
                // 判断是否已经登录
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    LoginActivity.startFromActivity(CaseSourceActivity.this);
                } else {
                    // 判断是否为律师
                    UserLawyerCertifyBean bean = UserUtils.getLawyerCertifyBean();
                    //2是律师认证
                    if (bean != null && "2".equals(bean.getIdentity()) && "2".equals(bean.lawyerStatus)) {
                        // Only a user whose identity and lawyerStatus are both "2" may open the
                        // publish screen. A null bean or any other value shows the certification
                        // prompt instead.
                        readyGo(CaseSourcePublishActivity.class);
                    } else {
                        DialogUtils.showConfirmDialog(CaseSourceActivity.this, "温馨提示", "您还不是律师认证用户哦\n是否前往认证？",
                                "去认证", "取消", false, false, () -> {
                                    DialogUtils.dismissDialog();
                                    UserUtils.openCertifyPage(CaseSourceActivity.this, bean, "案源广场_案件委托列表");
                                });
                    }
                }
                break;
            // Sorting by amount keeps the province and amount filters and restarts from page 1.
            // scrollOffset and topView are left as they are.
            case R.id.rl_amt:
                tv_amt_right_arrow.setSelected(true);
                tv_favor_right_arrow.setSelected(false);
                iv_amt_right_arrow.setVisibility(View.VISIBLE);
                iv_favor_right_arrow.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                requestBean.setOrderSign("caseAmtOrder");
                isRefreshing = true;
                pageNum = 1;
                if (!TextUtils.isEmpty(requestBean.province) || !TextUtils.isEmpty(requestBean.caseAmtSignString)) {
                    EventTracker.trackCaseDatabaseFilterSet(requestBean.province, requestBean.caseAmtSignString);
                }
                initData();
                break;
            // Same as rl_amt, except that it sorts by favorNumOrder and moves the selected-arrow
            // marker to the favorites tab.
            case R.id.rl_favor:
                tv_amt_right_arrow.setSelected(false);
                tv_favor_right_arrow.setSelected(true);
                iv_amt_right_arrow.setVisibility(View.GONE);
                iv_favor_right_arrow.setVisibility(View.VISIBLE);
                layout_order.setVisibility(View.GONE);
                requestBean.setOrderSign("favorNumOrder");
                isRefreshing = true;
                pageNum = 1;
                if (!TextUtils.isEmpty(requestBean.province) || !TextUtils.isEmpty(requestBean.caseAmtSignString)) {
                    EventTracker.trackCaseDatabaseFilterSet(requestBean.province, requestBean.caseAmtSignString);
                }
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void showCaseSourceItems(List<CaseSourceNewBean> list) {
        mRefreshLayout.finishRefresh();
        adapter.removeHeader(emptyHeaderHolder);
        if (!ListUtils.isEmpty(list)) {
            if (isRefreshing) {
                adapter.clear();
                caseSourceList.clear();
                // caseSourceList now refers to the incoming list object itself, so later load-more
                // pages are appended to that same object.
                caseSourceList = list;
            } else if (isLoadingMore) {
                caseSourceList.addAll(list);
            }
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
            // With pageSize 20, a page of 20 keeps hasMore true, while a page of 7 sets it false
            // and stops further requests in onMoreShow.
            hasMore = list.size() == pageSize;
        } else {
            // An empty refresh clears the rows and shows the empty-state header. showRecycler
            // keeps the list and its filter header visible instead of a separate empty view.
            if (isRefreshing) {
                adapter.clear();
                adapter.addHeader(emptyHeaderHolder);
                caseSourceRecycleView.showRecycler();
            } else {
                // An empty load-more page ends paging.
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    /**
     * The view callbacks from here on have no effect on this screen.
     */
    @Override
    public void showCaseSourceDetail(CaseSourceNewBean list) {
    }

    @Override
    public void showFavorResult(String msg) {

    }

    @Override
    public void showCaseApplyResult(String msg) {

    }

    @Override
    public void showDeleteCasePubResult(String msg) {

    }

    @Override
    public void showPubFailure(String msg) {

    }

    @Override
    public void showApplyCancelResult(String msg) {

    }

    @Override
    public void showActiveCount(int count) {

    }

    @Override
    public void showCaseSource(CaseSourceNewBean bean) {

    }

    @Override
    public void showApplyLawyers(List<CaseApplyLawyerBean> list) {

    }

    @Override
    public void showTipMessage(String msg) {

    }

    @Override
    public void showCaseEmailResult(String msg) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_source;
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check skips cleanup while the views are not yet bound. Otherwise it ends the
        // pull-to-refresh animation and the load-more footer so neither keeps spinning.
        if (caseSourceRecycleView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public CaseSourceContract.CaseSourcePresenter initPresenter() {
        return new CaseSourcePresenter(this, this);
    }

    public void onNullViewClicked(View v) {
        // 收起区域
        layout_order.setVisibility(View.GONE);
        // Closes all three dropdown panels at once; it takes a View so that it can serve as a
        // click handler.
        layout_province.setVisibility(View.GONE);
        layout_condition.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Waits 500 ms on a Handler for the calling thread, then switches to refresh mode at page
        // 1 and refetches. The header spinner is ended in showCaseSourceItems or showNetWorkError.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshing = true;
                isLoadingMore = false;
                pageNum = 1;
                requestBean.setPageNum(pageNum + "");
                initData();
            }
        }, 500);
    }
}
