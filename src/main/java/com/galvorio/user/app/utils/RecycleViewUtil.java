/*
 * Drives paged loading of a RecyclerView behind a pull-to-refresh layout. Pulling down, or
 * scrolling down to the bottom, asks the caller's LoadListener for a page number and PAGE_SIZE,
 * and marks a load as in flight. The caller must hand each result back through setData or one of
 * its aliases. That clears the flag, stops the refresh animation, and either replaces or appends
 * the adapter's items. page, loading and hasMore are shared between these paths, so loadMore stays
 * idle until the pending page is answered.
 */
package com.galvorio.user.app.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.BaseSimpleAdapt;

import java.util.List;

/**
 * 分页列表：下拉刷新取第 1 页，滑到底部取下一页。每页数据交回 setData，第 1 页替换列表，
 * 之后的页追加；不满一页说明没有更多
 */
public class RecycleViewUtil<T> {

    public static final int PAGE_SIZE = 10;

    private final PtrClassicFrameLayout refreshLayout;
    private final BaseSimpleAdapt adapter;
    private final ListCallbacks.LoadListener loadListener;
    /**
     * Checked only by loadMore; pull-to-refresh is governed separately by the refresh layout.
     */
    private boolean loadMoreEnabled;
    /**
     * Set from a request until setData runs, and it blocks loadMore. refresh ignores it.
     */
    private boolean loading;
    /**
     * Cleared once a page shorter than PAGE_SIZE arrives, which ends scroll loading until the next
     * refresh or reset.
     */
    private boolean hasMore = true;
    /**
     * The page last requested, starting at 1.
     */
    private int page = 1;

    public RecycleViewUtil(PtrClassicFrameLayout refreshLayout, RecyclerView recyclerView, BaseSimpleAdapt adapter,
                           boolean loadMoreEnabled, ListCallbacks.LoadListener loadListener) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.loadMoreEnabled = loadMoreEnabled;
        this.loadListener = loadListener;
        // An existing layout manager is kept; otherwise the list defaults to a vertical linear
        // layout.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(adapter);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this::refresh);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // This fires only on downward scrolls that reach the bottom. It can fire many
                // times per gesture, so loadMore's guards prevent duplicate requests.
                if (dy > 0 && !rv.canScrollVertically(1)) loadMore();
            }
        });
    }

    /**
     * 重新加载第 1 页
     */
    public void refresh() {
        page = 1;
        hasMore = true;
        // refresh always restarts at page 1, even if a later page is still pending.
        loading = true;
        loadListener.onLoad(page, PAGE_SIZE);
    }

    /**
     * 显示刷新动画并重新加载第 1 页
     */
    public void autoRefresh() {
        if (refreshLayout != null) refreshLayout.setRefreshing(true);
        refresh();
    }

    public void startRefresh() {
        autoRefresh();
    }

    public void loadData(boolean showRefreshing) {
        if (showRefreshing) autoRefresh();
        else refresh();
    }

    public void refresh(boolean showRefreshing) {
        loadData(showRefreshing);
    }

    private void loadMore() {
        if (!loadMoreEnabled || loading || !hasMore) return;
        loading = true;
        // Pre-increment: after page 1 this requests page 2, and page stays 2 while waiting.
        loadListener.onLoad(++page, PAGE_SIZE);
    }

    /**
     * 当前页的数据，null 表示请求失败（页码退回）
     */
    public void setData(List data) {
        loading = false;
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        if (data == null) {
            // Null means failure. Stepping back lets the next scroll ask for the same page again:
            // if page 3 fails, page becomes 2 and the next loadMore requests 3. hasMore is left
            // unchanged.
            if (page > 1) page--;
            // When page 1 fails, the adapter just redraws its current items.
            if (page == 1) adapter.notifyDataSetChanged();
            return;
        }
        // 10 items keeps hasMore and 7 clears it. A last page of exactly 10 costs one more
        // request, whose empty list clears hasMore and appends nothing.
        hasMore = data.size() >= PAGE_SIZE;
        if (page == 1) adapter.setData(data);
        else adapter.addAll(data);
    }

    public void onDataLoaded(List data) {
        setData(data);
    }

    public void loadComplete(List data) {
        setData(data);
    }

    public void onLoadComplete(List data) {
        setData(data);
    }

    public void setPageData(List data) {
        setData(data);
    }

    public void handleData(List data) {
        setData(data);
    }

    public void setLoadData(List data) {
        setData(data);
    }

    public void onLoadFinished(List data) {
        setData(data);
    }

    public void bindData(List data) {
        setData(data);
    }

    public void refreshData(List data) {
        setData(data);
    }

    /**
     * 回到第 1 页，下一次交回的数据替换列表
     */
    public void reset() {
        // The adapter's items stay; clearData also empties the adapter.
        page = 1;
        hasMore = true;
        loading = false;
    }

    public void clearData() {
        reset();
        adapter.clear();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setLoadMoreEnable(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    /**
     * 同时开关下拉刷新和加载更多
     */
    public void setEnabled(boolean enabled) {
        // Without a refresh layout, only load-more is toggled.
        if (refreshLayout != null) refreshLayout.setEnabled(enabled);
        setLoadMoreEnabled(enabled);
    }
}
