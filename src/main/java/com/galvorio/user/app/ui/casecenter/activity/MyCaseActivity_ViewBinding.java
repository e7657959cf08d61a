/*
 * Connects MyCaseActivity's five annotated view fields to views in the given source and releases
 * them again. The title-left icon and the search row also get debouncing click listeners that
 * forward to onViewClicked, whose switch on the view ID tells them apart. unbind nulls the fields,
 * detaches both listeners and clears target, so calling it twice throws IllegalStateException.
 */
package com.galvorio.user.app.ui.casecenter.activity;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class MyCaseActivity_ViewBinding implements Unbinder {
  private MyCaseActivity target;

  private View ivTitleLeftView;

  private View llSearchView;

  @UiThread
  public MyCaseActivity_ViewBinding(MyCaseActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCaseActivity_ViewBinding(final MyCaseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing; the message names both the field and the click method bound
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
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
    MyCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_search = null;

    // Detaching the listeners drops their references to the activity after the fields are cleared.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
