/*
 * Connects OrderWaitPageAcy's annotated fields to views found under a given root and routes clicks
 * on the home, copy and detail views to its onViewClicked. The constructor looks up each view and
 * fails if one is missing. It keeps the three clickable views so that unbind can detach their
 * listeners and clear every bound field.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class OrderWaitPageAcy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private OrderWaitPageAcy target;

  private View goBackHomeView;

  private View copyView;

  private View detailView;

  @UiThread
  public OrderWaitPageAcy_ViewBinding(OrderWaitPageAcy target) {
    // Uses the activity window's decor view as the root, so all ids must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWaitPageAcy_ViewBinding(final OrderWaitPageAcy target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.timerTv = Utils.findRequiredViewAsType(source, R.id.timerTv, "field 'timerTv'", TextView.class);
    // goBackHome is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.goBackHome, "field 'goBackHome' and method 'onViewClicked'");
    target.goBackHome = Utils.castView(view, R.id.goBackHome, "field 'goBackHome'", TextView.class);
    goBackHomeView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run again after
    // the first one, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", TextView.class);
    target.amtValue = Utils.findRequiredViewAsType(source, R.id.amtValue, "field 'amtValue'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    // The copy and detail views have no field, only a listener, so only their view references are
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWaitPageAcy target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.timerTv = null;
    target.goBackHome = null;
    target.serviceName = null;
    target.amtValue = null;
    target.payTime = null;
    target.orderNo = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    goBackHomeView.setOnClickListener(null);
    goBackHomeView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
