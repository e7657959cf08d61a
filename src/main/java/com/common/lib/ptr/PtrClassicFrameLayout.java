/*
 * Pull-to-refresh container that is a SwipeRefreshLayout with the two view constructors, so it can
 * be built in code or inflated from XML layouts.
 */
package com.common.lib.ptr;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新容器，包住一个列表
 */
public class PtrClassicFrameLayout extends SwipeRefreshLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
