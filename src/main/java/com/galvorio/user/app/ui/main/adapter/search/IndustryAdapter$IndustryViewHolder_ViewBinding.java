/*
 * Connects an IndustryAdapter.IndustryViewHolder's name, line and rl_parent fields to views in the
 * row through ButterKnife, and clears them again on unbind. The constructor looks up each id in
 * the given source view. It fails with an error naming the field if a view is missing or has the
 * wrong type.
 */
package com.galvorio.user.app.ui.main.adapter.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class IndustryAdapter$IndustryViewHolder_ViewBinding implements Unbinder {
    private IndustryAdapter.IndustryViewHolder target;

    @UiThread
    public IndustryAdapter$IndustryViewHolder_ViewBinding(IndustryAdapter.IndustryViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryAdapter.IndustryViewHolder target = this.target;
        // unbind may run only once per binding. A second call throws because the target has
        // already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call is caught by the check
        // above.
        this.target = null;

        target.name = null;
        target.line = null;
        target.rl_parent = null;
    }
}
