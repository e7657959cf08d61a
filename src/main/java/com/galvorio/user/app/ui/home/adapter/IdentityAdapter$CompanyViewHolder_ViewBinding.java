/*
 * Connects the four view fields of IdentityAdapter.CompanyViewHolder to the views in the row
 * layout, and clears them again on unbind.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class IdentityAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
    private IdentityAdapter.CompanyViewHolder target;

    @UiThread
    public IdentityAdapter$CompanyViewHolder_ViewBinding(IdentityAdapter.CompanyViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed. A missing id, or a view of another class, makes
        // ButterKnife throw with the field named in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IdentityAdapter.CompanyViewHolder target = this.target;
        // Clearing the target first means unbind works once; a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvInfo = null;
        target.cbCheck = null;
        target.clParent = null;
    }
}
