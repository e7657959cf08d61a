/*
 * Binds MyMultiansAskListAcy's title bar, list and refresh layout to its fields and sets no click
 * handlers. The constructor finds each view under a root and fails if an id is missing or the view
 * has the wrong type. unbind may run only once and clears the three fields.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class MyMultiansAskListAcy_ViewBinding implements Unbinder {
    private MyMultiansAskListAcy target;

    @UiThread
    public MyMultiansAskListAcy_ViewBinding(MyMultiansAskListAcy target) {
        // Searches the window's decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMultiansAskListAcy_ViewBinding(MyMultiansAskListAcy target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMultiansAskListAcy target = this.target;
        // Throws on a second call, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
