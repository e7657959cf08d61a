/*
 * Looks up the eight views of a cooperation list row and assigns them to the matching fields of a
 * CooperationViewHolder, then clears those fields again on unbind. The constructor must run before
 * unbind, and unbind may run only once, because it drops its reference to the holder.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.cooperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.FlowLayout;

public class CooperationListAdapter$CooperationViewHolder_ViewBinding implements Unbinder {
    private CooperationListAdapter.CooperationViewHolder target;

    @UiThread
    public CooperationListAdapter$CooperationViewHolder_ViewBinding(
            CooperationListAdapter.CooperationViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, and the
        // quoted field name goes into that error, so a layout change shows up when the row is
        // created rather than when it is first bound.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tvSubType, "field 'tvSubType'", TextView.class);
        target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
        target.ivFinish = Utils.findRequiredViewAsType(source, R.id.ivFinish, "field 'ivFinish'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperationListAdapter.CooperationViewHolder target = this.target;
        // A second unbind finds target already null and throws, so callers must pair each binding
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.tvSubType = null;
        target.imageFlow = null;
        target.tvContent = null;
        target.tvLocation = null;
        target.tvTime = null;
        target.applyNum = null;
        target.ivFinish = null;
    }
}
