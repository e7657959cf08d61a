/*
 * Binds CaseCenterFragment's views: the constructor looks up each required view in the given root,
 * assigns it to the fragment's field and hooks both title icons to onViewClicked. unbind reverses
 * this once, clearing the fields and listeners. ButterKnife.bind in the fragment's bindViews is
 * what creates this object.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;

public class CaseCenterFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null here as the sign that the bindings are already gone.
     */
    private CaseCenterFragment target;

    /**
     * Kept only so unbind can detach the click listeners after clearing the target fields.
     */
    private View titleLeftView;
    private View titleRightView;


    @UiThread
    public CaseCenterFragment_ViewBinding(final CaseCenterFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // or the view has another type.
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // One lookup serves both the field and the click listener, so the error text names both.
        View view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        titleLeftView = view;
        // Both icons forward to the same onViewClicked, which tells them apart by view id; this
        // listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout,
                "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager,
                "field 'viewpager'", ViewPager.class);
        target.v_left_indicator = Utils.findRequiredView(source,R.id.v_left_indicator,"field 'v_left_indicator'");
        target.v_right_indicator  = Utils.findRequiredView(source,R.id.v_right_indicator,"field 'v_right_indicator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseCenterFragment target = this.target;
        if (target == null) {
            // A second unbind fails here rather than touching fields that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_center = null;
        target.ivTitleLeft = null;
        target.ivTitleRight = null;
        target.tablayout = null;
        target.viewpager = null;
        target.v_left_indicator = null;
        target.v_right_indicator = null;
        // Removing the listeners stops clicks reaching a fragment whose views are gone.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;


    }
}
