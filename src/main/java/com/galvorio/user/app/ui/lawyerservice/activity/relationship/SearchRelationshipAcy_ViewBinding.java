/*
 * Connects SearchRelationshipAcy to its layout. It looks up each required view under a root view,
 * stores it in the activity's fields, and routes clicks on six views to the activity's single
 * onViewClicked handler. The constructor must run after the layout is inflated, because a missing
 * id or a view of the wrong type throws at that point. unbind undoes the work once, clearing the
 * activity's fields and detaching all six listeners it attached.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchRelationshipAcy_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, and that null is how a second unbind call
     * is detected.
     */
    private SearchRelationshipAcy target;

    /**
     * Each clickable view is kept here only so unbind can remove its click listener, including the
     * views that have no matching activity field.
     */
    private View clearBtnView;
    private View searchView;
    private View addressSelectorView;
    private View moreConditionView;
    // Views bound only to the click handler, without a field
    private View firstClickOnlyView;
    private View secondClickOnlyView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * window.
     */
    @UiThread
    public SearchRelationshipAcy_ViewBinding(SearchRelationshipAcy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchRelationshipAcy_ViewBinding(final SearchRelationshipAcy target, View source) {
        this.target = target;

        // Reused holder for each clickable view while it is looked up, cast and given its
        // listener.
        View view;
        target.etSearchInfo = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'etSearchInfo'", EditText.class);
        target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        // findRequiredView and castView throw, naming the quoted description, if the id is absent
        // or the view has another type. A layout change therefore fails at bind time rather than
        // leaving a null field to fail later.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
        target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", ImageView.class);
        clearBtnView = view;
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // id. DebouncingOnClickListener ignores further clicks on any debounced view until the
        // main thread has run its re-enable step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlSearchHis = Utils.findRequiredViewAsType(source, R.id.rl_search_his, "field 'rlSearchHis'", RelativeLayout.class);
        target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.search_his_content, "field 'searchHisContent'", TagFlowLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", NestedScrollView.class);
        target.tvResultCount = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tvResultCount'", TextView.class);
        target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.resultRecyclerView, "field 'resultRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", RLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addressSelector, "field 'addressSelector' and method 'onViewClicked'");
        target.addressSelector = Utils.castView(view, R.id.addressSelector, "field 'addressSelector'", TextView.class);
        addressSelectorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.moreConditionTv, "field 'moreConditionTv' and method 'onViewClicked'");
        target.moreConditionTv = Utils.castView(view, R.id.moreConditionTv, "field 'moreConditionTv'", TextView.class);
        moreConditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // transBg is kept as a plain View, so it needs no cast and gets no click handler.
        target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
        // search_back and clear_history have no field. The description names only the method, and
        // the view reference exists only for unbind.
        view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
        firstClickOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
        secondClickOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the target reference first, so a repeated call throws instead of touching fields that
     * are already nulled. The activity's view fields are then nulled so the activity no longer
     * holds the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchRelationshipAcy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchInfo = null;
        target.ivSearchIcon = null;
        target.clearBtn = null;
        target.search = null;
        target.rlSearchHis = null;
        target.searchHisContent = null;
        target.llHistory = null;
        target.tvResultCount = null;
        target.resultRecyclerView = null;
        target.mRefreshLayout = null;
        target.rlContent = null;
        target.ll_address = null;
        target.addressSelector = null;
        target.moreConditionTv = null;
        target.transBg = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds the activity and the views may outlive this binding.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        addressSelectorView.setOnClickListener(null);
        addressSelectorView = null;
        moreConditionView.setOnClickListener(null);
        moreConditionView = null;
        firstClickOnlyView.setOnClickListener(null);
        firstClickOnlyView = null;
        secondClickOnlyView.setOnClickListener(null);
        secondClickOnlyView = null;
    }
}
