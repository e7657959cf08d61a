/*
 * Finds the views of SearchTeamsActivity2's layout, stores them into the activity's fields, and
 * sends clicks on six views to onViewClicked. Those six are the clear, back, search and
 * clear-history buttons and the two tab rows rl_1 and rl_2. The one-argument constructor searches
 * from the window's decor view. Each view that gets a listener is kept in a field so unbind can
 * detach the listener. unbind nulls the fields, removes the listeners and may be called only once.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchTeamsActivity2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    private SearchTeamsActivity2 target;

    /**
     * These view fields exist only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View clearBtnView;
    private View backBtnView;
    private View rl1View;
    private View clearHistoryView;
    private View rl2View;
    private View searchBtnView;

    @UiThread
    public SearchTeamsActivity2_ViewBinding(SearchTeamsActivity2 target) {
        // Uses the whole window as the root for every view lookup.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public SearchTeamsActivity2_ViewBinding(final SearchTeamsActivity2 target, View source) {
        this.target = target;

        View view;
        // clear_btn is looked up once and serves as both the activity field and a click source.
        // The description string appears in the exception thrown if the id is missing.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        // Each listener forwards to the same onViewClicked, which tells the source apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Throws if the view is missing or is not an EditText.
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
        target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
        // The xian views are stored as plain View, so they need no type check.
        target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
        target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.teamsRecycleView = Utils.findRequiredViewAsType(source, R.id.teamsRecycleView, "field 'teamsRecycleView'", EasyRecyclerView.class);
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        // The back, search, clear-history and tab views get a click listener but no activity
        // field.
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
        // rl_1 and rl_2 are the tab rows that set searchTab to 1 or 2 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
        rl1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
        rl2View = view;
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
        SearchTeamsActivity2 target = this.target;
        // Guards against a second unbind; target is cleared before the fields are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the activity holding no bound views.
        target.clear_btn = null;
        target.et_search_info = null;
        target.text_1 = null;
        target.text_2 = null;
        target.xian1 = null;
        target.xian2 = null;
        target.ll_content = null;
        target.teamsRecycleView = null;
        target.ll_history = null;
        target.historyContent = null;

        // Removing the listeners drops the views' references to the activity before the view
        // fields are cleared.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        rl1View.setOnClickListener(null);
        rl1View = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
    }
}
