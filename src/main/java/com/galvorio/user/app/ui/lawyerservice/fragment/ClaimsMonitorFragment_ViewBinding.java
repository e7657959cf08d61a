/*
 * Fills ClaimsMonitorFragment's single recycler field from the root view, throwing if
 * R.id.recycler is missing or is not a RecyclerView, and unbind sets that field back to null. A
 * second unbind throws IllegalStateException, because the first call clears target.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class ClaimsMonitorFragment_ViewBinding implements Unbinder {
  private ClaimsMonitorFragment target;

  @UiThread
  public ClaimsMonitorFragment_ViewBinding(ClaimsMonitorFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsMonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
