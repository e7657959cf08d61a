/*
 * Connects SecretProtocolDialogAcy's title, message and two buttons for ButterKnife by looking
 * them up in the given root view. Taps on either button go to onViewClicked, which tells the
 * buttons apart by id. unbind reverses this: it nulls the four activity fields, removes both
 * button listeners, and may be called only once.
 */
package com.galvorio.user.app.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class SecretProtocolDialogAcy_ViewBinding implements Unbinder {
  private SecretProtocolDialogAcy target;

  private View dialCancelView;

  private View dialConfirmView;

  @UiThread
  public SecretProtocolDialogAcy_ViewBinding(SecretProtocolDialogAcy target) {
    // Uses the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretProtocolDialogAcy_ViewBinding(final SecretProtocolDialogAcy target, View source) {
    this.target = target;

    View view;
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'dialogMessage'", TextView.class);
    // The buttons are found as plain views and then cast; the uncast view is kept for the listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.dial_cancel, "field 'dialCancel' and method 'onViewClicked'");
    target.dialCancel = Utils.castView(view, R.id.dial_cancel, "field 'dialCancel'", TextView.class);
    dialCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_confirm, "field 'dialConfirm' and method 'onViewClicked'");
    target.dialConfirm = Utils.castView(view, R.id.dial_confirm, "field 'dialConfirm'", TextView.class);
    dialConfirmView = view;
    // Both buttons share one handler, each through its own debouncing listener.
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
    SecretProtocolDialogAcy target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogMessage = null;
    target.dialCancel = null;
    target.dialConfirm = null;

    // Removing the listeners drops their references to the activity captured at bind time.
    dialCancelView.setOnClickListener(null);
    dialCancelView = null;
    dialConfirmView.setOnClickListener(null);
    dialConfirmView = null;
  }
}
