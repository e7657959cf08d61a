/*
 * Wires the view holder's four view fields to views found by id in the item view, and clears them
 * again. The constructor looks up each required view with a type check. unbind nulls the fields
 * and may run once per binding, because a second call finds the target already cleared and throws.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class CaseProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null to mark the binding as cleared.
     */
    private CaseProgressAdapter.ViewHolder target;

    @UiThread
    public CaseProgressAdapter$ViewHolder_ViewBinding(CaseProgressAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.ll_attachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'll_attachment'", LinearLayout.class);
        target.attachmentRecycleView = Utils.findRequiredViewAsType(source, R.id.attachmentRecycleView, "field 'attachmentRecycleView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseProgressAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.info = null;
        target.ll_attachment = null;
        target.attachmentRecycleView = null;
    }
}
