// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview, not served on Maven Central): a
// RecyclerView inside a pull-to-refresh layout, with an empty view and a progress view, showing
// the empty view when the adapter has no rows.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout refresh;
    private final RecyclerView recycler;
    private final FrameLayout emptyBox;
    private final ProgressBar progress;
    private View emptyView;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only FrameLayout, so the layout_empty and layout_progress attributes that
     * EasyRecyclerView reads are ignored. An empty view must therefore be set in code, and
     * progress is always a plain ProgressBar.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh = new SwipeRefreshLayout(context);
        refresh.setEnabled(false);
        recycler = new RecyclerView(context);
        recycler.setId(android.R.id.list);
        refresh.addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyBox = new FrameLayout(context);
        progress = new ProgressBar(context);
        addView(refresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(emptyBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        showRecycler();
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recycler.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recycler.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        recycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(observer);
        update();
    }

    /** Shows the progress view until the adapter's data first changes. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
        if (rowCount(adapter) == 0) showProgress();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        recycler.scrollToPosition(position);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refresh.setEnabled(true);
        refresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        refresh.setRefreshing(refreshing);
    }

    public void setEmptyView(int layoutRes) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutRes, emptyBox, false));
    }

    public void setEmptyView(View view) {
        emptyBox.removeAllViews();
        emptyView = view;
        emptyBox.addView(view);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void showEmpty() {
        show(emptyView != null ? emptyBox : refresh);
    }

    public void showProgress() {
        show(progress);
    }

    public void showRecycler() {
        show(refresh);
    }

    private void show(View shown) {
        refresh.setVisibility(shown == refresh ? VISIBLE : GONE);
        emptyBox.setVisibility(shown == emptyBox ? VISIBLE : GONE);
        progress.setVisibility(shown == progress ? VISIBLE : GONE);
    }

    private static int rowCount(RecyclerView.Adapter adapter) {
        return adapter instanceof RecyclerArrayAdapter
                ? ((RecyclerArrayAdapter<?>) adapter).getCount() + ((RecyclerArrayAdapter<?>) adapter).getHeaderCount()
                : adapter.getItemCount();
    }

    private void update() {
        refresh.setRefreshing(false);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        if (adapter != null && rowCount(adapter) == 0 && emptyView != null) showEmpty();
        else showRecycler();
    }
}
