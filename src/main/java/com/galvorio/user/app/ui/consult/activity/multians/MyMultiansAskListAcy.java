/*
 * Shows the signed-in user's own questions as a pull-to-refresh list that pages in 20 items at a
 * time and opens a detail screen on tap. initView wires the views, the adapter and the listeners.
 * initData uses the adapter created there and starts the first refresh. Both the refresh listener
 * and the adapter's load-more listener call loadQaList, which fills or extends the adapter; its
 * end-of-request hook calls finishLoading. pageIndex is the page state they share.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.os.Bundle;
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
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.decoration.VerticalItemDecoration;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.adapter.MyQuestionAdapter;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.List;

public class MyMultiansAskListAcy extends BaseActivity {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Pages are 1-based. Refresh resets this to 1 and each successful load-more adds one.
     */
    private int pageIndex = 1;
    /**
     * Created in initView; initData and the request callbacks assume it already exists.
     */
    private MyQuestionAdapter adapter;
    /**
     * Empty-state view built in initData and attached only once a load has finished, so it does
     * not show while the first page is loading.
     */
    private View emptyView;

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Starts a refresh through the listener registered in initView, so that listener must
        // already be in place.
        refreshLayout.autoRefresh();
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_layout, recyclerView, false);
        // The empty layout's button is hidden and its message set to a no-data text.
        // isUseEmpty(false) keeps this view hidden until finishLoading turns it on.
        emptyView.findViewById(R.id.txt_btn).setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.txt_msg)).setText("暂无数据");
        adapter.isUseEmpty(false);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The refresh layout's own load-more is switched off; paging runs through the adapter's
        // load-more listener below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, which makes the callback replace the whole list
                // instead of appending.
                pageIndex = 1;
                loadQaList(pageIndex);
            }
        });
        adapter = new MyQuestionAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page without moving pageIndex. It only advances when that
                // page's data arrives, so a failed load asks for the same page again.
                loadQaList(pageIndex + 1);
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new VerticalItemDecoration());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConsultAnyuanParentBean.ConsultAnyuanBean consultAnyuanBean = MyMultiansAskListAcy.this.adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The detail screen gets the item's sub type as an int under "type" and its id,
                // converted to a String, under "id".
                bundle.putInt("type", consultAnyuanBean.getLawyerServiceSubType());
                bundle.putString("id", consultAnyuanBean.getId() + "");
                readyGo(MultiansUserDetailsAcy.class, bundle);
            }
        });

        topBar.setRightVisible(false);
        topBar.setTv_middle("我的提问");
    }

    @Override
    protected int initContentView() {
        return R.layout.recycler_with_bar;
    }

    private void loadQaList(int page) {
        HudManager.showLoading(this);
        // Uses a fixed page size of 20 and passes the signed-in user's id; the two leading
        // arguments are passed as null.
        ServiceFactory.getInstance().create(MultiAnsService.class).getQaList(null, null, page, 20, UserInfoManager.getInstance().getUserInfo().userId).compose(RxSchedulers
                .ioToMain()).subscribe(new BaseBeanObserver<ConsultAnyuanParentBean>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onDataCallback(ConsultAnyuanParentBean response) {
                // The page is recorded only when data arrives.
                pageIndex = page;
                List<ConsultAnyuanParentBean.ConsultAnyuanBean> dataList = response.getDataList();
                // Page 1 also sets the title with the server's total count and replaces the list,
                // clearing it when the page is empty; later pages only append non-empty results.
                if (page == 1) {
                    topBar.setTv_middle("我的提问(" + StringUtils.format("" + response.getTotalNum()) + ")");
                    if (!ListUtils.isEmpty(dataList)) {
                        adapter.replaceData(dataList);
                    } else {
                        adapter.setNewData(null);
                    }
                } else {
                    if (!ListUtils.isEmpty(dataList)) {
                        adapter.addData(dataList);
                    }
                }
                // Load-more stays on only while a page comes back full. With 45 items, the pages
                // return 20, 20 and 5, so the third page turns it off; a null list also turns it
                // off.
                adapter.setEnableLoadMore(dataList != null && dataList.size() == 20);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onHttpEnd() {
                super.onHttpEnd();
                finishLoading();
            }
        });
    }


    /**
     * The null checks let this run even when the refresh layout or adapter is absent. It also
     * turns the empty view on, so an empty result becomes visible after the first load.
     */
    private void finishLoading() {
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
