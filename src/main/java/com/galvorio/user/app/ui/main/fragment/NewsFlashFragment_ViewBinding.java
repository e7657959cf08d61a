/*
 * Binds a NewsFlashFragment's recycler view and refresh layout from an inflated layout into its
 * fields, and clears them again on unbind. Each lookup is required, so a layout lacking either id
 * fails when the binding is built rather than later.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class NewsFlashFragment_ViewBinding implements Unbinder {
    private NewsFlashFragment target;

    @UiThread
    public NewsFlashFragment_ViewBinding(NewsFlashFragment target, View source) {
        this.target = target;

        target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'dynamicRecycler'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFlashFragment target = this.target;
        // unbind works once; a second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dynamicRecycler = null;
        target.mRefreshLayout = null;
    }
}
