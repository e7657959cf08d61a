/*
 * Binds a LeftChildViewHolder's row container and name label to views found by id in the row
 * layout, and clears both on unbind. The constructor fills the fields, and unbind must come after
 * it, exactly once.
 */
package com.galvorio.user.app.ui.home.adapter.advanced;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class LeftConditionAdapter$LeftChildViewHolder_ViewBinding implements Unbinder {
  private LeftConditionAdapter.LeftChildViewHolder target;

  @UiThread
  public LeftConditionAdapter$LeftChildViewHolder_ViewBinding(LeftConditionAdapter.LeftChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found is of another class, so the
    // child layout must contain both views.
    target.rl_child = Utils.findRequiredViewAsType(source, R.id.rl_child, "field 'rl_child'", RelativeLayout.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftConditionAdapter.LeftChildViewHolder target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_child = null;
    target.childName = null;
  }
}
