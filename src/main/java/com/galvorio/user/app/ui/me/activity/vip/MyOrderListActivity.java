/*
 * Shows a paged list of orders with pull-to-refresh and load-more. Every fetch goes through
 * requestOrderList to the presenter's queryOrderList with the current pageNo and pageSize, and the
 * result comes back in showOrderList. That method replaces or extends the adapter depending on
 * isRefreshing. These three fields form shared state. A fresh load (first load, pull-down or the
 * EventBus event) sets isRefreshing and resets pageNo to 1 before requesting, while the load-more
 * footer clears isRefreshing and increments pageNo. The other View2 callbacks are left empty here.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.me.activity.adapter.OrderItemViewHolder;
import com.galvorio.user.app.ui.me.activity.invoice.CanOpenInvoiceListActivity;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderListActivity extends BaseActivity<CoinContract.Presenter> implements CoinContract.View2, OnRefreshListener {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in setupRecyclerView; showOrderList and showNetWorkError use it, so it must exist
     * before any response arrives.
     */
    private RecyclerArrayAdapter<OrderListBean> orderAdapter;
    /**
     * One-based page index sent with each request; the first load asks for page 1 and each
     * load-more step adds one.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    /**
     * True means the next response replaces the list rather than appending to it; it starts true
     * so the first load from initData clears the adapter.
     */
    private boolean isRefreshing = true;
    /**
     * Recomputed from each non-empty response as totalPage > pageNo. For example, totalPage 3 with
     * pageNo 2 gives true, and the same total with pageNo 3 gives false.
     */
    private boolean hasMore = false;


    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.orderRecyclerView.setLayoutManager(linearLayoutManager);
        this.mRefreshLayout.setOnRefreshListener(this);
        this.mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        this.mRefreshLayout.setHeaderHeight(48.0f);
        // The adapter is assigned to the field inside this call, so the setMore and setNoMore
        // calls just below can use orderAdapter.
        this.orderRecyclerView.setAdapterWithProgress(orderAdapter = new RecyclerArrayAdapter<OrderListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderItemViewHolder(parent, MyOrderListActivity.this);
            }
        });
        this.orderAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Fetches the next page only when the last response reported more pages; otherwise
                // it stops the footer so no request is sent.
                if (hasMore) {
                    isRefreshing = false;
                    pageNo++;
                    requestOrderList();
                } else {
                    orderAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        this.orderAdapter.setNoMore(R.layout.view_nomore);
        // Passes the clicked OrderListBean to the detail screen under the key "bean", which
        // requires the bean to be Serializable.
        orderAdapter.setOnItemClickListener(i -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", orderAdapter.getItem(i));
            readyGo(MyOrderDetailActivity.class, bundle);
        });
    }

    /**
     * Reads pageNo at call time, so callers must set pageNo and isRefreshing before calling.
     */
    private void requestOrderList() {
        mPresenter.queryOrderList(pageNo, pageSize);
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows the loading indicator before the first request for page 1.
        HudManager.showLoadingMessage(this, "");
        requestOrderList();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Needed for onMessageEvent to receive events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // The right-hand action stays hidden until showOrderList receives a non-empty page; it
        // then opens the invoice list.
        topBar.getTv_right().setVisibility(View.GONE);
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                CanOpenInvoiceListActivity.start(MyOrderListActivity.this);

            }
        });
        setupRecyclerView();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when a ToFinishActivityBean is posted, and reloads from page 1 in
     * the same way as a pull-down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean evens) {
        isRefreshing = true;
        pageNo = 1;
        requestOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = true;
        pageNo = 1;
        requestOrderList();
    }

    /**
     * On a network failure, stops both the refresh header and the load-more footer so neither
     * keeps spinning.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (orderRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            orderAdapter.stopMore();
        }
    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> response) {

        // Finishes the refresh first so the header stops even when the response is null and
        // nothing else runs.
        mRefreshLayout.finishRefresh();
        if (response != null) {
            if (!ListUtils.isEmpty(response.getDataList())) {
                topBar.getTv_right().setVisibility(View.VISIBLE);
                if (isRefreshing) {
                    // Only a fresh load clears the list; a load-more response is appended after
                    // the existing items.
                    orderAdapter.clear();
                }
                orderAdapter.addAll(response.getDataList());
                hasMore = response.getTotalPage() > pageNo;
            } else {
                // An empty page on a fresh load means there are no orders, so the empty view is
                // shown. An empty page during load-more only ends paging.
                if (isRefreshing) {
                    topBar.getTv_right().setVisibility(View.GONE);
                    orderAdapter.clear();
                    orderRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    orderRecyclerView.showEmpty();
                    // The empty view is set up by setEmptyView just above, so its child views can
                    // only be looked up after that call.
                    View emptyView = orderRecyclerView.getEmptyView();
                    TextView tipTextView = emptyView.findViewById(R.id.tipTextView);
                    ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                    tipTextView.setText("暂无交易记录");
                    emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                } else {
                    hasMore = false;
                    orderAdapter.stopMore();
                }
            }
        }
    }

    /**
     * This and the remaining empty View2 callbacks have no effect on this screen.
     */
    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean bindInfoBean) {

    }

    @Override
    public void showOrderDetail(OrderListBean orderDetailBean) {

    }

    @Override
    public void showPayInfo(PayAliResponse payAliResponse) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalanceBean) {

    }

    @Override
    public void showCreateOrder(WinCreateOrderBean winCreateOrderBean) {

    }

    @Override
    public void showResult(Object obj) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> voucherList) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> response) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> data) {

    }

    /**
     * WalletPresenter2 supplies the queryOrderList used by requestOrderList and reports back
     * through this View2.
     */
    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, this);
    }

    @Override
    public void showAliStatus(Object response) {

    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> ms) {

    }
}
