/*
 * Binds the single action view of IntroduceLawFirmAcy to its no-argument onViewClicked and
 * detaches that listener on unbind. No view is stored on the activity itself, only in viewAction
 * here.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class IntroduceLawFirmAcy_ViewBinding implements Unbinder {
  private IntroduceLawFirmAcy target;

  private View viewAction;

  @UiThread
  public IntroduceLawFirmAcy_ViewBinding(IntroduceLawFirmAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceLawFirmAcy_ViewBinding(final IntroduceLawFirmAcy target, View source) {
    this.target = target;

    View view;
    // The lookup is still required, so a layout without the action id fails with an
    // IllegalStateException during binding.
    view = Utils.findRequiredView(source, R.id.action, "method 'onViewClicked'");
    viewAction = view;
    // Debounced, so rapid taps launch the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceLawFirmAcy target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}
