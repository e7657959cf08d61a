/*
 * Forwards every scroll position change to one optional listener after NestedScrollView has
 * handled it. Setting a new listener replaces the old one, and null stops notifications.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动位置的滚动布局
 */
public class ObservableScrollView extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Passes this view along, so one listener can serve several scroll views.
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
    }
}
