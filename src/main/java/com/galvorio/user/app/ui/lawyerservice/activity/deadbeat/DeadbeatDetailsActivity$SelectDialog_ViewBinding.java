/*
 * Binds the select dialog's title text view and its list onto the dialog's fields, and clears both
 * on unbind. The list is found under the recyclerview2 id but stored in easyRecyclerView. Either
 * lookup throws if the view is missing or has another type, and a second unbind throws
 * IllegalStateException.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class DeadbeatDetailsActivity$SelectDialog_ViewBinding implements Unbinder {
  private DeadbeatDetailsActivity.SelectDialog target;

  @UiThread
  public DeadbeatDetailsActivity$SelectDialog_ViewBinding(
      DeadbeatDetailsActivity.SelectDialog target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadbeatDetailsActivity.SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.easyRecyclerView = null;
  }
}
