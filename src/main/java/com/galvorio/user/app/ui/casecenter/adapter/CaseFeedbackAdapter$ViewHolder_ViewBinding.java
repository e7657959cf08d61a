/*
 * Connects the time and info text fields of the feedback row holder to the views of an inflated
 * row and fails with the field name if either is missing. unbind nulls both fields again.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CaseFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseFeedbackAdapter.ViewHolder target;

  @UiThread
  public CaseFeedbackAdapter$ViewHolder_ViewBinding(CaseFeedbackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFeedbackAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeat unbind throw at this check rather than pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.info = null;
  }
}
