/*
 * Connects NewsFlashActivity's view fields to views found by id under a root view. It sends taps
 * on the left title container to onViewClicked through a debouncing listener. unbind later clears
 * those fields and the click listener.
 */
package com.galvorio.user.app.ui.main.activity;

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
import com.minevan.base.R;

public class NewsFlashActivity_ViewBinding implements Unbinder {
    private NewsFlashActivity target;

    private View titleLeftView;

    @UiThread
    public NewsFlashActivity_ViewBinding(NewsFlashActivity target) {
        // With only the activity given, the window's decor view is used as the root for the
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsFlashActivity_ViewBinding(final NewsFlashActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception if the id is absent or the view has another type,
        // naming the field in the message.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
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
        NewsFlashActivity target = this.target;
        // A second unbind is rejected, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tablayout = null;
        target.viewpager = null;

        // The listener is removed so the title view no longer references the activity.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
