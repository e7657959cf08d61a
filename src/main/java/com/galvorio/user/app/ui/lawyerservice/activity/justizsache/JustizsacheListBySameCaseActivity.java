/*
 * Shows a paged, pull-to-refresh list of the judicial cases in one series. It reuses the
 * activity_justizsache_list layout and hides its condition bar. initView reads the request bean
 * and enterType from the intent, turns collapsing off, sets the collapse key from the "key" extra,
 * and builds the list. initData starts the first load. Every load goes through requestList to the
 * presenter, which replies through showJustizsacheCount and showJustizsacheList. The shared fields
 * pageNum, isRefreshing and hasMore decide whether a reply replaces or extends the list and
 * whether another page is fetched. EventBus events and the top bar's right button, which exports
 * the list by email, can also start requests.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.JustizsacheContract;
import com.galvorio.user.app.ui.home.bean.SelectInfoBean;
import com.galvorio.user.app.ui.lawyerservice.adapter.JusticeCaseReasonItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.JustizsacheItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.galvorio.user.app.ui.mvp.presenter.JustizsachePresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.dialog.CustomDialogFragment;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JustizsacheListBySameCaseActivity extends BaseActivity<JustizsacheContract.JustizsachePresenter> implements JustizsacheContract.JustizsacheView, OnRefreshListener, JusticeCaseReasonItemViewHolder.OnConfirmListener {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    private RecyclerArrayAdapter<JustizsacheResponse> adapter;
    private JustizsacheRequestBean requestBean;
    /**
     * True only when the last non-empty page held exactly pageSize items. The load-more footer
     * checks it before asking for the next page.
     */
    private boolean hasMore;
    @BindView(R.id.resultCountTv)
    TextView resultCountTv;
    @BindView(R.id.justizsacheRecycleView)
    EasyRecyclerView justizsacheRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.trans_bg)
    View transBg;
    /**
     * Pages start at 1. Every refresh path resets this to 1, and each load-more adds one.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * The value 1 is never used for items, because initView always overwrites it with the intent
     * extra, which defaults to 0.
     */
    private int enterType = 1;
    /**
     * When true, the next non-empty reply replaces the list instead of being appended. It starts
     * true so the first load clears the adapter.
     */
    private boolean isRefreshing = true;
    /**
     * Read by onConfirm to build the case-reason filter from the checked entries.
     */
    private ArrayList<SelectInfoBean> caseReasonItems = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_justizsache_list;
    }

    /**
     * Reacts only to events whose acyCode is 6 and ignores a null event. A positive isUse reloads
     * from page 1, and any other value closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean messageEvent) {
        if (messageEvent != null) {
            LogUtil.log(messageEvent.getAcyCode()+"");
            if (messageEvent.getAcyCode() != 6) {
                return;
            }
            if (messageEvent.isUse()) {
                isRefreshing = true;
                pageNum = 1;
                requestList();
            } else {
                finish();
            }
        }
    }
    /**
     * Uses the same acyCode filter, but a false isUse does nothing here instead of closing the
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean messageEvent) {
        if(messageEvent.getAcyCode() != 6)
            return;
        if (messageEvent.isUse()) {
            isRefreshing = true;
            pageNum = 1;
            requestList();
        }
    }
    /**
     * Both flags are set before the request because showJustizsacheList reads them when the reply
     * arrives.
     */
    private void onRefresh() {
        isRefreshing = true;
        pageNum = 1;
        requestList();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        justizsacheRecycleView.setLayoutManager(layoutManager);
        // A fully transparent 12dp divider, not drawn after the last item, so it only adds spacing
        // between cards.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        justizsacheRecycleView.addItemDecoration(dividerDecoration);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        // Each item holder receives the enterType that is current when the holder is created.
        adapter = new RecyclerArrayAdapter<JustizsacheResponse>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JustizsacheItemViewHolder(parent, JustizsacheListBySameCaseActivity.this, enterType,false,null);
            }
        };
        justizsacheRecycleView.setAdapterWithProgress(adapter);

        // onMoreShow runs when the footer scrolls into view. For example, if page 1 returned 20
        // items, hasMore is true, so pageNum becomes 2 and that page is requested. Otherwise the
        // footer is stopped.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefreshing = false;
                    pageNum++;
                    requestList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only marks the next reply as an append. It sends no request
                // itself.
                isRefreshing = false;
            }
        });
        adapter.setOnItemClickListener(position -> {
            // Builds the detail page query from the item's id, the current session id, the title
            // and the labels as JSON, and AppConfig's tags as JSON. Each free-text part goes
            // through Uri.encode so its characters cannot break the query string. The page then
            // opens in a web view.
            if(position > -1) {
                String url = "https://m.casehub.example/wx-mobile/newMobile/#/newCaseDetail?id=" + adapter.getItem(position).getId() + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&title=" + Uri.encode(adapter.getItem(position).getTitle()) + "&labels=" + Uri.encode(GsonHolder.getGson().toJson(adapter.getItem(position).getLable()))+"&voucherCode=" +Uri.encode(GsonHolder.getGson().toJson(AppConfig.getTags()));
                CommonWebViewActivity.start(this, url, "");
            }
        });
    }

    /**
     * Writes the current page into the shared requestBean on every call. Because the export sends
     * this same object, an export carries the last page number that was requested.
     */
    private void requestList() {
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        mPresenter.requestJustizsacheListInfo(requestBean);
    }

    @Override
    public void showJustizsacheCount(String data) {
        resultCountTv.setText("查询到" + data + "个系列案件");
    }

    @Override
    public void showJustizsacheList(ArrayList<JustizsacheResponse> data) {
        // Ends the pull-to-refresh animation first, whether or not the reply has data.
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
        }
        if (!ListUtils.isEmpty(data)) {
            resultCountTv.setVisibility(View.VISIBLE);
            // A refresh replaces the rows and a load-more appends them. For example, 20 rows sets
            // hasMore true, while 13 rows sets it false, so the footer stops at the next show.
            if (isRefreshing) {
                adapter.clear();
            }
            adapter.addAll(data);
            hasMore = data.size() == pageSize;
        } else {
            // An empty refresh hides the count and shows the empty layout with its image and
            // message. An empty load-more only ends paging.
            if (isRefreshing) {
                resultCountTv.setVisibility(View.GONE);
                justizsacheRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                justizsacheRecycleView.showEmpty();
                View emptyView = justizsacheRecycleView.getEmptyView();
                TextView emptyText = (TextView) emptyView.findViewById(R.id.emptyTv);
                ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
                emptyIv.setVisibility(View.VISIBLE);
                emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                emptyText.setText("暂未查询到符合条件的司法案件");
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    @Override
    public void showExportSuccess(Object data) {

    }

    @Override
    public void showRequestSuccess(Object data) {
        // Confirms that the export request was accepted and that the report will arrive by email.
        ToastUtil.show("预计3-5分钟发送至邮箱，请注意查收");
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the first load through the same path as pull-to-refresh. The null argument is
        // never read by onRefresh(RefreshLayout).
        onRefresh(null);
    }

    @Override
    protected void initView() {
        // Views must be bound before anything below touches them. The EventBus registration here
        // is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        enterType = getIntent().getIntExtra("enterType", 0);
        requestBean = (JustizsacheRequestBean) getIntent().getSerializableExtra("request");
        topBar.getTv_middle().setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_app_func_vip_flag_2),null);
        // A request passed in the intent keeps its own filters and is narrowed to the series by
        // the collapse settings. Without one, a new default bean is used.
        if(requestBean!=null){
            requestBean.setWithCollapse(false);
            requestBean.setCollapseKey(getIntent().getStringExtra("key"));
        }else{
            requestBean = new JustizsacheRequestBean();
        }
        initRecyclerView();
        topBar.setTv_middle("系列案件");
        ll_condition.setVisibility(View.GONE);
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
                // The email is checked in order: empty, then format. Only a valid address closes
                // the dialog, shows the loading indicator and exports the current requestBean.
                CustomDialogFragment dialogFragment = new CustomDialogFragment((fragment, email) -> {
                    if (TextUtils.isEmpty(email)) {
                        ToastUtil.show("请输入接收报告的邮箱");
                    } else if (ListUtils.isEmail(email)) {
                        if (null != requestBean) {
                            fragment.dismiss();
                            HudManager.showLoading(JustizsacheListBySameCaseActivity.this);
                            JustisacheExportBean exportBean = new JustisacheExportBean();
                            exportBean.setEmail(email);
                            exportBean.setQueryESJudicialCaseDTO(requestBean);
                            mPresenter.exportData(exportBean);
                        } else {
                            ToastUtil.show("服务参数有误");
                        }
                    } else {
                        ToastUtil.show("邮箱不符合规则");
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "customD");
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Stops both the refresh header and the load-more footer so neither keeps spinning after a
        // failed request.
        if (null != justizsacheRecycleView) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public JustizsacheContract.JustizsachePresenter initPresenter() {
        return new JustizsachePresenterImpl(this, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onConfirm() {
        // 多选确定按钮
        ArrayList<String> caseReasonItemSelect = new ArrayList<>();
        for (SelectInfoBean caseReasonItem : caseReasonItems) {
            if (caseReasonItem.isCheck()) {
                caseReasonItemSelect.add(caseReasonItem.getInfoName());
            }
        }
        requestBean.setCaseReason(ListUtils.isEmpty(caseReasonItemSelect) ? null : caseReasonItemSelect);
        onRefresh();
    }
}
