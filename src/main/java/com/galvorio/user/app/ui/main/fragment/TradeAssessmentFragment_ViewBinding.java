/*
 * Fills TradeAssessmentFragment's recyclerview field from the layout, failing when the binding is
 * built if the id is absent, and nulls it on unbind. A second unbind throws because the first one
 * clears the target reference.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class TradeAssessmentFragment_ViewBinding implements Unbinder {
    private TradeAssessmentFragment target;

    @UiThread
    public TradeAssessmentFragment_ViewBinding(TradeAssessmentFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeAssessmentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
