/*
 * Reports a click inside a list row with its item, position and view id.
 */
package com.galvorio.user.app.widget;

/**
 * 列表项内的点击，带出该项数据、位置和被点的控件 id
 */
public interface ItemClickListener<T> {
    void onItemClick(T item, int position, int viewId);
}
