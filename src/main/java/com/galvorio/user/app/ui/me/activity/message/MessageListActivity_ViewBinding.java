/*
 * Fills MessageListActivity's three view fields by looking up required views under a root view,
 * and nulls them again on unbind.
 */
package com.galvorio.user.app.ui.me.activity.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class MessageListActivity_ViewBinding implements Unbinder {

    private MessageListActivity activity;
    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three.
        activity.topBar                = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'",                TopBar.class);
        activity.recyclerview          = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'",          RecyclerView.class);
        activity.pcfRefreshLayout      = Utils.findRequiredViewAsType(source, R.id.pcfRefreshLayout, "field 'pcfRefreshLayout'",      PtrClassicFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Unbinding works once: the reference is cleared first, so a second call throws.
        MessageListActivity target = activity;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.topBar                = null;
        target.recyclerview          = null;
        target.pcfRefreshLayout      = null;
    }
}
