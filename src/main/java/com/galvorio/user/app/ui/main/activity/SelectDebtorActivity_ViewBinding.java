/*
 * Connects SelectDebtorActivity's view fields to views found by id under a source view, and routes
 * clicks from four views to the activity's single onClick handler. The constructor must run after
 * the activity's layout is set, because every lookup is required and fails if the id is absent or
 * the view has another type. The four clickable views are kept in fields so that unbind can detach
 * their listeners. unbind also nulls every bound field and may run only once per binding.
 */
package com.galvorio.user.app.ui.main.activity;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectDebtorActivity_ViewBinding implements Unbinder {

    private SelectDebtorActivity target;
    private View clearButtonView;
    private View firstClickView;
    private View secondClickView;
    private View thirdClickView;

    @UiThread
    public SelectDebtorActivity_ViewBinding(SelectDebtorActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectDebtorActivity_ViewBinding(final SelectDebtorActivity target, View source) {
        this.target = target;

        // clear_btn is both a bound field and a click source, so this one lookup serves both, and
        // its raw view is kept for unbind.
        View view =
                Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onClick'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearButtonView = view;
        // The debouncing listener drops repeated taps that arrive before the previous click has
        // been dispatched. Every click source here forwards to the same target.onClick, which must
        // tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_search_info =
                Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'",
                        EditText.class);
        target.caseRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'",
                        EasyRecyclerView.class);
        target.mRefreshLayout =
                Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'",
                        SmartRefreshLayout.class);
        target.ll_history =
                Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'",
                        LinearLayout.class);
        target.rl_searchHis =
                Utils.findRequiredViewAsType(source, R.id.rl_searchHis, "field 'rl_searchHis'",
                        RelativeLayout.class);
        target.ll_content =
                Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'",
                        LinearLayout.class);
        target.tv_result_count =
                Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'",
                        TextView.class);
        target.searchHisContent =
                Utils.findRequiredViewAsType(source, R.id.searchHisContent, "field 'searchHisContent'",
                        TagFlowLayout.class);
        // The next three views are found only for their click listeners. No activity field holds
        // them, so these binding fields are the only references used to detach them.
        view =
                Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.search_his_clear, "method 'onClick'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.clear_history, "method 'onClick'");
        thirdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind call throw
        // instead of touching views that are already cleared.
        SelectDebtorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clear_btn = null;
        target.et_search_info = null;
        target.caseRecyclerView = null;
        target.mRefreshLayout = null;
        target.ll_history = null;
        target.rl_searchHis = null;
        target.ll_content = null;
        target.tv_result_count = null;
        target.searchHisContent = null;

        // Removing the listeners means the views no longer reference the anonymous listeners,
        // which capture the activity.
        clearButtonView.setOnClickListener(null);
        clearButtonView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
    }
}
