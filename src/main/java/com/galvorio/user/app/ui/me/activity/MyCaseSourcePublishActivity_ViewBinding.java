/*
 * Looks up the activity's list and refresh views by id and writes them into its fields, and clears
 * them again when unbound. The one-argument constructor searches the window's decor view. unbind
 * may run only once.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class MyCaseSourcePublishActivity_ViewBinding implements Unbinder {
    private MyCaseSourcePublishActivity target;

    @UiThread
    public MyCaseSourcePublishActivity_ViewBinding(MyCaseSourcePublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCaseSourcePublishActivity_ViewBinding(MyCaseSourcePublishActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has another type, so the layout
        // must contain both views.
        target.caseSourceRecycleView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseSourceRecycleView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCaseSourcePublishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls are what the activity's null checks detect after onDestroy.
        target.caseSourceRecycleView = null;
        target.mRefreshLayout = null;
    }
}
