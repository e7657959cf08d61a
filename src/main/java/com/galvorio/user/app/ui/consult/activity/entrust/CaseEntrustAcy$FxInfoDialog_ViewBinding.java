/*
 * Binds one view, commit, of a FxInfoDialog with no click handler, and unbind nulls it again.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$FxInfoDialog_ViewBinding implements Unbinder {
    private CaseEntrustAcy.FxInfoDialog target;

    @UiThread
    public CaseEntrustAcy$FxInfoDialog_ViewBinding(CaseEntrustAcy.FxInfoDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException if commit is absent from source or is not an RTextView.
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseEntrustAcy.FxInfoDialog target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commit = null;
    }
}
