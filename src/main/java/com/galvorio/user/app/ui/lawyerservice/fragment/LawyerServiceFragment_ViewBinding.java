/*
 * Binds the tv_center text view and the caseResourceRecycleView list from the given root view onto
 * a LawyerServiceFragment, and clears both fields again in unbind.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.zhouyou.recyclerview.XRecyclerView;

public class LawyerServiceFragment_ViewBinding implements Unbinder {
    private LawyerServiceFragment target;

    @UiThread
    public LawyerServiceFragment_ViewBinding(LawyerServiceFragment target, View source) {
        this.target = target;

        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.caseResourceRecycleView = Utils.findRequiredViewAsType(source, R.id.caseResourceRecycleView, "field 'caseResourceRecycleView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerServiceFragment target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_center = null;
        target.caseResourceRecycleView = null;
    }
}
