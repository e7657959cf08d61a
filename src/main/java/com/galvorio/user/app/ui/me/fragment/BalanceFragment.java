/*
 * Shows one of two paged, pull-to-refresh lists on the balance screen, chosen once from the
 * "position" argument. RecycleViewUtil calls the loader lambda with a page and page size. The
 * lambda asks WalletPresenter for balance records or for money waiting to be credited. The
 * presenter answers through a View2 callback, which hands the rows, or null, to loadComplete. One
 * adapter binds both row types, choosing by the runtime class of each row.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.utils.NumberUtils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.WalletContract;
import com.galvorio.user.app.ui.me.activity.wallet.BalanceDetailActivity;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;
import com.galvorio.user.app.ui.presenter2.WalletPresenter;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;

import java.util.ArrayList;

/**
 * A page of the balance screen: "position" 0 the balance records (a tap opens the record), 1 the
 * money waiting to be credited.
 */
public class BalanceFragment extends BaseFragment<WalletContract.Presenter> implements WalletContract.View2 {

    /**
     * Drives paging and refresh; must be assigned in bindViews before any presenter callback calls
     * loadComplete on it.
     */
    private RecycleViewUtil<Object> pageHelper;
    /**
     * Which list this page shows; read once in bindViews and read again by the loader and click
     * lambdas each time they run.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // A missing bundle or key falls back to 0, the balance-records list.
        position = getArguments() == null ? 0 : getArguments().getInt("position", 0);
        RecordAdapter adapter = new RecordAdapter();
        // The loader lambda reads position when it runs, not when it is made, so the value read
        // above is the one used.
        pageHelper = new RecycleViewUtil<>((PtrClassicFrameLayout) view.findViewById(R.id.pcf_refresh_layout),
                view.findViewById(R.id.recycler_view), adapter, true, (page, pageSize) -> {
            if (position == 0) {
                mPresenter.moneyBalanceRecord(page, pageSize);
            } else {
                mPresenter.getRecordedBalance(page, pageSize);
            }
        });
        // Only the balance-records list opens a detail screen; the cast relies on that list
        // holding BalanceListBean.DataListBean rows.
        adapter.setOnItemClickListener((v, index) -> {
            if (position == 0) {
                startActivity(new Intent(getActivity(), BalanceDetailActivity.class)
                        .putExtra("data", (BalanceListBean.DataListBean) adapter.dataList.get(index)));
            }
        });
        // Starts the first page load once the adapter and click listener are in place.
        pageHelper.loadData(true);
    }

    @Override
    public WalletContract.Presenter createPresenter() {
        return new WalletPresenter(getActivity(), this);
    }

    @Override
    public void showBalanceList(BalanceListBean data) {
        // Copies the rows into an ArrayList<Object> to fit the adapter's element type; a null
        // response is passed as null so the helper can end its loading state.
        pageHelper.loadComplete(data == null ? null : new ArrayList<Object>(data.getDataList()));
    }

    @Override
    public void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> data) {
        // Same hand-off for the waiting-money rows, taken from the body's data list.
        pageHelper.loadComplete(data == null ? null : new ArrayList<Object>(data.getDataList()));
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Ends any running refresh or page load, so the list does not stay in a loading state
        // after a failed request.
        pageHelper.loadComplete(null);
    }

    /**
     * This screen shows no coin or voucher data, so the remaining callbacks of
     * WalletContract.View2 do nothing.
     */
    @Override
    public void showCoinList(WinCoinListBean data) {
    }

    @Override
    public void showCouponList(CoupoyListBean data) {
    }

    @Override
    public void showCouponCount(int data) {
    }

    @Override
    public void showMoneyBalance(Number data) {
    }

    @Override
    public void showCoinCount(WinCoinCountBean data) {
    }

    @Override
    public void showCoinCountDetail(WinCoinCountBean data) {
    }

    /**
     * Rows of either list: what, when, and the amount.
     */
    private class RecordAdapter extends BaseSimpleAdapt<Object> {

        /**
         * Starts with an empty list that the paging helper fills.
         */
        RecordAdapter() {
            super(getActivity(), new ArrayList<>(), 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_record, parent, false));
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int index) {
            TextView desc = holder.itemView.findViewById(R.id.desc);
            TextView time = holder.itemView.findViewById(R.id.time);
            TextView amount = holder.itemView.findViewById(R.id.amount);
            // Rows arrive as Object; the class test below decides which set of fields is shown.
            Object item = dataList.get(index);
            if (item instanceof BalanceListBean.DataListBean) {
                BalanceListBean.DataListBean record = (BalanceListBean.DataListBean) item;
                desc.setText(record.getTransDesc());
                // A null time shows an empty string instead of calling the formatter.
                time.setText(record.getSystemTime() == null ? "" : DateUtils.format(record.getSystemTime(), "yyyy-MM-dd HH:mm"));
                // A cdSign of "1" gives a minus sign and any other value a plus, so a record with
                // a null sign shows as a credit.
                amount.setText(("1".equals(record.getCdSign()) ? "-" : "+") + NumberUtils.formatAmount(record.getTransAmt()));
            } else {
                BalanceListBean.DataListBean1 record = (BalanceListBean.DataListBean1) item;
                desc.setText(record.getMemo());
                time.setText(record.getSettleTime());
                // stripTrailingZeros with toPlainString drops zero decimals without scientific
                // notation, for example 12.50 shows "+12.5" and 100.00 shows "+100". A null amount
                // shows nothing, not "+".
                amount.setText(record.getSettleAmt() == null ? "" : "+" + record.getSettleAmt().stripTrailingZeros().toPlainString());
            }
        }
    }
}
