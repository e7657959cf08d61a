/*
 * Shows a paged, pull-to-refresh list of the signed-in user's own case sources, always requested
 * with type "PUB". initView binds the views, registers with EventBus and builds the adapter with a
 * load-more footer. initData then requests the page held in page, and the response either fills
 * the adapter, shows a styled empty view or stops the footer. Pull-to-refresh and a
 * RefreshAttentionBean event both reset page, firstPage and loadingMore and reload from page 1,
 * while the footer advances page and clears firstPage first. onDestroy unbinds the views, and the
 * data and error paths check for that before touching the UI.
 */
package com.galvorio.user.app.ui.me.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.adapter.CaseSourceNewItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.request.CaseSourceService;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCaseSourcePublishActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseSourceRecycleView;
    Unbinder unbinder;

    private RecyclerArrayAdapter<CaseSourceNewBean> adapter;
    /**
     * Set from the size of the last non-empty page and read by the load-more footer to decide
     * whether to request another page.
     */
    private boolean hasMore;
    /**
     * One-based page number sent to the service; reset to 1 by refresh and by the event, and
     * incremented by each load-more.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * When true, the next successful response replaces the list and an empty response shows the
     * empty view. When false, results are appended and an empty response ends paging.
     */
    private boolean firstPage = true;
    private boolean loadingMore;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Requests the page numbered by the field page, so callers set page and firstPage before
     * calling. The callback reads firstPage when the response arrives, not when the request was
     * sent.
     */
    private void loadCaseSource(String type) {
        ServiceFactory.getInstance().create(CaseSourceService.class).myCaseSource(type, page, pageSize)
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<CaseSourceNewBean>>() {
            @Override
            public void onDataCallback(List<CaseSourceNewBean> bean) {
                // Views are null once unbound in onDestroy; a late response has nothing to update.
                if (caseSourceRecycleView == null) {
                    return;
                }
                // Ends any pull-to-refresh animation on each response that gets past the unbound
                // check, whether or not it carried data.
                mRefreshLayout.finishRefresh();
                if (!ListUtils.isEmptyList(bean)) {
                    if (firstPage) {
                        adapter.clear();
                    }
                    adapter.addAll(bean);
                    adapter.notifyDataSetChanged();
                    // A full page suggests more may follow. With pageSize 20, a page of 20 items
                    // keeps hasMore true, while a page of 13 sets it false, so the footer stops
                    // the next time it shows.
                    hasMore = bean.size() == pageSize;
                } else {
                    // On the first page an empty result means the user has published nothing, so
                    // the empty layout is styled and shown. On a later page it only means paging
                    // has run out.
                    if (firstPage) {
                        caseSourceRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                        caseSourceRecycleView.showEmpty();
                        View emptyView = caseSourceRecycleView.getEmptyView();
                        emptyView.setBackgroundColor(ContextCompat.getColor(MyCaseSourcePublishActivity.this, R.color.colorActivity));
                        TextView emptyTv = emptyView.findViewById(R.id.emptyTv);
                        ImageView emptyImg = emptyView.findViewById(R.id.emptyIv);
                        emptyImg.setVisibility(View.VISIBLE);
                        emptyImg.setImageResource(R.mipmap.case_source_shenqing);
                        emptyTv.setText("您还没有发布的案件");
                    } else {
                        hasMore = false;
                        adapter.stopMore();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every failure path ends in showNetWorkError, which also ends the refresh and
                // stops the footer.
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                showNetWorkError();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Load-more and refresh both reuse this method after adjusting the paging fields.
        loadCaseSource("PUB");
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_source_publish_list;
    }

    @Override
    protected void initView() {
        // Binding must come before any use of the view fields below; the returned Unbinder is kept
        // so onDestroy can null them.
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(this);
        caseSourceRecycleView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<CaseSourceNewBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseSourceNewItemViewHolder(parent, 1, MyCaseSourcePublishActivity.this);
            }
        };

        // setAdapterWithProgress lets the recycler view switch between progress, content and the
        // empty view that the callback sets up.
        caseSourceRecycleView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more,
                new RecyclerArrayAdapter.OnMoreListener() {
                    @Override
                    public void onMoreShow() {
                        // Runs when the footer scrolls into view. The next page is requested only
                        // if the last page was full; otherwise the footer is stopped.
                        if (hasMore) {
                            loadingMore = true;
                            firstPage = false;
                            page++;
                            initData();
                        } else {
                            adapter.stopMore();
                        }
                    }

                    @Override
                    public void onMoreClick() {
                        // Clicking the footer only clears firstPage; the page number is not
                        // changed here.
                        firstPage = false;
                    }
                });
        // position indexes the adapter's full data list, so it follows the order in which items
        // were added across pages.
        adapter.setOnItemClickListener(position ->
                AppHelper.openCaseSourceDetail(MyCaseSourcePublishActivity.this, adapter.getAllData().get(position)));
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the view fields. The response callback and showNetWorkError test for
        // that to skip UI work for requests that finish after the screen is gone.
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; any RefreshAttentionBean post reloads the list from the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAttentionBean bean) {
        firstPage = true;
        loadingMore = false;
        page = 1;
        initData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The Handler is created on the calling thread, so the reset and reload run there after
        // 500 ms. The refresh animation keeps running until a response or error ends it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                firstPage = true;
                loadingMore = false;
                page = 1;
                initData();
            }
        }, 500);

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Null once unbound, in which case only the base error handling runs.
        if (caseSourceRecycleView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }
}
