/*
 * Shows the user's coupon list from WalletService in pages of 20. Pull-to-refresh restarts at page
 * 1, and the adapter's load-more appends later pages. The "type" extra picks the mode: 0 shows a
 * custom empty view and reloads on every resume, and 2 lets the user pick a usable coupon and
 * returns it as the activity result. Every request goes through loadCoupons, which tags each
 * response with the page it asked for, and then through onRequestFinished, which stops the
 * spinners. initView must run before initData, because initData uses the adapter that initView
 * creates.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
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
import com.galvorio.user.app.ui.presenter2.WalletPresenter;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.List;

public class TicketListActivity extends BaseWithDialogActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private NewCoupoyAdapter couponAdapter;

    /**
     * Screen mode from the "type" extra; values 0 and 2 change behaviour here, and the value is
     * also handed to the adapter.
     */
    private int ticketType = 0;
    /**
     * Count filter from the "count" extra; 0 is passed to the server as null.
     */
    private Integer count;
    /**
     * Page to request next, starting at 1; refresh resets it, load-more increments it, and a
     * failed load-more rolls it back.
     */
    private int pageIndex = 1;
    /**
     * Code of the coupon already chosen; it is only used to pre-check items when companyVipType is
     * 2.
     */
    private String voucherCode;
    /**
     * Null when the extra is absent or 0, so requests carry null instead of 0.
     */
    private Integer companyVipType;
    private String productCode;

    @Override
    protected int initContentView() {
        return R.layout.activity_ticket_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // Only mode 0 builds the empty view and its two tap targets; other modes never give the
        // adapter an empty view.
        if (ticketType == 0) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.empty_coupoy, recyclerView, false);
            RTextView tvGo = emptyView.findViewById(R.id.tv_go);
            ImageView ivUseless = emptyView.findViewById(R.id.iv_useless);
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a full-screen web page whose query carries the current session id, the
                    // stored identity value (default "2") and the app version name.
                    FullScreenWebViewActivity.start(TicketListActivity.this, "https://m.mall.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&signTab=dh&identity=" + SpUtil.getString("key_identity_value", "2") + "&version=" + AppUtils.getVersionName());
                }
            });
            ivUseless.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readyGo(UselessTicketListActivity.class);
                }
            });
        }
        // The footer is added in every mode and opens the expired-coupon list when tapped.
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_coupoy, recyclerView, false);
        // Keeps the empty view hidden until a request has finished, so an empty list is not shown
        // before any data arrives; onRequestFinished turns it on.
        couponAdapter.isUseEmpty(false);
        couponAdapter.addFooterView(footerView);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(UselessTicketListActivity.class);
            }
        });
        // Triggers the refresh listener set in initView, which resets pageIndex to 1 before
        // loading.
        refreshLayout.autoRefresh();

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ticketType = getIntent().getIntExtra("type", 0);
        companyVipType = getIntent().getIntExtra("companyVipType", 0);
        if (companyVipType.intValue() == 0) {
            companyVipType = null;
        }
        voucherCode = getIntent().getStringExtra("id");
        productCode = getIntent().getStringExtra("productCode");
        count = getIntent().getIntExtra("count", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Paging is driven by the adapter's load-more, not by the refresh layout's footer.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Status "0" asks for the current coupon list; a count of 0 is passed as null.
                loadCoupons("0", productCode, count == 0 ? null : count, companyVipType);
            }
        });
        couponAdapter = new NewCoupoyAdapter(null, ticketType);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented first so loadCoupons reads the new page number; a failed load moves
                // it back.
                pageIndex++;
                loadCoupons("0", productCode, count == 0 ? null : count, companyVipType);
            }
        }, recyclerView);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In selection mode the chosen coupon is returned to the caller
                if (2 == ticketType) {
                    CoupoyBean item = couponAdapter.getItem(position);
                    // Unusable coupons stay on screen with a toast; only a valid one is returned
                    // under the "data" extra with RESULT_OK.
                    if (item.isValidity()) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.show("该优惠券暂不可用");
                    }
                }
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // In mode 0 the list reloads whenever the screen comes back into view, for example after
        // returning from the expired list or the web page.
        if (ticketType == 0) {
            refreshLayout.autoRefresh();
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    private View footerView;
    private View emptyView;

    /**
     * Requests page pageIndex with size 20; status, product code, count and company type are
     * passed through unchanged.
     */
    private void loadCoupons(String status, String productCode, Integer count, Integer companyVipType) {
        // Captured so the callbacks can tell whether this response is still the latest; a refresh
        // or another load-more in between changes pageIndex.
        final int requestPage = pageIndex;
        ServiceFactory.getInstance().create(WalletService.class)
                .coupoyList(pageIndex, 20, status, productCode, count, companyVipType)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new BaseBeanObserver<CoupoyListBean>() {
                    @Override public void onDataCallback(CoupoyListBean data) {
                        // Stale responses are dropped, e.g. a page 3 load-more that is answered
                        // after a refresh has reset pageIndex to 1.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        tvNum.setText(StringUtils.defaultIfEmpty("" + data.getTotalNum(), "0"));
                        List<CoupoyBean> dataList = data.getDataList();

                        // Mark the previously selected voucher as checked
                        if (ListUtils.isNotNull(companyVipType) && companyVipType == 2 &&
                                !TextUtils.isEmpty(voucherCode) && !ListUtils.isEmpty(dataList)) {
                            // Every item is set explicitly, so only the item matching voucherCode
                            // ends up checked, whatever the server sent.
                            for (int i = 0; i < dataList.size(); i++) {
                                if (voucherCode.equals(dataList.get(i).getVoucherCode())) {
                                    dataList.get(i).setCheck(true);
                                } else {
                                    dataList.get(i).setCheck(false);
                                }
                            }
                        }
                        // Page 1 replaces the list, and an empty first page clears it so the empty
                        // view can show; later pages only append when they are non-empty.
                        if (requestPage == 1) {
                            if (!ListUtils.isEmpty(dataList)) {
                                couponAdapter.replaceData(dataList);
                            } else {
                                couponAdapter.setNewData(null);
                            }
                        } else {
                            if (!ListUtils.isEmpty(dataList)) {
                                couponAdapter.addData(dataList);
                            }
                        }
                        // A full page of 20 keeps load-more on; a shorter page, e.g. 7 items,
                        // marks the end.
                        couponAdapter.setEnableLoadMore(dataList.size() == 20);
                    }

                    @Override public void onFailure(Throwable e, String errorMsg) {
                        // Rolls back only when this failed request is still the latest load-more.
                        // For example, page 3 fails, pageIndex returns to 2, and the next
                        // load-more asks for 3 again. Page 1 is never decremented.
                        if (requestPage == pageIndex && pageIndex > 1) {
                            pageIndex--;
                        }
                        showNetWorkError();
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        if (requestPage == pageIndex && pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    // Stops the refresh and load-more spinners once the request is done.
                    @Override public void onHttpEnd() {
                        super.onHttpEnd();
                        onRequestFinished();
                    }

                    // A response without data is handled like a failure, including the page
                    // rollback.
                    @Override public void onNullDataCallBack() {
                        if (requestPage == pageIndex && pageIndex > 1) {
                            pageIndex--;
                        }
                        showNetWorkError();
                    }
                });
    }

    private void onRequestFinished() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (couponAdapter != null) {
            // Only mode 0 has an empty view; enabling it here, after a response, is what lets it
            // appear.
            if (ticketType == 0) {
                couponAdapter.isUseEmpty(true);
                couponAdapter.setEmptyView(emptyView);
            }
            // Lets the adapter fire the next load-more request.
            couponAdapter.loadMoreComplete();
        }
    }

    /**
     * No presenter; all loading happens directly in this activity.
     */
    @Override public WalletPresenter initPresenter() {
        return null;
    }
}
