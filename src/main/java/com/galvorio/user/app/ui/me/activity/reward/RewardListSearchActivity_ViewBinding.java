/*
 * Connects RewardListSearchActivity's view fields to views found by id under one root, and sends
 * taps on ten views to the activity's onViewClicked(View). The bound fields include an EditText, a
 * TagFlowLayout bound as historyContent, and order, province and condition views. All binding
 * happens in the constructor, after the layout exists, and every lookup is required, so an absent
 * id or a wrong view type throws. The clickable views are stored here too, and unbind(), allowed
 * once, resets the activity's fields and detaches those listeners.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Its state is just the target and the ten clicked views, and unbind() clears all of them.
 */
public class RewardListSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); null means the binding is already undone.
     */
    private RewardListSearchActivity target;

    /**
     * Besides filling the activity's clear_btn field, this view is kept here so its listener can
     * be removed without going through the activity.
     */
    private View viewClearBtn;

    /**
     * cross_back, tv_search and clearHistory have no activity field; these references are the only
     * way the binding reaches them later.
     */
    private View viewCrossBack;

    private View viewTvSearch;

    private View viewClearHistory;

    private View viewRlOrder;

    private View viewRlAmt;

    private View viewRlFavor;

    private View viewDialogClickShape;

    private View viewReset;

    private View viewOk;

    /**
     * Searches the whole window through the decor view. It must run after the activity has set its
     * content, or the first lookup, clear_btn, throws.
     */
    @UiThread
    public RewardListSearchActivity_ViewBinding(RewardListSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it and calls back into it.
     */
    @UiThread
    public RewardListSearchActivity_ViewBinding(final RewardListSearchActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once for two uses: it is cast to ImageView for the field and given a click
        // listener. A non-ImageView with this id fails at the cast with the 'clear_btn'
        // description.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        viewClearBtn = view;
        // Every listener here calls the same onViewClicked, so that method must tell sources apart
        // by the View passed in. The debouncing base class keeps a quick double tap from running
        // it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The fields bound from here down to ll_condition get no listener; only their references
        // are set.
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        target.rl_condition = Utils.findRequiredViewAsType(source, R.id.rl_condition, "field 'rl_condition'", RelativeLayout.class);
        target.rewardRecycleView = Utils.findRequiredViewAsType(source, R.id.rewardRecycleView, "field 'rewardRecycleView'", EasyRecyclerView.class);
        // The field mRefreshLayout comes from the id reward_search_layout, so a rename of that id
        // in the layout must be matched here.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reward_search_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.ivProvince = Utils.findRequiredViewAsType(source, R.id.iv_province, "field 'ivProvince'", ImageView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
        // Typed as plain View, so these three accept any view class in the layout.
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
        // Click-only bindings start here: the id must exist or binding throws, but the activity
        // gets no field for the view.
        view = Utils.findRequiredView(source, R.id.cross_back, "method 'onViewClicked'");
        viewCrossBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onViewClicked'");
        viewClearHistory = view;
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
        // This is the last click binding; if the layout lacks ok, the throw happens after
        // everything above is assigned, leaving the activity partly bound.
        view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
        viewOk = view;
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
        RewardListSearchActivity target = this.target;
        // Guards against repeat calls: the first call nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the resets below go through the local copy.
        this.target = null;

        // These resets drop the activity's hold on each view, so code that runs after unbind()
        // must not read these fields.
        target.clear_btn = null;
        target.et_search_info = null;
        target.rl_condition = null;
        target.rewardRecycleView = null;
        target.mRefreshLayout = null;
        target.ll_history = null;
        target.historyContent = null;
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

        // Removes each listener before dropping the view reference, because the listeners hold the
        // activity and a view that outlives it would otherwise keep it reachable.
        viewClearBtn.setOnClickListener(null);
        viewClearBtn = null;
        viewCrossBack.setOnClickListener(null);
        viewCrossBack = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewClearHistory.setOnClickListener(null);
        viewClearHistory = null;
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
        // viewOk is the last of the ten; any click view added to the constructor needs a matching
        // removal here, or its listener stays attached.
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
