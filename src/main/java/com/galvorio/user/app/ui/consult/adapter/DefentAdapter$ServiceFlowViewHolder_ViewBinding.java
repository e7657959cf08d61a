/*
 * Wires the four TextView fields of a DefentAdapter.ServiceFlowViewHolder to views found by id in
 * its item view, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * creates this binding. Each lookup throws if the id is missing or the view is not a TextView.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class DefentAdapter$ServiceFlowViewHolder_ViewBinding implements Unbinder {
  private DefentAdapter.ServiceFlowViewHolder target;

  @UiThread
  public DefentAdapter$ServiceFlowViewHolder_ViewBinding(DefentAdapter.ServiceFlowViewHolder target,
      View source) {
    this.target = target;

    target.personName = Utils.findRequiredViewAsType(source, R.id.personName, "field 'personName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.companyNameStr = Utils.findRequiredViewAsType(source, R.id.companyNameStr, "field 'companyNameStr'", TextView.class);
    target.isHonest = Utils.findRequiredViewAsType(source, R.id.isHonest, "field 'isHonest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefentAdapter.ServiceFlowViewHolder target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personName = null;
    target.companyName = null;
    target.companyNameStr = null;
    target.isHonest = null;
  }
}
