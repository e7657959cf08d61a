/*
 * Binds the single risk list of a LegalRelateInfoFragment from its root view, and nulls it in
 * unbind. Calling unbind a second time throws IllegalStateException, because target has already
 * been cleared.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class LegalRelateInfoFragment_ViewBinding implements Unbinder {
    private LegalRelateInfoFragment target;

    @UiThread
    public LegalRelateInfoFragment_ViewBinding(LegalRelateInfoFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LegalRelateInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
