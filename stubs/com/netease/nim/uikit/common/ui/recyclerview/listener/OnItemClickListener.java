/* Stand-in for the NIM UI kit (not served on Maven Central): row clicks of a list. */
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.view.View;

public abstract class OnItemClickListener<T> extends SimpleClickListener<T> {
    @Override
    public void onItemChildClick(T adapter, View view, int position) {
    }
}
