/*
 * Shows the paged results of an advanced company search whose request object arrives in the
 * launching intent, and lets the user re-sort, save the search as a template and export it by
 * email. Every page fetch goes through loadSearchResult, which reads the shared pageNum, isRefresh
 * and hasMore fields to decide whether to replace or append rows and whether more pages can be
 * loaded. Pull-to-refresh, load-more, sort selection and the first load all change these fields
 * and the page number on searchRequest before calling it. initView must run first because it binds
 * the views, builds both adapters and reads searchRequest.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.utils.CustomPopWindow;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.advanced.AdvHistoryReq;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.main.adapter.search.NewCompanyECIItemViewHolder;
import com.galvorio.user.app.ui.main.adapter.property.PropertyConditionViewHolder;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.property.PropertyClueExtraBean;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.dialog.CustomDialogFragment;
import com.galvorio.user.app.widget.dialog.InputTextDialog;
import com.galvorio.user.app.widget.view.MarqueeTextView;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.ArrayList;
import java.util.List;

public class AdvancedSearchResultAcy extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.selectTv)
    MarqueeTextView selectTv;
    @BindView(R.id.report)
    TextView report;
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;
    @BindView(R.id.trans_bg)
    View transBg;
    @BindView(R.id.adv_tv_save)
    TextView adv_tv_save;

    /**
     * Current 1-based page, always copied into searchRequest before a fetch so that the two stay
     * equal.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set after each non-empty page and read by the load-more listener, which calls stopMore
     * instead of fetching when it is false.
     */
    private boolean hasMore;
    /**
     * True when the next response should replace the list (first load, pull-to-refresh, new sort),
     * and false when it should append (load-more).
     */
    private boolean isRefresh = true;
    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;
    private AdvancedSearchRequestBean searchRequest;

    private CustomPopWindow sortPopup;
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> propertyAdapter;
    private ArrayList<PropertyClueExtraBean.ChildExtraBean> sortOptions;
    /**
     * Total hit count from the latest response; the export button refuses to act while it is 0.
     */
    private int resultCount;

    @Override
    protected int initContentView() {
        return R.layout.acy_advanced_search_result;
    }

    /**
     * 显示保存模板对话框
     */
    private void showSaveTemplateDialog() {
        // The text the user types becomes the template alias. The display info is the readable
        // conditions joined by "-", and the history info is the whole request as JSON, which is
        // what allows the search to be rebuilt later.
        InputTextDialog inputDialog = new InputTextDialog(this, "保存模板", inputContent -> {
            AdvHistoryReq advHistoryReq = new AdvHistoryReq();
            advHistoryReq.setAlias(inputContent);
            advHistoryReq.setDisplayInfo(StringUtils.join(AdvancedSearchUtils.getConditions(searchRequest), "-"));
            String json = GsonHolder.getGson().toJson(searchRequest);
            advHistoryReq.setHistoryInfo(json);
            ServiceFactory.getInstance().create(ApiService.class).saveSearchHistory(advHistoryReq)
                    .compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                    .subscribe(new SaveTemplateCallback(this));
        });
        inputDialog.show();
    }

    private void loadSearchResult() {
        ServiceFactory.getInstance().create(ApiService.class).getCompanyInfoV1(searchRequest)
                .compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                .subscribe(new BaseBeanObserver<BaseBodyBean<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<EciBean.ResultBean> cardMangeBeanResultPageBean) {
                        mRefreshLayout.finishRefresh();
                        if (null != cardMangeBeanResultPageBean) {
                            // Counts above 10,000,000 show a capped label rather than the exact
                            // number, but resultCount still keeps the raw total.
                            resultCount = cardMangeBeanResultPageBean.getTotalNum();
                            if (resultCount > 10000000) {
                                tv_result_count.setText("1000万+");
                            } else {
                                tv_result_count.setText(resultCount + "");
                            }
                            // An empty page means different things: on a refresh the search found
                            // nothing, so the empty view is shown, while during load-more it only
                            // marks the end of the list.
                            if (ListUtils.isEmptyList(cardMangeBeanResultPageBean.getDataList())) {
                                hasMore = false;
                                if (isRefresh) {
                                    showEmptyView();
                                } else {
                                    adapter.stopMore();
                                }

                            } else {
                                if (isRefresh) {
                                    // Clear only on refresh so that load-more pages are appended
                                    // after the rows already shown.
                                    adapter.clear();
                                }
                                adapter.addAll(cardMangeBeanResultPageBean.getDataList());
                                // A short page is taken as the last one. For example, with
                                // pageSize 10, a page of 7 rows sets hasMore to false, and the
                                // next onMoreShow stops loading rather than requesting page
                                // pageNum+1.
                                hasMore = cardMangeBeanResultPageBean.getDataList().size() >= pageSize;
                            }
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mRefreshLayout.finishRefresh();
                        // A failed load-more rolls the page number back so that a retry asks for
                        // the same page again. For example, a failure on page 3 resets pageNum and
                        // the request to 2, and the next onMoreShow increments back to 3. Failed
                        // refreshes keep page 1.
                        if (!isRefresh) {
                            pageNum--;
                            searchRequest.setPageNum(pageNum);
                            adapter.pauseMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors go through the same path as failures, so the refresh spinner
                        // stops and the page rollback also happens on errors.
                        onFailure(e, null);
                    }
                });
    }

    private void showEmptyView() {
        tv_result_count.setText("0");
        mRefreshLayout.finishRefresh();
        // The empty layout is set again on every call and then restyled with a transparent
        // background, a two-line message and a search image.
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View view = caseRecyclerView.getEmptyView();
        view.setBackgroundColor(Color.parseColor("#00000000"));
        TextView emptyTv = (TextView) view.findViewById(R.id.emptyTv);
        ImageView emptyIv = view.findViewById(R.id.emptyIv);
        emptyTv.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyIv.setImageResource(R.mipmap.queshengye_search);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every result row uses the same holder type, whatever the viewType.
                return new NewCompanyECIItemViewHolder(parent, AdvancedSearchResultAcy.this);
            }
        };
        // With setAdapterWithProgress the recycler view shows a progress state until the adapter
        // gets data or showEmpty is called.
        caseRecyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Fetching the next page happens only here, when the load-more footer comes into
                // view. It switches to append mode, moves the page forward and loads.
                if (hasMore) {
                    isRefresh = false;
                    pageNum++;
                    searchRequest.setPageNum(pageNum);
                    loadSearchResult();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A click on the footer only switches to append mode and does not fetch anything.
                isRefresh = false;
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Negative positions are ignored, and ClickUtils.canClick throttles repeated taps.
                // The company name and keyNo of the tapped row are passed to the detail screen.
                if (position > -1 && ClickUtils.canClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", adapter.getItem(position).getName());
                    bundle.putString("keyNo", adapter.getItem(position).getKeyNo());
                    readyGo(EnterpriseDetailActivity.class, bundle);
                }
            }
        });
    }

    private void showSortPopup() {
        transBg.setVisibility(View.VISIBLE);
        // The popup and its list are built only on the first call, then shown. Later calls only
        // show the same instance again, so the listeners and the sort options are added just once.
        if (null == sortPopup) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            sortPopup = new CustomPopWindow.Builder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)//设置动画样式
                    .setOnDismissListener(() -> transBg.setVisibility(View.GONE))//设置消失监听
                    .create()
                    .showAsDropDown(topBar);
            EasyRecyclerView paixuRecycler = (EasyRecyclerView) view.findViewById(R.id.paixuRecycler);
            // The close button id is taken from the R class of the nim uikit module, not from this
            // app's R.
            ImageView close = view.findViewById(com.netease.nim.uikit.R.id.close);
            close.setOnClickListener(v -> {
                if (null != sortPopup) {
                    sortPopup.dismiss();
                }
            });

            paixuRecycler.setLayoutManager(new LinearLayoutManager(this));
            DividerDecoration divider = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1),
                    0, 0);//色值  高度 左右padding
            divider.setDrawLastItem(true);
            paixuRecycler.addItemDecoration(divider);
            paixuRecycler.setAdapter(propertyAdapter);

            // Single choice: only the option whose key equals the tapped option's key stays
            // checked. The adapter is then redrawn, the popup dismissed and the search reloaded
            // from page 1.
            propertyAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean propertyClueOptionsBean = propertyAdapter.getItem(position);
                List<PropertyClueExtraBean.ChildExtraBean> allData = propertyAdapter.getAllData();
                for (PropertyClueExtraBean.ChildExtraBean bean : allData) {
                    if (!bean.getKey().equals(propertyClueOptionsBean.getKey())) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }
                }
                propertyAdapter.notifyDataSetChanged();
                if (null != sortPopup) {
                    sortPopup.dismiss();
                }
                //传给后台的参数
                searchRequest.setSortType(propertyClueOptionsBean.getValue() != 0 ? propertyClueOptionsBean.getValue() : null);
                isRefresh = true;
                pageNum = 1;
                searchRequest.setPageNum(pageNum);
                searchRequest.setPageSize(pageSize);
                loadSearchResult();
            });
            propertyAdapter.addAll(sortOptions);
        } else {
            sortPopup.showAsDropDown(topBar);
        }
    }

    @Override
    protected void initView() {
        // Views must be bound before initRecyclerView, which uses caseRecyclerView and
        // mRefreshLayout.
        ButterKnife.bind(this);
        // The adapter has to exist before the first load, because the response callback writes
        // into it.
        initRecyclerView();

        searchRequest = (AdvancedSearchRequestBean) getIntent().getSerializableExtra("data");
        // Without a "data" extra nothing is fetched and the list stays in its progress state.
        if (null != searchRequest) {
            searchRequest.setPageNum(pageNum);
            searchRequest.setPageSize(pageSize);
            // The company name is stored in the global AppConfig.pushToken for the life of this
            // screen. onDestroy resets it to an empty string.
            AppConfig.pushToken = searchRequest.getCompanyName();
            loadSearchResult();
        }
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                showSortPopup(); // 筛选/排序
            }
        });
        report.setOnClickListener(view -> {
            // 非 VIP 时引导购买 VIP
            if (!UserUtils.hasVipSign()) {
                Intent intent = new Intent(this, BuyVipDialogAcy.class);
                intent.putExtra("titleStr", "购买VIP，导出高级查询数据");
                startActivity(intent);

            } else {
                if (resultCount > 0) {
                    FragmentManager fm = getSupportFragmentManager();
                    CustomDialogFragment customDialogFragment = new CustomDialogFragment((dialogFragment, emailStr) -> {
                        // The email is checked in two steps, first for emptiness and then for
                        // format, and each failure shows its own toast while keeping the dialog
                        // open.
                        if (TextUtils.isEmpty(emailStr)) {
                            ToastUtil.show("请输入接收报告的邮箱");
                        } else {
                            if (ListUtils.isEmail(emailStr)) {
                                JsonObject jsonObject = new JsonObject();
                                try {
                                    // The email is written into searchRequest itself. It therefore
                                    // stays on the request and is included in the JSON of later
                                    // searches and saved templates.
                                    searchRequest.setSendMail(emailStr);
                                    jsonObject.addProperty("goodsJson", GsonHolder.getGson().toJson(searchRequest));
                                    jsonObject.addProperty("productCode", "report_22");
                                    jsonObject.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                    jsonObject.addProperty("transAmt", 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                createExportOrder(jsonObject);
                                dialogFragment.dismiss();
                            } else {
                                ToastUtil.show("邮箱不符合规则");
                            }
                        }
                    });
                    customDialogFragment.show(fm, "customD");
                } else {
                    ToastUtil.show("暂无数据可导出");
                }
            }
        });
        // Created here, after the top bar callback is set, but used only inside showSortPopup,
        // which runs when the right top-bar button is clicked.
        propertyAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyConditionViewHolder(parent, AdvancedSearchResultAcy.this, 1);
            }
        };
        // Five sort options with values 0 to 4, built with the same text for both of their first
        // two arguments. Only the first, value 0, is built with true.
        sortOptions = new ArrayList<>();
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("智能排序", "智能排序", 0, true));
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("注册资本从高到低", "注册资本从高到低", 1, false));
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("注册资本从低到高", "注册资本从低到高", 2, false));
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("成立日期从早到晚", "成立日期从早到晚", 3, false));
        sortOptions.add(new PropertyClueExtraBean.ChildExtraBean("成立日期从晚到早", "成立日期从晚到早", 4, false));
        // 判断筛选条件是否有数据，如果有数据展示不然隐藏
        String weaverConditions = StringUtils.join(AdvancedSearchUtils.getConditions(searchRequest), "-");
        // The condition bar is hidden when the joined text is empty or just a lone "-".
        if (ListUtils.isEmptyText(weaverConditions) || "-".equals(weaverConditions)) {
            selectTv.setVisibility(View.GONE);
        } else {
            selectTv.setVisibility(View.VISIBLE);
            selectTv.setText(weaverConditions); // 搜索结果记录
        }
        adv_tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving a template is allowed only when the condition bar is visible, meaning the
                // request has displayable conditions. isFastClick also drops quick repeated taps.
                if (selectTv.getVisibility() == View.GONE) return;
                if (ClickUtils.isFastClick()) return;

                showSaveTemplateDialog();
            }
        });
    }


    @Override
    public Marker initPresenter() {
        // No presenter is used; this screen calls the API services directly.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppConfig.pushToken = "";
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 in replace mode and sends the page size again along
        // with the page number.
        isRefresh = true;
        pageNum = 1;
        searchRequest.setPageNum(pageNum);
        searchRequest.setPageSize(pageSize);
        loadSearchResult();
    }

    private void createExportOrder(JsonObject jsonObject) {
        // This call is not composed with bindToLife, unlike the other requests here, so it is not
        // tied to the activity's lifecycle. A toast is shown only on non-null data, and failures
        // and empty responses are ignored.
        ServiceFactory.getInstance().create(UserInfoService.class).createOrder(jsonObject)
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onDataCallback(WinCreateOrderBean data) {
                if (data != null) {
                    ToastUtil.show("数据正在导出，可去“我的下载”查看");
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
