/*
 * Binds the law firm screen's twelve view fields from its layout and connects three click targets
 * to the activity's onViewClicked: the two title bar rows and the phone row. The constructor must
 * run after the layout is set; unbind then clears the fields and listeners, and it may run only
 * once.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.GalvorioGridView;

public class LawyerFirmDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private LawyerFirmDetailActivity target;

    /**
     * These three click targets exist only here, not as activity fields, so these references are
     * what unbind uses to detach their listeners.
     */
    private View viewLlTitleLeft;

    private View viewLlTitleRight;

    private View viewMakePhone;

    /**
     * Uses the decor view as the root, so any id in the window can be found.
     */
    @UiThread
    public LawyerFirmDetailActivity_ViewBinding(LawyerFirmDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerFirmDetailActivity_ViewBinding(final LawyerFirmDetailActivity target,
                                                View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if its id is missing or the view is
        // not of the requested class; lawyerGv must be the custom grid class.
        View view;
        target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", LinearLayout.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.desc1 = Utils.findRequiredViewAsType(source, R.id.desc1, "field 'desc1'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.lvsuoName = Utils.findRequiredViewAsType(source, R.id.lvsuoName, "field 'lvsuoName'", TextView.class);
        target.tuijianDesc = Utils.findRequiredViewAsType(source, R.id.tuijianDesc, "field 'tuijianDesc'", TextView.class);
        target.lawyerGv = Utils.findRequiredViewAsType(source, R.id.lawyerGv, "field 'lawyerGv'", GalvorioGridView.class);
        // Clicks pass through a debouncing listener, which ignores further clicks until the main
        // thread has handled the first, and then reach onViewClicked with the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        viewLlTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
        viewLlTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.makePhone, "method 'onViewClicked'");
        viewMakePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulling target first makes a repeat call fail fast instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        LawyerFirmDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root_ll = null;
        target.ivTitleLeft = null;
        target.ivTitleRight = null;
        target.tvCenter = null;
        target.name = null;
        target.desc = null;
        target.desc1 = null;
        target.logo = null;
        target.img = null;
        target.lvsuoName = null;
        target.tuijianDesc = null;
        target.lawyerGv = null;

        // Detaching each listener matters because it holds the final target reference and would
        // keep the activity reachable from these views.
        viewLlTitleLeft.setOnClickListener(null);
        viewLlTitleLeft = null;
        viewLlTitleRight.setOnClickListener(null);
        viewLlTitleRight = null;
        viewMakePhone.setOnClickListener(null);
        viewMakePhone = null;
    }
}
