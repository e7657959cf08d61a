/*
 * ButterKnife binding for ResetGestureVerifyAcy. The constructor looks up each view by id, writes
 * it into the activity's fields and routes clicks on time, reSend and confirm to onViewClicked.
 * Those three clickable views are also kept here so that unbind can detach their listeners. unbind
 * nulls everything and may run only once.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;

public class ResetGestureVerifyAcy_ViewBinding implements Unbinder {
    private ResetGestureVerifyAcy target;

    private View timeView;
    private View reSendView;
    private View confirmView;

    @UiThread
    public ResetGestureVerifyAcy_ViewBinding(ResetGestureVerifyAcy target) {
        // Uses the window's decor view as the search root, so any view in the content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetGestureVerifyAcy_ViewBinding(final ResetGestureVerifyAcy target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is of another type, and
        // the quoted field name appears in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
        target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        timeView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so one quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.reSend, "field 'reSend' and method 'onViewClicked'");
        target.reSend = Utils.castView(view, R.id.reSend, "field 'reSend'", TextView.class);
        reSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RTextView.class);
        confirmView = view;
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
        ResetGestureVerifyAcy target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topBar = null;
        target.phoneNumber = null;
        target.codeEdit = null;
        target.time = null;
        target.reSend = null;
        target.confirm = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // listeners, which capture target.
        timeView.setOnClickListener(null);
        timeView = null;
        reSendView.setOnClickListener(null);
        reSendView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
