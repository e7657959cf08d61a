/*
 * Shows a paged, pull-to-refresh list of invoice records that the presenter fetches and that this
 * activity renders. A refresh (from initData, a pull gesture or an EventBus event) resets to page
 * 1 in replace mode. Scrolling to the footer requests the next page in append mode. Every request
 * goes through loadInvoiceList, and the result comes back in showInvoiceList, which reads the
 * shared page, refreshing and hasMore fields to decide whether to replace, append, show the empty
 * view or stop paging. Tapping a row either opens its details or shows a toast, depending on its
 * status.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.activity.adapter.InvoiceItemViewHolder;
import com.galvorio.user.app.ui.me.activity.vip.MyOrderListActivity;
import com.galvorio.user.app.ui.me.bean.EciCreditBean;
import com.galvorio.user.app.ui.me.bean.InvoiceInfoBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.contract2.InvoiceContract;
import com.galvorio.user.app.ui.presenter2.InvoicePresenter;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceRecordListActivity extends BaseActivity<InvoiceContract.Presenter> implements InvoiceContract.View2, OnRefreshListener {
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_close_all)
    ImageView ivTitleCloseAll;

    /**
     * One-based page index sent to the presenter. It is reset to 1 on every refresh and only
     * incremented by the load-more callback when hasMore is true.
     */
    private int page = 1;
    private final int pageSize=20;
    /**
     * Set before each request and read when the response arrives. True makes showInvoiceList clear
     * the adapter before adding; false makes it append.
     */
    private boolean refreshing = true;
    /**
     * Starts false, so the load-more footer stops paging until a non-empty response reports more
     * pages than the current one.
     */
    private boolean hasMore = false;
    private RecyclerArrayAdapter<InvoiceInfoBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_invoice_record_list_;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy. Until then, onMessageEvent reloads the
        // list whenever an InvoiceInfoBean is posted.
        EventBus.getDefault().register(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("开票记录");
        ivTitleCloseAll.setVisibility(View.VISIBLE);

        tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        // onRefresh never reads its RefreshLayout argument, so passing null here just starts the
        // first page-1 load.
        onRefresh(null);
    }

    /**
     * RecyclerView初始化
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        adapter = new RecyclerArrayAdapter<InvoiceInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new InvoiceItemViewHolder(parent,InvoiceRecordListActivity.this);
            }
        };
        orderRecyclerView.setAdapterWithProgress(adapter);
// 滑到底部时加载下一页
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Only asks for the next page when the last response allowed it. Example:
                // totalPage 3 after page 1 gives hasMore true, so page becomes 2 and is appended.
                // Otherwise the footer is stopped.
                if (hasMore) {
                    refreshing = false;
                    page++;
                    loadInvoiceList();
                } else {
                    adapter.stopMore();
                }

            }

            @Override
            public void onMoreClick() {
                // Only switches to append mode; no request is made here.
                refreshing = false;
            }
        });

        adapter.setNoMore(R.layout.view_nomore);
        // Status "1" or "3" opens the details screen with the invoice id, while "0" and "5" each
        // show their own toast. Any other value, including null (equals on a literal is false for
        // null), falls through to the last toast.
        adapter.setOnItemClickListener(position -> {
            if ("1".equals(adapter.getItem(position).getStatus())||
                    "3".equals(adapter.getItem(position).getStatus())){

                InvoiceDetailsActivity.start(this, adapter.getItem(position).getInvoiceId());
            }else if ("0".equals(adapter.getItem(position).getStatus())){
                ToastUtil.show("发票暂未生成,请耐心等待");
            }else if ("5".equals(adapter.getItem(position).getStatus())){
                ToastUtil.show("开票受理中，请稍后查看");
            }else {
                ToastUtil.show("发票已作废");
            }
        });

    }

    private void loadInvoiceList() {
        // Asynchronous; the data or failure comes back through showInvoiceList or
        // showNetWorkError, which use the page and refreshing values current at that time.
        mPresenter.queryInvoiceList(page,pageSize);
    }

    @Override
    public InvoiceContract.Presenter initPresenter() {
        return new InvoicePresenter(this,this);
    }

    @Override
    public void showEciCredit(EciCreditBean bean) {

    }

    @Override
    public void showInvoiceSubmitted(EciCreditBean bean) {

    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> bean) {

    }

    @Override
    public void showInvoiceList(BaseBodyBean<InvoiceInfoBean> bean) {
        // Runs before the null check, so the pull header is released even when bean is null.
        mRefreshLayout.finishRefresh();
        if (bean != null) {
            if (!ListUtils.isEmpty(bean.getDataList())) {
                if (refreshing) {
                    adapter.clear();
                }
                adapter.addAll(bean.getDataList());
                // Compares the server's page count with the page just loaded. Example: totalPage 2
                // after page 2 gives false, so the next footer show calls stopMore instead of
                // loading.
                hasMore = bean.getTotalPage() > page;

            } else {
                // An empty first page replaces the list with an empty view carrying its own text
                // and image. An empty later page keeps the existing rows and just ends paging.
                if (refreshing) {
                    adapter.clear();
                    orderRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    orderRecyclerView.showEmpty();
                    View view = orderRecyclerView.getEmptyView();
                    TextView tv_status = (TextView) view.findViewById(R.id.text);
                    ImageView iv_status = (ImageView) view.findViewById(R.id.emptyIv);
                    tv_status.setText("暂无开票订单信息");
                    iv_status.setImageResource(R.drawable.ic_null_fapiao);
                } else {
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }
    }

    @Override
    public void showLastInvoiceInfo(InvoiceInfoBean bean) {

    }

    @Override
    public void showInvoiceInfo(InvoiceInfoBean bean) {

    }

    @Override
    public void showEciSearchResult(String msg) {
    }

    @Override
    public void showInvoiceFailCount(Integer integer) {

    }

    @Override
    public void showEmailSent(String msg) {
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The views may already be gone when a late network failure arrives. When they exist, both
        // the pull header and the load-more footer are stopped so neither keeps spinning.
        if (orderRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvoiceInfoBean event) {
        // Any posted InvoiceInfoBean, whatever its content, triggers a full reload from page 1 on
        // the main thread.
        onRefresh(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Replace mode must be set before the request, because showInvoiceList reads it when the
        // response arrives.
        refreshing = true;
        page = 1;
        loadInvoiceList();
    }

    @OnClick({R.id.iv_title_close_all, R.id.ll_title_left})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Finishes every recorded instance of the four screens that lead here, skipping any class
        // not in the record, then finishes this activity, so the whole flow closes in one tap.
        if (id == R.id.iv_title_close_all) {
            if (ActivityManageUtil.getInstance().containsRecord(CanOpenInvoiceListActivity.class)){
                ActivityManageUtil.getInstance().finishActivitiesOfClass(CanOpenInvoiceListActivity.class);
            }
            if (ActivityManageUtil.getInstance().containsRecord(OpenSucceeActivity.class)){
                ActivityManageUtil.getInstance().finishActivitiesOfClass(OpenSucceeActivity.class);
            }
            if (ActivityManageUtil.getInstance().containsRecord(OpenInvoiceActivity.class)){
                ActivityManageUtil.getInstance().finishActivitiesOfClass(OpenInvoiceActivity.class);
            }
            if (ActivityManageUtil.getInstance().containsRecord(MyOrderListActivity.class)){
                ActivityManageUtil.getInstance().finishActivitiesOfClass(MyOrderListActivity.class);
            }
            finish();
        } else if (id == R.id.ll_title_left) {
            finish();
        }
    }
}
