/*
 * Binds the views of the case-source search screen to fields of CaseSourceSearchActivity and
 * routes seven clickable views to its single onViewClicked handler. The constructor looks up each
 * id under a root view and assigns the type-checked result to the activity's fields. It also keeps
 * a reference to each view that gets a click listener. unbind reverses this by nulling the
 * activity's fields and detaching those listeners, and one instance serves one activity, since a
 * second unbind call throws.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder so the activity can hold it and call unbind when its views go away; target
 * is non-null from construction until the first unbind.
 */
public class CaseSourceSearchActivity_ViewBinding implements Unbinder {
    private CaseSourceSearchActivity target;

    /**
     * Each of these View fields holds a view that got a click listener in the constructor, kept
     * only so unbind can remove that listener; views bound purely as activity fields need no copy
     * here.
     */
    private View clearBtnView;

    private View searchButtonView;

    private View searchCancelView;

    private View clearHistoryView;

    private View orderView;

    private View amtView;

    private View favorView;

    @UiThread
    public CaseSourceSearchActivity_ViewBinding(CaseSourceSearchActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window content; this requires the content view to be set already, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseSourceSearchActivity_ViewBinding(final CaseSourceSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string is
        // only used in that error message; clear_btn is both a field and a click target, so the
        // view is fetched once and then castView checks it is an ImageView before assigning it.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        // Every click listener here forwards to the same target.onViewClicked, so that method has
        // to tell the buttons apart by v.getId(); DebouncingOnClickListener drops a further click
        // that arrives before the main thread has re-enabled clicks, so a fast double tap yields
        // one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check, so a view of the wrong
        // class fails here rather than at first use inside the activity.
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        target.rl_condition = Utils.findRequiredViewAsType(source, R.id.rl_condition, "field 'rl_condition'", RelativeLayout.class);
        target.caseSourceRecycleView = Utils.findRequiredViewAsType(source, R.id.caseSourceRecycleView, "field 'caseSourceRecycleView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.ivProvince = Utils.findRequiredViewAsType(source, R.id.iv_province, "field 'ivProvince'", ImageView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
        // The three layout_ views are fetched without a type argument, so no cast check is made
        // for them.
        target.layout_order = Utils.findRequiredView(source, R.id.layout_order, "field 'layout_order'");
        target.layout_province = Utils.findRequiredView(source, R.id.layout_province, "field 'layout_province'");
        target.layout_condition = Utils.findRequiredView(source, R.id.layout_condition, "field 'layout_condition'");
        target.provinceRecycleView = Utils.findRequiredViewAsType(source, R.id.provinceRecycleView, "field 'provinceRecycleView'", XRecyclerView.class);
        target.amtRecycleView = Utils.findRequiredViewAsType(source, R.id.amtRecycleView, "field 'amtRecycleView'", XRecyclerView.class);
        target.tv_order_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_order_right_arrow, "field 'tv_order_right_arrow'", TextView.class);
        target.iv_order_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_order_right_arrow, "field 'iv_order_right_arrow'", ImageView.class);
        target.tv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_amt_right_arrow, "field 'tv_amt_right_arrow'", TextView.class);
        target.iv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_amt_right_arrow, "field 'iv_amt_right_arrow'", ImageView.class);
        target.tv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_favor_right_arrow, "field 'tv_favor_right_arrow'", TextView.class);
        target.iv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_favor_right_arrow, "field 'iv_favor_right_arrow'", ImageView.class);
        target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
        target.ll_province = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'll_province'", LinearLayout.class);
        target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
        // From here on the ids are bound only as click targets: no activity field is set, so the
        // local View fields are the only references this binding keeps to them.
        view = Utils.findRequiredView(source, R.id.searchButton, "method 'onViewClicked'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onViewClicked'");
        clearHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_amt, "method 'onViewClicked'");
        amtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_favor, "method 'onViewClicked'");
        favorView = view;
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
        // Reads and nulls this.target before clearing anything, so a second unbind hits the guard
        // and throws instead of running again.
        CaseSourceSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor set, so the activity no longer holds its view
        // tree once unbound.
        target.clear_btn = null;
        target.et_search_info = null;
        target.rl_condition = null;
        target.caseSourceRecycleView = null;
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
        target.amtRecycleView = null;
        target.tv_order_right_arrow = null;
        target.iv_order_right_arrow = null;
        target.tv_amt_right_arrow = null;
        target.iv_amt_right_arrow = null;
        target.tv_favor_right_arrow = null;
        target.iv_favor_right_arrow = null;
        target.ll_order = null;
        target.ll_province = null;
        target.ll_condition = null;

        // Each anonymous listener captured target, so leaving them attached would keep the
        // activity reachable from its views; removing them and dropping the view references ends
        // that link.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        amtView.setOnClickListener(null);
        amtView = null;
        favorView.setOnClickListener(null);
        favorView = null;
    }
}
