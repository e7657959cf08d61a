/*
 * Connects LawyerListResultNewVH.SelectDialog to its inflated layout. The constructor looks up the
 * three display views and stores them in the dialog's fields. It then attaches debouncing click
 * listeners to the close view and the consult row, and both listeners call the dialog's
 * onViewClicked. unbind undoes all of this, and it may be called only once per binding.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class LawyerListResultNewVH$SelectDialog_ViewBinding implements Unbinder {
  private LawyerListResultNewVH.SelectDialog target;

  /**
   * These two views are kept only so unbind can detach their listeners later.
   */
  private View closeView;

  private View consultView;

  @UiThread
  public LawyerListResultNewVH$SelectDialog_ViewBinding(LawyerListResultNewVH.SelectDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has the wrong type, so the
    // layout must contain all of these views.
    target.order_iv_img = Utils.findRequiredViewAsType(source, R.id.order_iv_img, "field 'order_iv_img'", ImageView.class);
    target.order_tv_consult_title = Utils.findRequiredViewAsType(source, R.id.order_tv_consult_title, "field 'order_tv_consult_title'", TextView.class);
    target.order_tv_consult_desc = Utils.findRequiredViewAsType(source, R.id.order_tv_consult_desc, "field 'order_tv_consult_desc'", TextView.class);
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled. It then forwards the clicked view, so onViewClicked can tell the two buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_rl_consult, "method 'onViewClicked'");
    consultView = view;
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
    // The target is copied to a local and cleared first, so a second call sees null and throws
    // instead of clearing twice.
    LawyerListResultNewVH.SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_iv_img = null;
    target.order_tv_consult_title = null;
    target.order_tv_consult_desc = null;

    // Detaching the listeners drops their captured reference to the dialog, letting it be
    // collected.
    closeView.setOnClickListener(null);
    closeView = null;
    consultView.setOnClickListener(null);
    consultView = null;
  }
}
