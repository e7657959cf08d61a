/*
 * Binds VIPXuFeiManagerAcy's six text fields by id and routes debounced clicks on the rl_xufei
 * view to its onViewClicked(). The one-argument constructor searches the activity's decor view. A
 * missing id or a view of the wrong type throws, naming the field. unbind nulls the fields,
 * detaches the click listener and can run only once.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class VIPXuFeiManagerAcy_ViewBinding implements Unbinder {
  private VIPXuFeiManagerAcy target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewXufei;

  @UiThread
  public VIPXuFeiManagerAcy_ViewBinding(VIPXuFeiManagerAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPXuFeiManagerAcy_ViewBinding(final VIPXuFeiManagerAcy target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.openTime, "field 'openTime'", TextView.class);
    target.nextOpenTime = Utils.findRequiredViewAsType(source, R.id.nextOpenTime, "field 'nextOpenTime'", TextView.class);
    target.amtValue = Utils.findRequiredViewAsType(source, R.id.amtValue, "field 'amtValue'", TextView.class);
    target.payMode = Utils.findRequiredViewAsType(source, R.id.payMode, "field 'payMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xufei, "method 'onViewClicked'");
    viewXufei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the activity's onViewClicked takes no
        // arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPXuFeiManagerAcy target = this.target;
    // A second unbind throws here instead of dereferencing the already-nulled viewXufei.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.endTime = null;
    target.openTime = null;
    target.nextOpenTime = null;
    target.amtValue = null;
    target.payMode = null;

    // Detaching the listener drops the anonymous listener that holds a reference to target.
    viewXufei.setOnClickListener(null);
    viewXufei = null;
  }
}
