/*
 * Binds the three views the debt-record detail screen uses, a pull-to-refresh frame, a list and a
 * top bar, into the activity's fields. The views are looked up under the window's decor view
 * unless another root is given, and unbind later empties those fields.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class DeadbeatDetailsActivity_ViewBinding implements Unbinder {
  private DeadbeatDetailsActivity target;

  @UiThread
  public DeadbeatDetailsActivity_ViewBinding(DeadbeatDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadbeatDetailsActivity_ViewBinding(final DeadbeatDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, with the quoted field name in its message, if the layout lacks
    // the id or the view has another type.
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcfRefreshLayout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadbeatDetailsActivity target = this.target;
    // A second unbind finds the target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcfRefreshLayout = null;
    target.recyclerView = null;
    target.topBar = null;
  }
}
