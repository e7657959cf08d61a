/*
 * Binds the close icon and the three option rows of LawyerCooperationIndexAcy.SelectTypeDialog
 * from the inflated dialog layout into the dialog's fields, and nulls all four in unbind. The
 * constructor must run before the dialog attaches its click listeners, because those listeners use
 * these fields.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class LawyerCooperationIndexAcy$SelectTypeDialog_ViewBinding implements Unbinder {
  private LawyerCooperationIndexAcy.SelectTypeDialog target;

  @UiThread
  public LawyerCooperationIndexAcy$SelectTypeDialog_ViewBinding(LawyerCooperationIndexAcy.SelectTypeDialog target,
                                                                View source) {
    this.target = target;

    // The close id comes from the com.netease.nim.uikit R class imported above, while the three
    // rows below name the app's own R class in full, so ids from both classes are looked up in the
    // same view tree.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.ll_cooperation = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ll_cooperation, "field 'll_cooperation'", LinearLayout.class);
    target.ll_entrust = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ll_entrust, "field 'll_entrust'", LinearLayout.class);
    target.ll_recommand = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ll_recommand, "field 'll_recommand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCooperationIndexAcy.SelectTypeDialog target = this.target;
    // The stored target is cleared before its fields are nulled, so calling unbind a second time
    // throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.ll_cooperation = null;
    target.ll_entrust = null;
    target.ll_recommand = null;
  }
}
