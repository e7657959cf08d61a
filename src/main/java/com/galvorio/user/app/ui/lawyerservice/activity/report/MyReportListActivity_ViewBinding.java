/*
 * Binds MyReportListActivity's title bar, refresh layout, recycler list, root and overlay views by
 * id into the activity's fields. The right title icon is both stored in a field and made
 * clickable. The left title area is made clickable but not stored. Both clicks go through
 * debouncing listeners to the activity's onViewClicked. unbind clears the fields and listeners and
 * throws if repeated.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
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

public class MyReportListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private MyReportListActivity target;

  private View ivTitleRightView;

  private View llTitleLeftView;

  @UiThread
  public MyReportListActivity_ViewBinding(MyReportListActivity target) {
    // Uses the decor view as the search root, so this must run after the layout is inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportListActivity_ViewBinding(final MyReportListActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding, so the message names both in case
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    // Casts the already-found view instead of searching again; it fails if the view is not an
    // ImageView.
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.reportRecycler = Utils.findRequiredViewAsType(source, R.id.reportRecycler, "field 'reportRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    // Kept as a plain View because no specific type is needed for the overlay.
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
    // The left title area gets a listener but no activity field, so only the binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReportListActivity target = this.target;
    // Repeated unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleRight = null;
    target.ivTitleLeft = null;
    target.reportRecycler = null;
    target.mRefreshLayout = null;
    target.ll_root = null;
    target.rl_title_bar = null;
    target.transBg = null;

    // Listeners are removed before the references are dropped because they hold the activity
    // through target.
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
