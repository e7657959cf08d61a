/*
 * Connects RewardListActivity's view fields to views found by id under one root view, and sends
 * taps on nine views to the activity's single onViewClicked(View) method. The constructor does
 * every lookup and attaches every listener at once, so the layout must already be inflated. Each
 * lookup is required, so a missing id or a view of another type throws rather than leaving a null
 * field. The clickable views are also kept in this object's own fields so that unbind(), which may
 * run only once, can clear the activity's fields and then detach each listener.
 */
package com.galvorio.user.app.ui.me.activity.reward;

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
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the bound activity plus one reference for each clickable view; these are its only state,
 * and they exist for unbind().
 */
public class RewardListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value is how unbind() detects a second
     * call.
     */
    private RewardListActivity target;

    /**
     * Kept only so unbind() can remove the listener set on this view; the activity has its own
     * ivTitleRight field for the same view.
     */
    private View viewIvTitleRight;

    /**
     * The title-left view has no activity field, so this is the only reference to it after
     * binding.
     */
    private View viewLlTitleLeft;

    private View viewIvTitleRight2;

    private View viewRlOrder;

    private View viewRlAmt;

    private View viewRlFavor;

    private View viewDialogClickShape;

    private View viewReset;

    private View viewConfirm;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. If the activity's content view is not set yet, the first required lookup throws.
     */
    @UiThread
    public RewardListActivity_ViewBinding(RewardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works with any root view, such as an inflated layout; target is final because each click
     * listener below captures it.
     */
    @UiThread
    public RewardListActivity_ViewBinding(final RewardListActivity target, View source) {
        this.target = target;

        View view;
        // The view with id titlebar is cast to ImageView, so it must be an ImageView in the layout
        // or binding fails with an error naming field 'ivTitleLeft'.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.report_history_title, "field 'tvCenter'", TextView.class);
        // One lookup serves both the field and the click binding, and the description string names
        // both so a failure message points at each use.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        viewIvTitleRight = view;
        // Every listener in this constructor forwards to the same onViewClicked, so the activity
        // must tell the clicked view apart by the View it receives. The debouncing base class
        // keeps a quick double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field mRefreshLayout is bound from the id reward_search_layout; because the names
        // differ, renaming the id in the layout means changing this line too.
        target.rewardRecycleView = Utils.findRequiredViewAsType(source, R.id.rewardRecycleView, "field 'rewardRecycleView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reward_search_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.ivProvince = Utils.findRequiredViewAsType(source, R.id.iv_province, "field 'ivProvince'", ImageView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
        // These three are bound as plain View without a cast, so the layout may use any view class
        // for them.
        target.layout_order = Utils.findRequiredView(source, R.id.layout_order, "field 'layout_order'");
        target.layout_province = Utils.findRequiredView(source, R.id.layout_province, "field 'layout_province'");
        target.layout_condition = Utils.findRequiredView(source, R.id.layout_condition, "field 'layout_condition'");
        target.provinceRecycleView = Utils.findRequiredViewAsType(source, R.id.provinceRecycleView, "field 'provinceRecycleView'", XRecyclerView.class);
        target.tv_order_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_order_right_arrow, "field 'tv_order_right_arrow'", TextView.class);
        target.iv_order_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_order_right_arrow, "field 'iv_order_right_arrow'", ImageView.class);
        target.tv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_amt_right_arrow, "field 'tv_amt_right_arrow'", TextView.class);
        target.iv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_amt_right_arrow, "field 'iv_amt_right_arrow'", ImageView.class);
        target.tv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_favor_right_arrow, "field 'tv_favor_right_arrow'", TextView.class);
        target.iv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_favor_right_arrow, "field 'iv_favor_right_arrow'", ImageView.class);
        target.swithEnginner = Utils.findRequiredViewAsType(source, R.id.swithEnginner, "field 'swithEnginner'", SwitchButton.class);
        target.amtTexts = Utils.findRequiredViewAsType(source, R.id.amtTexts, "field 'amtTexts'", TagFlowLayout.class);
        target.clueTypeTexts = Utils.findRequiredViewAsType(source, R.id.clueTypeTexts, "field 'clueTypeTexts'", TagFlowLayout.class);
        target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
        target.ll_province = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'll_province'", LinearLayout.class);
        target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
        // This id comes from com.minevan.base.R, not the app's own R, so the layout must contain
        // that module's view. Only its click is bound; the activity gets no field for it.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        viewLlTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views get only a click binding and no activity field; later they are
        // reachable only through this object's fields.
        view = Utils.findRequiredView(source, R.id.iv_title_right2, "method 'onViewClicked'");
        viewIvTitleRight2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
        viewRlOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_amt, "method 'onViewClicked'");
        viewRlAmt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_favor, "method 'onViewClicked'");
        viewRlFavor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_click_shape, "method 'onViewClicked'");
        viewDialogClickShape = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last required lookup; if confirm is absent, the throw leaves every field
        // assigned above still set on the activity, which is then only partly bound.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        viewConfirm = view;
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
        RewardListActivity target = this.target;
        // A second unbind() finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity reachable for the resets below after the field is
        // cleared.
        this.target = null;

        // After these assignments the activity holds no bound view, so its code must not touch
        // these fields once unbind() has run.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.ivTitleRight = null;
        target.rewardRecycleView = null;
        target.mRefreshLayout = null;
        target.tvOrder = null;
        target.ivOrder = null;
        target.tvProvince = null;
        target.ivProvince = null;
        target.tvCondition = null;
        target.ivCondition = null;
        target.layout_order = null;
        target.layout_province = null;
        target.layout_condition = null;
        target.provinceRecycleView = null;
        target.tv_order_right_arrow = null;
        target.iv_order_right_arrow = null;
        target.tv_amt_right_arrow = null;
        target.iv_amt_right_arrow = null;
        target.tv_favor_right_arrow = null;
        target.iv_favor_right_arrow = null;
        target.swithEnginner = null;
        target.amtTexts = null;
        target.clueTypeTexts = null;
        target.ll_order = null;
        target.ll_province = null;
        target.ll_condition = null;

        // Each listener captured the activity, so a listener left on a view would keep the
        // activity reachable from the view tree; removing it before dropping the reference breaks
        // that link.
        viewIvTitleRight.setOnClickListener(null);
        viewIvTitleRight = null;
        viewLlTitleLeft.setOnClickListener(null);
        viewLlTitleLeft = null;
        viewIvTitleRight2.setOnClickListener(null);
        viewIvTitleRight2 = null;
        viewRlOrder.setOnClickListener(null);
        viewRlOrder = null;
        viewRlAmt.setOnClickListener(null);
        viewRlAmt = null;
        viewRlFavor.setOnClickListener(null);
        viewRlFavor = null;
        viewDialogClickShape.setOnClickListener(null);
        viewDialogClickShape = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
