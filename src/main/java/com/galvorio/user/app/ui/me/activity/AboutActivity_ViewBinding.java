/*
 * Connects AboutActivity to its layout. The constructor looks up four text views and eleven
 * clickable views, stores the text views in the activity's fields and sends every click to
 * onViewClicked. Each clickable view is also kept in a field here so that unbind can detach its
 * listener later. unbind is meant to run once; afterwards the activity's view fields and this
 * object's references are all null.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * One field per click target, kept only so that unbind can remove its listener and release the
     * view.
     */
    private View viewBack;
    private View viewPhoneNumber;
    private View viewEmail;
    private View viewWeb;
    private View viewProtocol;
    private View viewSecret;
    private View viewNewFunction;
    private View viewGreatPingjia;
    private View viewNewUpdate;
    private View viewBeian;
    private View viewBeianLayout;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the
        // activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view is not a TextView. A layout change therefore fails at bind time
        // rather than as a later null.
        target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.checkUpdate = Utils.findRequiredViewAsType(source, R.id.checkUpdate, "field 'checkUpdate'", TextView.class);
        target.newFunction = Utils.findRequiredViewAsType(source, R.id.newFunction, "field 'newFunction'", TextView.class);
        // Click targets are looked up without a type check because only setOnClickListener is
        // needed. The description string names the method in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable step it posts to the
        // main thread has run, which stops a quick double tap from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view through, and onViewClicked picks the
                // action by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone_number, "method 'onViewClicked'");
        viewPhoneNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_email, "method 'onViewClicked'");
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_web, "method 'onViewClicked'");
        viewWeb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_protocol, "method 'onViewClicked'");
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_secret, "method 'onViewClicked'");
        viewSecret = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new_function, "method 'onViewClicked'");
        viewNewFunction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_great_pingjia, "method 'onViewClicked'");
        viewGreatPingjia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new_update, "method 'onViewClicked'");
        viewNewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.beian, "method 'onViewClicked'");
        viewBeian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_beian, "method 'onViewClicked'");
        viewBeianLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so this instance reads as unbound even if a later
        // step throws.
        this.target = null;

        // Nulling these fields leaves the activity without references to views from this layout.
        target.versionName = null;
        target.email = null;
        target.checkUpdate = null;
        target.newFunction = null;

        // Listeners are removed before the references are dropped. Each listener captures the
        // activity, so a view that outlives this call no longer holds it.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPhoneNumber.setOnClickListener(null);
        viewPhoneNumber = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewWeb.setOnClickListener(null);
        viewWeb = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
        viewSecret.setOnClickListener(null);
        viewSecret = null;
        viewNewFunction.setOnClickListener(null);
        viewNewFunction = null;
        viewGreatPingjia.setOnClickListener(null);
        viewGreatPingjia = null;
        viewNewUpdate.setOnClickListener(null);
        viewNewUpdate = null;
        viewBeian.setOnClickListener(null);
        viewBeian = null;
        viewBeianLayout.setOnClickListener(null);
        viewBeianLayout = null;
    }
}
