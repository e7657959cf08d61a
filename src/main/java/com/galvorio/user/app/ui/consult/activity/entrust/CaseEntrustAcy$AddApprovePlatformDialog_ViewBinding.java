/*
 * Binds the commit view of an AddApprovePlatformDialog and sends its clicks through a debouncing
 * listener to the dialog's onViewClicked. unbind clears the field and the listener and throws if
 * called a second time.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$AddApprovePlatformDialog_ViewBinding implements Unbinder {
    private CaseEntrustAcy.AddApprovePlatformDialog target;

    /**
     * Kept so unbind can detach the listener after target.commit has been cleared.
     */
    private View commitView;

    @UiThread
    public CaseEntrustAcy$AddApprovePlatformDialog_ViewBinding(final CaseEntrustAcy.AddApprovePlatformDialog target,
                                                               View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        // A missing commit view, or one that is not an RTextView, throws IllegalStateException.
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseEntrustAcy.AddApprovePlatformDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commit = null;

        // The listener holds the dialog, so removing it releases that reference.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
