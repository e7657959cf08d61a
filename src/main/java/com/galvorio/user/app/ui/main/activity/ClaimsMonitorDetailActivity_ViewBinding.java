/*
 * Links ClaimsMonitorDetailActivity's view fields to views found under a root view, and routes
 * clicks on the right title text, the company name and the back area to onViewClicked. The
 * constructor resolves every binding once; unbind clears the fields and listeners and may run only
 * once.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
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

public class ClaimsMonitorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private ClaimsMonitorDetailActivity target;

  /**
   * These views are kept so unbind can remove the click listeners set on them.
   */
  private View titleRightView;

  private View companyNameView;

  private View titleLeftView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  @UiThread
  public ClaimsMonitorDetailActivity_ViewBinding(ClaimsMonitorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimsMonitorDetailActivity_ViewBinding(final ClaimsMonitorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is missing or its view has the wrong type, so the
    // layout must contain every id bound here.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, in addition to the ClickUtils check
    // inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.companyName, "field 'companyNameTv' and method 'onViewClicked'");
    target.companyNameTv = Utils.castView(view, R.id.companyName, "field 'companyNameTv'", TextView.class);
    companyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.detailRecycler = Utils.findRequiredViewAsType(source, R.id.detailRecycler, "field 'detailRecycler'", EasyRecyclerView.class);
    // The back area has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls all eleven view fields and removes the three click listeners; calling it twice throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClaimsMonitorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.img = null;
    target.companyNameTv = null;
    target.faren = null;
    target.money = null;
    target.time = null;
    target.type = null;
    target.mRefreshLayout = null;
    target.detailRecycler = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
