/*
 * Binds SelectCooperationDialog's views. It finds the three required views by id, casts them into
 * the dialog's fields and gives each a debouncing click listener. Every listener forwards to
 * onViewClicked, so the dialog does the actual branching. unbind reverses this by clearing the
 * fields and the listeners, and it may run only once.
 */
package com.galvorio.user.app.ui.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class SelectCooperationDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the dialog's fields; set to null once unbinding is done.
   */
  private SelectCooperationDialog target;

  /**
   * The bound views are kept here so unbind can detach their listeners even after the dialog's
   * fields are cleared.
   */
  private View viewTvCooperation;

  private View viewTvRefuse;

  private View viewClose;

  @UiThread
  public SelectCooperationDialog_ViewBinding(final SelectCooperationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.tvCooperation, "field 'tvCooperation' and method 'onViewClicked'");
    target.tvCooperation = Utils.castView(view, R.id.tvCooperation, "field 'tvCooperation'", TextView.class);
    viewTvCooperation = view;
    // The debouncing listener drops rapid repeat taps, so one tap cannot send two cooperation
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRefuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    viewTvRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close button is looked up with the uikit R id, the same id the dialog's click handler
    // checks for.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, com.netease.nim.uikit.R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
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
    SelectCooperationDialog target = this.target;
    // A second unbind fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCooperation = null;
    target.tvRefuse = null;
    target.close = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog.
    viewTvCooperation.setOnClickListener(null);
    viewTvCooperation = null;
    viewTvRefuse.setOnClickListener(null);
    viewTvRefuse = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
