/*
 * Lists coupons requested with status "1" in pages of 20. Pull-to-refresh restarts at page 1, and
 * the adapter's load-more appends later pages. The top bar's right button asks the server to clear
 * them and empties the list when that succeeds. Paging uses the same stale-response check and
 * rollback as the main coupon list, but a response without data keeps the page number. A plain
 * empty view only appears after the first request completes.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.me.activity.adapter.NewCoupoyAdapter;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.List;

public class UselessTicketListActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created with mode 1 in initView; initData needs it to exist already.
     */
    private NewCoupoyAdapter adapter;

    /**
     * Next page to request; reset by refresh, incremented by load-more, and rolled back on error
     * or failure.
     */
    private int pageIndex = 1;
    private View emptyView;

    @Override
    protected int initContentView() {
        return R.layout.activity_useless_ticket_list;
    }

    @Override public Marker initPresenter() {
        return null;
    }

    @Override protected void initData() {
        super.initData();
        // Triggers the refresh listener, which sets pageIndex to 1 before loading.
        refreshLayout.autoRefresh();
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_layout, recyclerView, false);
        // The common empty layout's button is hidden, leaving only the text.
        emptyView.findViewById(R.id.txt_btn).setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.tv_name)).setText("暂无数据");
        // Hidden until onRequestFinished enables it.
        adapter.isUseEmpty(false);
    }

    @Override protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadCoupons();
            }
        });
        adapter = new NewCoupoyAdapter(null, 1);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                loadCoupons();
            }
        }, recyclerView);
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override public void onRightClick(View v) {
                // Clear all expired coupons
                if (!ListUtils.isEmpty(adapter.getData())) {
                    ServiceFactory.getInstance().create(WalletService.class)
                            .coupoyClear()
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new BaseBeanObserver<Boolean>() {
                                @Override public void onDataCallback(Boolean data) {
                                    // On true the local list is emptied as well, without reloading
                                    // from the server.
                                    if (data) {
                                        ToastUtil.show("清除成功");
                                        adapter.replaceData(null);
                                    } else {
                                        ToastUtil.show("清除失败");
                                    }
                                }

                                @Override public void onError(Throwable t) {
                                    super.onError(t);
                                    showNetWorkError();
                                }

                                @Override public void onFailure(Throwable e, String errorMsg) {
                                    showNetWorkError();
                                }
                                // A response with no data counts as a failed clear.
                                @Override public void onNullDataCallBack() {
                                    ToastUtil.show("清除失败");
                                }
                            });
                }
            }
        });
    }

    private void loadCoupons() {
        final int requestPage = pageIndex;
        // Status "1", with no product, count or company filter.
        ServiceFactory.getInstance().create(WalletService.class)
                .coupoyList(pageIndex, 20, "1", null, null, null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new BaseBeanObserver<CoupoyListBean>() {
                    @Override public void onDataCallback(CoupoyListBean data) {
                        // Drops responses whose page no longer matches, e.g. a load-more answered
                        // after a refresh.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        List<CoupoyBean> dataList = data.getDataList();
                        // Page 1 replaces the list even when it is empty, which clears older rows.
                        if (pageIndex == 1) {
                            adapter.replaceData(dataList);
                        } else {
                            if (!ListUtils.isEmpty(dataList)) {
                                adapter.addData(dataList);
                            }
                        }
                        // 20 items means another page may exist; fewer items end load-more.
                        adapter.setEnableLoadMore(dataList.size() == 20);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        // Only the latest non-first page rolls back, so the next load-more retries
                        // that page.
                        if (requestPage > 1 && requestPage == pageIndex) {
                            pageIndex--;
                        }
                    }

                    @Override public void onFailure(Throwable e, String errorMsg) {
                        if (requestPage > 1 && requestPage == pageIndex) {
                            pageIndex--;
                        }
                        showNetWorkError();
                    }

                    @Override public void onHttpEnd() {
                        super.onHttpEnd();
                        onRequestFinished();
                    }

                    // Unlike errors and failures, a response without data leaves pageIndex
                    // unchanged.
                    @Override public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Runs after each request: it stops the spinners and from then on lets the empty view appear.
     */
    private void onRequestFinished() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
            adapter.isUseEmpty(true);
            adapter.setEmptyView(emptyView);
        }
    }
}
