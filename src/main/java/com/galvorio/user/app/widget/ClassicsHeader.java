/*
 * Subclasses the SmartRefreshLayout classic header under an app package without changing its
 * behaviour; the two-argument constructor is the one used for XML inflation.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新的经典头部（文字加箭头），各列表页共用
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
