/*
 * Looks up the recycler and cl_parent views in the inflated layout and assigns them to the
 * fragment's fields; unbind clears both and can run only once.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class ClaimsRealizationFragment_ViewBinding implements Unbinder {
    private ClaimsRealizationFragment target;

    @UiThread
    public ClaimsRealizationFragment_ViewBinding(ClaimsRealizationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is missing or the view
        // has another type, so the layout must contain both ids.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimsRealizationFragment target = this.target;
        // A second unbind throws. Nulling recycler is what the task posted by captureSnapshot
        // checks before drawing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.clParent = null;
    }
}
