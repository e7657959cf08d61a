/*
 * Connects LawyerListResultViewHolder.SelectDialog to its inflated view tree. The constructor
 * fills the dialog's image, title and description fields from the source view. It then makes the
 * close view and the consult row call onViewClicked through debouncing listeners. unbind clears
 * those fields and listeners, and calling it again throws.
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

public class LawyerListResultViewHolder$SelectDialog_ViewBinding implements Unbinder {
  private LawyerListResultViewHolder.SelectDialog target;

  /**
   * Both clickable views are remembered only so unbind can remove their listeners.
   */
  private View closeView;

  private View consultView;

  @UiThread
  public LawyerListResultViewHolder$SelectDialog_ViewBinding(LawyerListResultViewHolder.SelectDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type, so
    // binding fails as soon as the layout lacks one.
    target.order_iv_img = Utils.findRequiredViewAsType(source, R.id.order_iv_img, "field 'order_iv_img'", ImageView.class);
    target.order_tv_consult_title = Utils.findRequiredViewAsType(source, R.id.order_tv_consult_title, "field 'order_tv_consult_title'", TextView.class);
    target.order_tv_consult_desc = Utils.findRequiredViewAsType(source, R.id.order_tv_consult_desc, "field 'order_tv_consult_desc'", TextView.class);
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing wrapper ignores a second tap that comes before the first has been processed.
    // Each tap passes its view, so onViewClicked can branch on the view id.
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
    // The target is cleared before the fields, so the binding counts as used even if later steps
    // run; a repeat call finds null and throws.
    LawyerListResultViewHolder.SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_iv_img = null;
    target.order_tv_consult_title = null;
    target.order_tv_consult_desc = null;

    // Removing the listeners releases the dialog they capture.
    closeView.setOnClickListener(null);
    closeView = null;
    consultView.setOnClickListener(null);
    consultView = null;
  }
}
