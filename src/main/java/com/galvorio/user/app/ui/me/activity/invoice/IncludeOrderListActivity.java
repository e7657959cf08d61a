/*
 * Shows a read-only list of orders passed in the launching intent, and opens an order's detail
 * screen when a row is tapped. start packs the list as a Serializable extra, and initView unpacks
 * it into a new adapter. No presenter is used.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.activity.adapter.OrderItemViewHolder;
import com.galvorio.user.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.galvorio.user.app.ui.me.bean.OrderListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 包含订单
 */
public class IncludeOrderListActivity extends BaseActivity{
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private List<OrderListBean> orderList = new ArrayList<>();
    private RecyclerArrayAdapter<OrderListBean> adapter;

    /**
     * The list is cast to Serializable, so the List implementation passed in must itself be
     * Serializable, as ArrayList is, or the cast throws.
     */
    public static void start(Context context, List<OrderListBean> bean) {
      Intent intent = new Intent(context, IncludeOrderListActivity.class);
      intent.putExtra("orderList", (Serializable) bean);
      context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
      return R.layout.activity_include_order_list;
    }

    @Override
    protected void initView() {
      ButterKnife.bind(this);
      // Reads back the extra that start wrote under the same "orderList" key.
      orderList = (List<OrderListBean>) getIntent().getSerializableExtra("orderList");
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      recyclerView.setLayoutManager(layoutManager);
      adapter = new RecyclerArrayAdapter<OrderListBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
          return new OrderItemViewHolder(parent, IncludeOrderListActivity.this);
        }
      };
      recyclerView.setAdapterWithProgress(adapter);
      adapter.addAll(orderList);
      // The tapped item is looked up by position and passed to the order detail screen as the
      // serializable extra "bean".
      adapter.setOnItemClickListener(position -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", adapter.getItem(position));
        readyGo(MyOrderDetailActivity.class,bundle);
      });
    }

    @Override
    public Marker initPresenter() {
      // Returns no presenter. This screen only displays data it was given.
      return null;
    }

}
