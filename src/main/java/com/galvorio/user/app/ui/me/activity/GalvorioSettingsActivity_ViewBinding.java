/*
 * The two-argument constructor looks up each required view in source, casts it into the activity's
 * field where there is one, and attaches a DebouncingOnClickListener that forwards to
 * onViewClicked. The one-argument form searches from the window's decor view. Each clickable view
 * is also kept in a private field so unbind can detach its listener later. Construction needs the
 * content view to be set already, because a required lookup throws when an id is missing.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

/**
 * Connects the activity's fields and click handlers to views in activity_galvorio_settings. unbind()
 * reverses every step.
 */
public class GalvorioSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private GalvorioSettingsActivity target;

    /**
     * Views that carry click listeners, kept so unbind can remove them. ll_xfktz and switchIv are
     * also fields on the target; the rest are click-only.
     */
    private View viewRlPassword;
    private View viewRlUserInfo;
    private View viewRlPhone;
    private View viewRlClearCache;
    private View viewLogout;
    private View viewRlManagerAccount;
    private View viewRlAbout;
    private View viewRlBindWx;
    private View viewRlOff;
    private View viewLlXfktz;
    private View viewSwitchIv;

    @UiThread
    public GalvorioSettingsActivity_ViewBinding(GalvorioSettingsActivity target) {
        // Uses the decor view as the search root, so any id in the whole window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GalvorioSettingsActivity_ViewBinding(final GalvorioSettingsActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup: the view is found, cast into a target field when
        // needed, stored, and then given a listener.
        View view;
        // A missing id or a wrong type throws, and the description string names the field in that
        // error.
        target.ll_settings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'll_settings'", LinearLayout.class);
        target.userPassword = Utils.findRequiredViewAsType(source, R.id.userPassword, "field 'userPassword'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
        target.cache = Utils.findRequiredViewAsType(source, R.id.cache, "field 'cache'", TextView.class);
        target.goBindWx = Utils.findRequiredViewAsType(source, R.id.goBindWx, "field 'goBindWx'", TextView.class);
        target.companyAccounts = Utils.findRequiredViewAsType(source, R.id.companyAccounts, "field 'companyAccounts'", TextView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        target.goOpenXfk = Utils.findRequiredViewAsType(source, R.id.goOpenXfk, "field 'goOpenXfk'", TextView.class);
        // ll_xfktz is both a field and a click source, so it is found untyped first and then cast.
        view = Utils.findRequiredView(source, R.id.ll_xfktz, "field 'll_xfktz' and method 'onViewClicked'");
        target.ll_xfktz = Utils.castView(view, R.id.ll_xfktz, "field 'll_xfktz'", LinearLayout.class);
        viewLlXfktz = view;
        // Every listener forwards to the same onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_manager_account = Utils.findRequiredViewAsType(source, R.id.ll_manager_account, "field 'll_manager_account'", LinearLayout.class);
        target.rl_jiedan = Utils.findRequiredViewAsType(source, R.id.rl_jiedan, "field 'rl_jiedan'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.switchIv, "field 'switchIv' and method 'onViewClicked'");
        target.switchIv = Utils.castView(view, R.id.switchIv, "field 'switchIv'", ImageView.class);
        viewSwitchIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_password only gets a click listener; no field on the activity holds it.
        view = Utils.findRequiredView(source, R.id.rl_password, "method 'onViewClicked'");
        viewRlPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_userInfo, "method 'onViewClicked'");
        viewRlUserInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
        viewRlPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
        viewRlClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_manager_account, "method 'onViewClicked'");
        viewRlManagerAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bind_wx, "method 'onViewClicked'");
        viewRlBindWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
        viewRlAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_off, "method 'onViewClicked'");
        viewRlOff = view;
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
        GalvorioSettingsActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields lets checks such as the switchIv check in updateReceivable's
        // success callback catch a response that arrives late.
        target.ll_settings = null;
        target.userPassword = null;
        target.userPhone = null;
        target.cache = null;
        target.goBindWx = null;
        target.companyAccounts = null;
        target.version = null;
        target.goOpenXfk = null;
        target.ll_xfktz = null;
        target.ll_manager_account = null;
        target.rl_jiedan = null;
        target.switchIv = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the activity through the anonymous listeners.
        viewLlXfktz.setOnClickListener(null);
        viewLlXfktz = null;
        viewSwitchIv.setOnClickListener(null);
        viewSwitchIv = null;
        viewRlPassword.setOnClickListener(null);
        viewRlPassword = null;
        viewRlUserInfo.setOnClickListener(null);
        viewRlUserInfo = null;
        viewRlPhone.setOnClickListener(null);
        viewRlPhone = null;
        viewRlClearCache.setOnClickListener(null);
        viewRlClearCache = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewRlManagerAccount.setOnClickListener(null);
        viewRlManagerAccount = null;
        viewRlBindWx.setOnClickListener(null);
        viewRlBindWx = null;
        viewRlAbout.setOnClickListener(null);
        viewRlAbout = null;
        viewRlOff.setOnClickListener(null);
        viewRlOff = null;
    }
}
