/*
 * Lists the orders that can be invoiced, page by page, and lets the user pick them singly or all
 * at once. The picks, their count and their summed amount then go to OpenInvoiceActivity. initView
 * binds views and creates the lists; initData requests the failed-invoice count and page 1,
 * answered through showInvoiceFailCount and showOrderList. orderList and the adapter hold the same
 * bean objects, so each bean's select flag is the shared selection state that updateSelection
 * turns into selectedOrders and the totals. isRefreshing and pageIndex tell showOrderList whether
 * a reply replaces or extends the list.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.model.BaseBodyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.InvoiceContract;
import com.galvorio.user.app.ui.me.bean.EciCreditBean;
import com.galvorio.user.app.ui.me.bean.InvoiceInfoBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.presenter2.InvoicePresenter;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CanOpenInvoiceListActivity extends BaseActivity<InvoiceContract.Presenter> implements InvoiceContract.View2, OnRefreshListener {

    private static CanOpenInvoiceListActivity instance;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(com.netease.nim.uikit.R.id.tips)
    TextView tips;
    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.cb_all)
    CheckBox checkBox;
    private RecyclerArrayAdapter<OrderListBean> adapter;
    /**
     * Page number of the latest request: it starts at 1, onRefresh resets it, and it rises by one
     * before each load-more request.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * True while a reply should replace the list (the first load and pull-to-refresh), false for
     * load-more replies, which append.
     */
    private boolean isRefreshing = true;
    /**
     * Set from each non-empty reply; load-more sends a request only while it is true.
     */
    private boolean hasMore = false;

    /**
     * Every order loaded so far, across pages and in display order; updateSelection scans it for
     * select flags.
     */
    List<OrderListBean> orderList;//订单列表
    private double totalPrice;
    /**
     * Rebuilt from orderList by updateSelection and handed to OpenInvoiceActivity by the next
     * button.
     */
    List<OrderListBean> selectedOrders;

    /**
     * Extra decimals are rounded half-even, so 0.125 shows as 0.12.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

    /**
     * 初始化列表的适配器
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        // Rows are inner OrderViewHolder instances, so their checkbox callbacks can reach this
        // activity's updateSelection.
        orderRecyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<OrderListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderViewHolder(parent, CanOpenInvoiceListActivity.this);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() { //翻页
                // Runs when the view_more footer appears at the end of the list. Selection is
                // reset before the next page is requested, so picks never span pages: every flag
                // in orderList is cleared, the rows are redrawn and the totals drop to zero.
                if (hasMore) {
                    isRefreshing = false;
                    pageIndex++;
                    selectedOrders.clear();//切换页面清空选中状态
                    for (int i = 0; i < orderList.size(); i++) {
                        orderList.get(i).setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelection();
                    loadOrders();
                } else {
                    // With no more pages, the footer stops asking for more.
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });

        // Toggles the tapped row's flag and redraws that row. Rebinding sets the row's checkbox,
        // whose listener reaches updateSelection when the checked state actually changes.
        adapter.setOnItemClickListener(position -> {
            if (adapter.getItem(position).isSelect()) {
                adapter.getItem(position).setSelect(false);
            }else{
                adapter.getItem(position).setSelect(true);
            }
            adapter.notifyItemChanged(position);
        });
    }

    /**
     * 订单列表
     */
    private void loadOrders() {
        // The presenter delivers the reply to showOrderList.
        mPresenter.queryOrderList(pageIndex, pageSize);
    }

    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoadingMessage(this, "");
        // Both requests go out together; the fail count only affects the tip banner.
        mPresenter.queryInvoiceFailCount();
        loadOrders();

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_invoice_order_list;
    }

    @Override
    protected void initView() {
        // Binding must come first so that the view fields used below are non-null.
        ButterKnife.bind(this);

        instance = this;

        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("");
        tvTitleRight.setText("");

        Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        tvTitleRight.setTypeface(typeface);
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);

        // Runs on every change of the select-all box, including the setChecked(false) in
        // showOrderList. Checking it sets the flag on every loaded order and unchecking clears
        // them all; the totals are rebuilt either way.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedOrders.clear();
            if (checkBox.isChecked()) {
                for (int i = 0; i < orderList.size(); i++) {
                    orderList.get(i).setSelect(true);
                }
                adapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < orderList.size(); i++) {
                    orderList.get(i).setSelect(false);
                }
                adapter.notifyDataSetChanged();
            }
            updateSelection();
        });
        // Created before setupRecyclerView, whose callbacks read them.
        selectedOrders = new ArrayList<>();
        orderList = new ArrayList<>();
        setupRecyclerView();
    }

    @Override
    public InvoiceContract.Presenter initPresenter() {
        return new InvoicePresenter(this, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 together with isRefreshing true makes showOrderList replace the loaded orders
        // instead of appending to them.
        isRefreshing = true;
        pageIndex = 1;
        loadOrders();
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                readyGo(InvoiceRecordListActivity.class);
                break;
            case R.id.tv_next:
                // Passes the price and count strings exactly as displayed, along with the
                // selectedOrders list object.
                OpenInvoiceActivity.start(CanOpenInvoiceListActivity.this, tvPrice.getText().toString(), tvSelectNum.getText().toString(), selectedOrders);
                break;
        }

    }

    /**
     * Rebuilds the selection from scratch each time, so the result does not depend on which
     * checkbox changed. An order with an empty amount counts but adds nothing to the total: orders
     * of 12.5 and 3 plus one without an amount give a count of 3 and a price of 15.50. The next
     * button is enabled only when at least one order is picked.
     */
    public void updateSelection() {
        selectedOrders.clear();
        totalPrice = 0;
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).isSelect()) {
                selectedOrders.add(orderList.get(i));
            }
        }
        for (int i = 0; i < selectedOrders.size(); i++) {
            if (!TextUtils.isEmpty(selectedOrders.get(i).getTransAmt())) {
                totalPrice += Double.parseDouble(selectedOrders.get(i).getTransAmt());
            }
        }

        tvSelectNum.setText("" + selectedOrders.size());
        tvPrice.setText("" + decimalFormat.format(totalPrice));

        if (selectedOrders.size() > 0) {
            tvNext.setEnabled(true);
            tvNext.setClickable(true);
            tvNext.setBackgroundResource(R.color.next2);
        } else {
            tvNext.setEnabled(false);
            tvNext.setClickable(false);
            tvNext.setBackgroundResource(R.drawable.bg_next1);
        }
    }

    /**
     * Binds one order row; as an inner class it can call the activity's updateSelection whenever
     * its checkbox changes.
     */
    class OrderViewHolder extends BaseViewHolder<OrderListBean> {
        private TextView titleView;
        private TextView timeView;
        private TextView statusView;
        private TextView amountView;
        private Activity activity;
        CheckBox checkBox;

        public OrderViewHolder(ViewGroup parent, Activity activity) {
            super(parent, R.layout.item_invoice_order_list);
            this.activity = activity;

            titleView = $(R.id.title);
            timeView = $(R.id.time);
            statusView = $(R.id.status);
            amountView = $(R.id.amt);
            checkBox = $(R.id.cb);
        }


        @Override
        public void setData(OrderListBean bean) {
            super.setData(bean);
            if (ListUtils.isNull(bean)) return;
            titleView.setText(bean.getOrderContent());
            // Prefers the order time and falls back to the pay time; when both are missing, the
            // time text is left unchanged.
            if (bean.getOrderTime() != null) {
                timeView.setText(DateUtils.format(bean.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
            } else if (bean.getPayTime() != null) {
                timeView.setText(DateUtils.format(bean.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (!TextUtils.isEmpty(bean.getTransAmt())) {
                /*处理0.00元和500.00元*/
                float amount = 0;
                // The float 500 becomes "500.0"; the dot is swapped for "-" because split takes a
                // regex, in which "." would match any character. A decimal part of "0" then shows
                // "500", while 12.5 keeps its fraction and shows "12.5". Zero shows empty text,
                // and a parse failure leaves amount at 0 and shows "0.0".
                try {
                    amount = Float.valueOf(bean.getTransAmt());
                    if (amount == 0) {
                        amountView.setText("");
                    } else if (amount > 0) {
                        String amountReplace = String.valueOf(amount).replace(".", "-");
                        String decimalPart = amountReplace.split("-")[1];
                        if (decimalPart.equals("00")||decimalPart.equals("0")) {
                            amountView.setText(amountReplace.split("-")[0] + "");
                        } else {
                            amountView.setText(amount + "");
                        }
                    }
                } catch (Exception e) {
                    LogUtil.error(e.getMessage());
                    amountView.setText(amount + "");
                }
            } else {
                amountView.setText("");
            }
            // A status outside the listed codes keeps the text left over from the row's previous
            // binding.
            if (!TextUtils.isEmpty(bean.getStatus())) {
                switch (bean.getStatus()) {
                    case "0":
                        statusView.setText("");
                        break;
                    case "1":
                        statusView.setText("");
                        break;
                    case "2":
                        statusView.setText("");
                        break;
                    case "":
                        statusView.setText("");
                        break;
                    default:
                        break;
                }
            }

            // The listener is replaced before setChecked below, so any change that setChecked
            // fires updates this bean rather than the one the recycled row showed before.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (checkBox.isChecked()) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
                updateSelection();
            });

            if (bean.isSelect()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        }

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Stops the pull-to-refresh spinner so that a failed request does not leave it running.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> bean) {
        mRefreshLayout.finishRefresh();
        // A null reply changes nothing beyond ending the refresh.
        if (bean != null) {
            if (isRefreshing) orderList.clear();
            // This fires the select-all listener only if the box was ticked; the listener then
            // clears every loaded flag and the totals.
            checkBox.setChecked(false);
            if (!ListUtils.isEmpty(bean.getDataList())) {
                if (isRefreshing) {
                    adapter.clear();
                }
                adapter.addAll(bean.getDataList());
                orderList.addAll(bean.getDataList());
                // For example, totalPage 3 after page 1 leaves hasMore true, and after page 3 it
                // becomes false.
                hasMore = bean.getTotalPage() > pageIndex;
                tvSum.setVisibility(View.VISIBLE);
                tvSum.setText("可开票订单（" + bean.getDataList().size() + "");
            } else {
                // An empty first page shows the empty-state layout and hides the count; an empty
                // later page just ends paging.
                if (isRefreshing) {
                    adapter.clear();
                    orderRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    orderRecyclerView.showEmpty();
                    View emptyView = orderRecyclerView.getEmptyView();
                    TextView tv = emptyView.findViewById(R.id.tvEmptyText);
                    ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                    tvSum.setVisibility(View.GONE);
                    tv.setText("暂无可开票订单信息");
                    emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                } else {
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }
    }

    @Override
    public void showEciSearchResult(String msg) {

    }

    @Override
    public void showEmailSent(String msg) {

    }

    @Override
    public void showEciCredit(EciCreditBean res) {

    }

    @Override
    public void showInvoiceSubmitted(EciCreditBean res) {

    }

    @Override
    public void showLastInvoiceInfo(InvoiceInfoBean res) {

    }

    @Override
    public void showInvoiceList(BaseBodyBean<InvoiceInfoBean> res) {

    }

    @Override
    public void showInvoiceInfo(InvoiceInfoBean bean) {

    }

    @Override
    public void showInvoiceFailCount(Integer integer) {
        // A null or non-positive count hides the tip banner; a positive count shows the banner
        // with that number.
        if (integer == null) {
            ll_tips.setVisibility(View.GONE);
        } else {
            if (integer > 0) {
                tips.setText("" + integer + "张发票开票失败，请前往开票记录核实原因");
                ll_tips.setVisibility(View.VISIBLE);
            } else {
                ll_tips.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Opens this screen from any context; it takes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CanOpenInvoiceListActivity.class));
    }

}
