/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout, and routes
 * clear-button taps to onViewClicked. The constructor needs each id to be present with the
 * expected view type. unbind undoes all of it when the view is destroyed.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class MonitorListFragment_ViewBinding implements Unbinder {
  private MonitorListFragment target;

  private View clearBtnView;

  @UiThread
  public MonitorListFragment_ViewBinding(final MonitorListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    // The debouncing listener drops a tap that follows another too closely before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.monitorRecyclerView = Utils.findRequiredViewAsType(source, R.id.monitorRecycler, "field 'monitorRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorListFragment target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clear_btn = null;
    target.et_search_info = null;
    target.count = null;
    target.monitorRecyclerView = null;
    target.mRefreshLayout = null;

    // Detaching the listener keeps the button from holding a reference to the fragment after
    // unbind.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
  }
}
