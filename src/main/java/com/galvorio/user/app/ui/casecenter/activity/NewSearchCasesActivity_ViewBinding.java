/*
 * Connects NewSearchCasesActivity to its layout. The constructor looks up each view by id, casts
 * it and stores it in the activity's fields. It gives four views debounced click listeners that
 * all call the activity's onViewClicked. Those four views are also kept in this binder's own
 * fields, because unbind needs them to remove the listeners after clearing the activity's fields.
 * Construct the binder once the content view is set, and call unbind exactly once; a second call
 * throws.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds NewSearchCasesActivity's views and routes its four click targets to onViewClicked; unbind
 * undoes both.
 */
public class NewSearchCasesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private NewSearchCasesActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the three fields
   * below.
   */
  private View viewClearBtn;

  private View viewBack;

  private View viewSearch;

  private View viewClearHistory;

  @UiThread
  public NewSearchCasesActivity_ViewBinding(NewSearchCasesActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSearchCasesActivity_ViewBinding(final NewSearchCasesActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.statusContent = Utils.findRequiredViewAsType(source, R.id.statusContent, "field 'statusContent'", TagFlowLayout.class);
    // clear_btn is both a field and a click target, so it is found as a plain View first, then
    // cast on the next line.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    viewClearBtn = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, and it is all onViewClicked receives to tell the
        // four targets apart.
        target.onViewClicked(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
    // ll_back has no field in the activity; viewBack is the only reference kept, solely to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_info, "method 'onViewClicked'");
    viewSearch = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchCasesActivity target = this.target;
    // A second call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseRecyclerView = null;
    target.tv_keyword = null;
    target.et_search_info = null;
    target.tv_result_count = null;
    target.ll_history = null;
    target.ll_content = null;
    target.statusContent = null;
    target.clear_btn = null;
    target.mRefreshLayout = null;
    target.historyContent = null;

    // The listeners capture the activity, so removing them stops these views from keeping it
    // reachable.
    viewClearBtn.setOnClickListener(null);
    viewClearBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
  }
}
