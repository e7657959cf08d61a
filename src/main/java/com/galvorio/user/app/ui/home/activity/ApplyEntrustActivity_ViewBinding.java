/*
 * Connects ApplyEntrustActivity's fields and click handling to views found under a root view, and
 * undoes it in unbind. The back arrow and the commit button both forward taps to onViewClicked
 * through debouncing listeners. Both clickable views are kept in fields only so that unbind can
 * detach their listeners.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class ApplyEntrustActivity_ViewBinding implements Unbinder {
    private ApplyEntrustActivity target;

    private View titleLeftView;

    private View commitView;

    @UiThread
    public ApplyEntrustActivity_ViewBinding(ApplyEntrustActivity target) {
        // Using the window's decor view as the root means the content view must already be set, or
        // the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyEntrustActivity_ViewBinding(final ApplyEntrustActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        titleLeftView = view;
        // The debouncing listener and the activity's ClickUtils check both filter rapid taps
        // before onViewClicked acts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
        target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", EditText.class);
        target.baojia = Utils.findRequiredViewAsType(source, R.id.baojia, "field 'baojia'", EditText.class);
        // Commit has a click handler but no field, so commitView is its only reference.
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyEntrustActivity target = this.target;
        // Clearing target first makes a second unbind call throw rather than touch released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.userName = null;
        target.mobileNo = null;
        target.baojia = null;

        // Removing the listeners drops the anonymous classes that hold the activity, not just the
        // view references.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
