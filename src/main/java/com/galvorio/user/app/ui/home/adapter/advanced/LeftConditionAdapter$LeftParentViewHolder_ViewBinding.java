/*
 * Binds a LeftParentViewHolder's name label to its view by id, and drops that reference on unbind,
 * which may run only once per binding.
 */
package com.galvorio.user.app.ui.home.adapter.advanced;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class LeftConditionAdapter$LeftParentViewHolder_ViewBinding implements Unbinder {
  private LeftConditionAdapter.LeftParentViewHolder target;

  @UiThread
  public LeftConditionAdapter$LeftParentViewHolder_ViewBinding(LeftConditionAdapter.LeftParentViewHolder target,
      View source) {
    this.target = target;

    // Throws if the group row layout lacks this id or the view found is not a TextView.
    target.parentName = Utils.findRequiredViewAsType(source, R.id.parentName, "field 'parentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftConditionAdapter.LeftParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail at the check above.
    this.target = null;

    target.parentName = null;
  }
}
