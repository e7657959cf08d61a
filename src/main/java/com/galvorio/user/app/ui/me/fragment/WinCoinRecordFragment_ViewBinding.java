/*
 * Connects the fragment's list and refresh views to the inflated layout and later releases them.
 * The constructor looks up each view by id and stores it in the fragment's fields. unbind clears
 * those fields and the stored target, so it can be called only once.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.galvorio.user.app.R;

public class WinCoinRecordFragment_ViewBinding implements Unbinder {
    private WinCoinRecordFragment target;

    @UiThread
    public WinCoinRecordFragment_ViewBinding(WinCoinRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, and
        // the quoted field name appears in its message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WinCoinRecordFragment target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.pcfRefreshLayout = null;
    }
}
