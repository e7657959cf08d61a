/*
 * Binds SearchTeamsActivity's fields to views in its layout and sends clicks on four views to its
 * onViewClicked. Those four are the clear, back, search and clear-history buttons; this class sets
 * no tab rows or tab fields. The same construction and unbind sequence applies: look views up from
 * a root, store them into fields, attach listeners, and later detach everything once.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchTeamsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; calling unbind again throws IllegalStateException.
     */
    private SearchTeamsActivity target;

    /**
     * Kept only so unbind can remove the listeners attached below.
     */
    private View clearBtnView;
    private View backBtnView;
    private View clearHistoryView;
    private View searchBtnView;

    @UiThread
    public SearchTeamsActivity_ViewBinding(SearchTeamsActivity target) {
        // The one-argument form searches from the activity window's decor view.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public SearchTeamsActivity_ViewBinding(final SearchTeamsActivity target, View source) {
        this.target = target;

        View view;
        // One lookup supplies both the clear_btn field and the click source; the description
        // string names both in any missing-view error.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup throws if the id is absent or the view has the wrong type.
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        target.teamsRecycleView = Utils.findRequiredViewAsType(source, R.id.teamsRecycleView, "field 'teamsRecycleView'", EasyRecyclerView.class);
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        // back_btn, search_btn and clearHistory only get click listeners, with no matching field.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        searchBtnView = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTeamsActivity target = this.target;
        // Rejects a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases all five view fields on the activity.
        target.clear_btn = null;
        target.et_search_info = null;
        target.teamsRecycleView = null;
        target.ll_history = null;
        target.historyContent = null;

        // Detaches each listener before dropping the stored view.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
    }
}
