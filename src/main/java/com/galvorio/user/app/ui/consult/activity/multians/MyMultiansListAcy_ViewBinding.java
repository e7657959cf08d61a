/*
 * Binds MyMultiansListAcy's title bar, list and pull-to-refresh frame to its fields and sets no
 * click handlers. The constructor finds each view under a root and fails if an id is missing or
 * the view has the wrong type. unbind may run only once and clears the three fields.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class MyMultiansListAcy_ViewBinding implements Unbinder {
    private MyMultiansListAcy target;

    @UiThread
    public MyMultiansListAcy_ViewBinding(MyMultiansListAcy target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMultiansListAcy_ViewBinding(MyMultiansListAcy target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.pcf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcf_refresh_layout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMultiansListAcy target = this.target;
        // Throws on a repeat call, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.recyclerview = null;
        target.pcf_refresh_layout = null;
    }
}
