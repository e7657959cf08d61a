/*
 * Connects the activity's top bar and four switch fields to the views with matching ids, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * unbind may run only once per binding.
 */
package com.galvorio.user.app.ui.accountwizard.activity.remind;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class WizardRemindSettingsAcy_ViewBinding implements Unbinder {
  private WizardRemindSettingsAcy target;

  @UiThread
  public WizardRemindSettingsAcy_ViewBinding(WizardRemindSettingsAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WizardRemindSettingsAcy_ViewBinding(WizardRemindSettingsAcy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, naming the
    // field in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.yqSwitch = Utils.findRequiredViewAsType(source, R.id.yqSwitch, "field 'yqSwitch'", Switch.class);
    target.pjSwitch = Utils.findRequiredViewAsType(source, R.id.pjSwitch, "field 'pjSwitch'", Switch.class);
    target.ccSwitch = Utils.findRequiredViewAsType(source, R.id.ccSwitch, "field 'ccSwitch'", Switch.class);
    target.fxSwitch = Utils.findRequiredViewAsType(source, R.id.fxSwitch, "field 'fxSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardRemindSettingsAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with the exception above instead of
    // silently running again.
    this.target = null;

    target.topBar = null;
    target.yqSwitch = null;
    target.pjSwitch = null;
    target.ccSwitch = null;
    target.fxSwitch = null;
  }
}
