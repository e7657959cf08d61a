/*
 * Extends LinearLayoutManager, and a LinearSnapHelper settles items at the centre.
 * attachToRecyclerView installs this manager, attaches the snap helper, jumps to the start
 * position and adds a scroll listener. After every layout pass and every scroll step, each visible
 * child goes to the transformer with its offset from the centre. When scrolling stops, the snapped
 * view and its adapter position go to the selection listener. The transformer and the listener are
 * both optional and can be set before or after attaching.
 */
package com.galvorio.user.app.widget.gallery.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊：当前项停在中间，滑动停止后报告选中项；两侧项按离中心的距离变换
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public interface ItemTransformer {
        /**
         * fraction 为项中心到列表中心的距离与项宽之比，正中为 0
         */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private ItemTransformer transformer;
    private OnItemSelectedListener listener;
    private RecyclerView recyclerView;

    public GalleryLayoutManager(int orientation) {
        // reverseLayout false keeps items in adapter order.
        super(null, orientation, false);
    }

    /**
     * Call once per RecyclerView, because each call adds another scroll listener.
     */
    public void attachToRecyclerView(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        scrollToPosition(selectedPosition);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Runs on every scroll step, so the scaling follows the finger instead of jumping
                // when scrolling ends.
                transformChildren();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Looked up on every state change but reported only on IDLE. It is null when there
                // are no children.
                View center = snapHelper.findSnapView(GalleryLayoutManager.this);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && center != null && listener != null) {
                    // getPosition gives the adapter position of the snapped view, not its child
                    // index.
                    listener.onItemSelected(rv, center, getPosition(center));
                }
            }
        });
    }

    private void transformChildren() {
        if (transformer == null || recyclerView == null) return;
        // Only horizontal centres are compared. Example: width 1080 gives a centre of 540, and a
        // child from 600 to 1000 has centre 800 and width 400, so its fraction is (800-540)/400 =
        // 0.65.
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // A zero-width child gets 0 because dividing by zero would give Infinity or NaN.
            transformer.transformItem(this, child, child.getWidth() == 0 ? 0 : (childCenter - center) / child.getWidth());
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Transforms items after the first layout and after data changes, before any scroll has
        // happened.
        transformChildren();
    }

    public void setItemTransformer(ItemTransformer transformer) {
        this.transformer = transformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
