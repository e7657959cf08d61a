/*
 * Binds LawyerMatchIndexActivity's fields to views under a root view and sends the close, query,
 * match, search and clear buttons to its single onViewClicked method. The constructor stores seven
 * views on the activity and keeps its own references to the five clickable ones. unbind nulls the
 * activity's fields and detaches those listeners, and it must be called only once per binding.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LawyerMatchIndexActivity_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind, which makes a second unbind call throw.
     */
    private LawyerMatchIndexActivity target;

    /**
     * This and the four view fields below exist only so unbind can remove their click listeners.
     * The activity holds no fields for them.
     */
    private View closeView;

    private View rlQueryDfView;

    private View rlMatchView;

    private View searchView;

    private View clearView;

    @UiThread
    public LawyerMatchIndexActivity_ViewBinding(LawyerMatchIndexActivity target) {
        // Uses the decor view as the root, so the ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerMatchIndexActivity_ViewBinding(final LawyerMatchIndexActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // change that drops one fails at bind time.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
        target.recentlyTagFlow = Utils.findRequiredViewAsType(source, R.id.recentlyTagFlow, "field 'recentlyTagFlow'", TagFlowLayout.class);
        target.llRecentlySearch = Utils.findRequiredViewAsType(source, R.id.ll_recently_search, "field 'llRecentlySearch'", LinearLayout.class);
        // The generic view field is stored without a cast.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rl_lawyer_recommand = Utils.findRequiredViewAsType(source, R.id.rl_lawyer_recommand, "field 'rl_lawyer_recommand'", RelativeLayout.class);
        // Bound for its click only; the description string lists the method because no field is
        // set.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        // All five listeners forward to the same method, which switches on the clicked view's id.
        // Debouncing ignores clicks on any debounced view until the main thread re-enables them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_query_df, "method 'onViewClicked'");
        rlQueryDfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_match, "method 'onViewClicked'");
        rlMatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_lawyer, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
        clearView = view;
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
        LawyerMatchIndexActivity target = this.target;
        // Fails on a repeated call instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tabLayout = null;
        target.edSearch = null;
        target.recentlyTagFlow = null;
        target.llRecentlySearch = null;
        target.view = null;
        target.rl_lawyer_recommand = null;

        // Listeners are removed so the views no longer call back into the activity after unbind.
        closeView.setOnClickListener(null);
        closeView = null;
        rlQueryDfView.setOnClickListener(null);
        rlQueryDfView = null;
        rlMatchView.setOnClickListener(null);
        rlMatchView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
