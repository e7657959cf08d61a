/*
 * Shows a fixed menu of three order categories and opens the matching order screen when an entry
 * is tapped. initData builds the menu items and the adapter, attaches them to the recyclerview,
 * and routes taps by the entry's title. initView must bind recyclerview before initData uses it.
 * onDestroy releases the binding through the stored Unbinder.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.MenuBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.decoration.VerticalItemDecoration;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.galvorio.user.app.ui.consult.activity.plaza.MyConsultOrderAcy;
import com.galvorio.user.app.ui.me.activity.vip.MyOrderListActivity;

import java.util.ArrayList;
import java.util.List;

public class MineOrderListAcy extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Returned by ButterKnife.bind in initView and used in onDestroy to release the views.
     */
    Unbinder unbinder;
    BaseQuickAdapter<MenuBean, BaseViewHolder> menuAdapter;
    /**
     * Each MenuBean holds an icon, a title and a subtitle. The title also decides where a tap
     * goes.
     */
    List<MenuBean> menuItems;

    @Override
    protected void initData() {
        menuItems = new ArrayList<>();
        // All three entries use the same icon.
        menuItems.add(new MenuBean(R.drawable.ic_order_acy_1, "法律服务订单", "图文咨询、电话咨询等订单"));
        menuItems.add(new MenuBean(R.drawable.ic_order_acy_1, "交易订单", "购买VIP、报告等订单"));
        menuItems.add(new MenuBean(R.drawable.ic_order_acy_1, "平台直营案件", "平台直营的诉讼投资案件"));
        menuAdapter = new BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_function_view, menuItems) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MenuBean item) {
                // The MenuBean value is shown as the subtitle line.
                helper.setText(R.id.item_tv_function_title, item.getTitle());
                helper.setText(R.id.item_tv_function_subtitle, item.getValue());
                helper.setImageResource(R.id.item_iv_function_marker, item.getResId());
            }
        };

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new VerticalItemDecoration());
        recyclerview.setAdapter(menuAdapter);

        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MenuBean data = menuAdapter.getItem(position);
                // Routing matches part of the title, so changing a title's wording changes or
                // breaks where it leads. For example, "交易订单" contains "交易" and opens
                // MyOrderListActivity. A title that matches no branch does nothing when tapped.
                if (data.getTitle().contains("法律服务")) {
                    readyGo(MyConsultOrderAcy.class);
                } else if (data.getTitle().contains("交易")) {
                    readyGo(MyOrderListActivity.class);
                } else if (data.getTitle().contains("平台直营")) {
                    //平台直营案件
                    readyGo(MyCaseCenterActivity.class);
                }
            }
        });
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped if initView never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_mine_order_list;
    }
}
