/*
 * Assigns UselessTicketListActivity's top bar, list and refresh layout from its layout, throwing
 * if any of them is missing, and clears them again on unbind; no click handlers are bound here.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class UselessTicketListActivity_ViewBinding implements Unbinder {
    private UselessTicketListActivity target;

    @UiThread
    public UselessTicketListActivity_ViewBinding(UselessTicketListActivity target) {
        // Searches the activity's window decor view for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UselessTicketListActivity_ViewBinding(UselessTicketListActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UselessTicketListActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
