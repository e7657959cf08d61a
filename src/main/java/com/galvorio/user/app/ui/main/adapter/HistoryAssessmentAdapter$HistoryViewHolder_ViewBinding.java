/*
 * Connects HistoryAssessmentAdapter.HistoryViewHolder to its row layout: the constructor finds the
 * five TextViews by id and stores them in the holder's package-visible fields, and unbind sets
 * those fields back to null. Each binding object can be unbound only once.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class HistoryAssessmentAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryAssessmentAdapter.HistoryViewHolder target;

  @UiThread
  public HistoryAssessmentAdapter$HistoryViewHolder_ViewBinding(
      HistoryAssessmentAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not a
    // TextView, and the quoted field name identifies the failing field in that error.
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAssessmentAdapter.HistoryViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind finds null here and throws. Callers
    // must therefore unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t1 = null;
    target.t2 = null;
    target.compName = null;
    target.amt = null;
    target.createTime = null;
  }
}
