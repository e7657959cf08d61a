/* Stand-in for the NIM UI kit (not served on Maven Central): turns taps on a list into row and
 * child-view clicks. */
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

/**
 * Reports a single tap inside a registered child view of a BaseViewHolder row as a child click,
 * and any other tap on a row as a row click, without intercepting the touch. Long presses are not
 * reported, unlike the kit's listener.
 */
public abstract class SimpleClickListener<T> implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemChildClick(T adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                @SuppressWarnings("unchecked")
                public boolean onSingleTapUp(MotionEvent event) {
                    View row = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    if (row == null) {
                        return false;
                    }
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
                    T adapter = (T) recyclerView.getAdapter();
                    if (holder instanceof BaseViewHolder) {
                        for (int id : ((BaseViewHolder) holder).childClickViewIds) {
                            View child = row.findViewById(id);
                            Rect rect = new Rect();
                            if (child != null && child.getGlobalVisibleRect(rect)
                                    && rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                                onItemChildClick(adapter, child, holder.getAdapterPosition());
                                return true;
                            }
                        }
                    }
                    onItemClick(adapter, row, holder.getAdapterPosition());
                    return true;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
