/*
 * Generic callback a dialog uses to hand back the chosen item together with an int.
 */
package com.galvorio.user.app.widget.dialog;

/**
 * 弹窗内选中一项后的回调，position 为选中的位置或方式
 */
public interface OnItemSelectListener<T> {
    void onItemSelectListener(T item, int position);
}
