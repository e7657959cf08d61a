/*
 * Callback an adapter invokes when a row's view is tapped.
 */
package com.common.lib.recycleview.adapt.listener;

import android.view.View;

/**
 * 列表项点击，position 为数据中的位置（不含头部）
 */
public interface OnItemClickListener2 {
    void onItemClick(View view, int position);
}
