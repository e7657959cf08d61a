/* Stand-in for the NIM UI kit (not served on Maven Central): child-view clicks of a list. */
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.view.View;

public abstract class OnItemChildClickListener<T> extends SimpleClickListener<T> {
    @Override
    public void onItemClick(T adapter, View view, int position) {
    }
}
