/*
 * Connects FeedbackActivity's annotated fields and handlers to the views in its layout and later
 * disconnects them. The constructor finds each required view under source, casts it and stores it
 * in the activity. It forwards grid item taps to onItemClick and back, commit and close clicks to
 * onViewClicked. unbind clears the same fields and listeners and may be called only once.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.GalvorioGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private FeedbackActivity target;

    /**
     * These views are kept only so that unbind can detach their listeners.
     */
    private View viewGridView;
    private View viewBack;
    private View viewCommit;
    private View viewClose;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The window's decor view is the search root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // If a required view is missing or has a different type, ButterKnife throws an exception
        // whose message names the field given here.
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", REditText.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gridView, "field 'gridView' and method 'onItemClick'");
        target.gridView = Utils.castView(view, R.id.gridView, "field 'gridView'", GalvorioGridView.class);
        viewGridView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the tapped position is passed on. The clicked view and row id are dropped.
                target.onItemClick(p2);
            }
        });
        target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
        target.feedbackImg = Utils.findRequiredViewAsType(source, R.id.feedbackImg, "field 'feedbackImg'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RLinearLayout.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // ButterKnife's debouncing listener drops a click that arrives while another click on the
        // bound views is still being handled, on top of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        viewClose = view;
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
        FeedbackActivity target = this.target;
        // A second unbind fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit = null;
        target.countTv = null;
        target.gridView = null;
        target.tagFlow = null;
        target.feedbackImg = null;
        target.add = null;
        target.delete = null;
        target.rlDesc = null;

        ((AdapterView<?>) viewGridView).setOnItemClickListener(null);
        viewGridView = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
