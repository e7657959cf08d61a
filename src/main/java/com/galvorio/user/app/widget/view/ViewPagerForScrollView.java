/*
 * A ViewPager, meant to sit inside a scroll view, whose height follows the natural height of the
 * current page. Callers register each page's view by position with putPageView and report page
 * changes with setCurrentPosition. onMeasure then measures that view with an unspecified height
 * and forces the pager to exactly that size. Touch paging can be switched off with setScrollble.
 */
package com.galvorio.user.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 外层用ScrollView嵌套ViewPager使用（解决ViewPager高度跟内容高度不一致的问题）
 */

public class ViewPagerForScrollView extends ViewPager {
    private int measuredHeight = 0;
    /**
     * Keyed by page position. A position is measured only when the map holds more entries than
     * that position number.
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    private int currentPosition;
    private boolean scrollable = true;

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        if (pageViews.size() > position) {
            // The cast requires the parent to be a LinearLayout. Setting the params requests a new
            // layout, and that layout's onMeasure computes the new page's height; the height
            // stored here is still the last one measured.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, measuredHeight);
            } else {
                layoutParams.height = measuredHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pageViews.size() > currentPosition) {
            View child = pageViews.get(currentPosition);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = child.getMeasuredHeight();
        }
        // Until some page has been measured the height stays 0, so the pager measures 0 tall.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void putPageView(View view, int position) {
        pageViews.put(position, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            // 不可滑动时直接消费该事件，阻止翻页
            return true;
        } else {
            return super.onTouchEvent(ev);
        }

    }

    public void setScrollble(boolean scrollble) {
        scrollable = scrollble;
    }
}
