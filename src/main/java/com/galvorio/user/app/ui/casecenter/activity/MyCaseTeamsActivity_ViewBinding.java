/*
 * Connects MyCaseTeamsActivity's annotated fields to views found under a root view and routes four
 * clickable views to its onViewClicked. The constructor performs every lookup and listener setup.
 * unbind undoes them exactly once, nulling the activity's fields and detaching the listeners
 * through the view references kept here.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class MyCaseTeamsActivity_ViewBinding implements Unbinder {
    private MyCaseTeamsActivity target;

    /**
     * These views carry click listeners and are kept only so unbind can detach them.
     */
    private View viewIvTitleRight;
    private View viewLlTitleLeft;
    private View viewRl1;
    private View viewRl2;

    @UiThread
    public MyCaseTeamsActivity_ViewBinding(MyCaseTeamsActivity target) {
        // Uses the window's decor view as the root, so lookups cover the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCaseTeamsActivity_ViewBinding(final MyCaseTeamsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type. The description string names
        // the field in that error message.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // This view is both a bound field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        viewIvTitleRight = view;
        // The debouncing listener drops further clicks until the current one has been handled.
        // This adds to the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.teamsRecycleView = Utils.findRequiredViewAsType(source, R.id.teamsRecycleView, "field 'teamsRecycleView'", EasyRecyclerView.class);
        target.ll_my_joined = Utils.findRequiredViewAsType(source, R.id.ll_my_joined, "field 'll_my_joined'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
        target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
        // The divider lines are bound as plain Views, so no cast is needed.
        target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
        target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
        // The back area is only a click target, and its id comes from the base module's resources.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        viewLlTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
        viewRl1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
        viewRl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCaseTeamsActivity target = this.target;
        // A second unbind call fails here, because target was nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so even an unbind that throws partway cannot be
        // repeated.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.ivTitleRight = null;
        target.teamsRecycleView = null;
        target.ll_my_joined = null;
        target.ll_content = null;
        target.text_1 = null;
        target.text_2 = null;
        target.xian1 = null;
        target.xian2 = null;

        // Removing the listeners stops these views from holding references back to the activity.
        viewIvTitleRight.setOnClickListener(null);
        viewIvTitleRight = null;
        viewLlTitleLeft.setOnClickListener(null);
        viewLlTitleLeft = null;
        viewRl1.setOnClickListener(null);
        viewRl1 = null;
        viewRl2.setOnClickListener(null);
        viewRl2 = null;
    }
}
