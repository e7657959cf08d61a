/*
 * Binds the close and commit views of a SureSusongDialog without attaching any listeners, and
 * unbind nulls both once.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$SureSusongDialog_ViewBinding implements Unbinder {
    private CaseEntrustAcy.SureSusongDialog target;

    @UiThread
    public CaseEntrustAcy$SureSusongDialog_ViewBinding(CaseEntrustAcy.SureSusongDialog target,
                                                       View source) {
        this.target = target;

        // Both ids come from the imported R class; a missing view or a view of the wrong type
        // throws IllegalStateException.
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseEntrustAcy.SureSusongDialog target = this.target;
        // A null target here means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.commit = null;
    }
}
