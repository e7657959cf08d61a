/*
 * Connects GestureUnlockActivity's topBar field to the R.id.topBar view, which by default is
 * looked up in the activity's decor view, and clears the field on unbind.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class GestureUnlockActivity_ViewBinding implements Unbinder {
  private GestureUnlockActivity activity;

  @UiThread
  public GestureUnlockActivity_ViewBinding(GestureUnlockActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GestureUnlockActivity_ViewBinding(GestureUnlockActivity activity, View source) {
    this.activity = activity;

    activity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureUnlockActivity target = activity;
    // The activity reference is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.topBar = null;
  }
}
