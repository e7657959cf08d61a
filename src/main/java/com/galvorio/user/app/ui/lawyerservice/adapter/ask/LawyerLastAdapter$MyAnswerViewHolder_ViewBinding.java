/*
 * Binds the six views of LawyerLastAdapter.MyAnswerViewHolder. The constructor finds each view by
 * ID in the inflated item and assigns it to the holder's package-private field. unbind clears the
 * stored target first and then every field.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class LawyerLastAdapter$MyAnswerViewHolder_ViewBinding implements Unbinder {
  private LawyerLastAdapter.MyAnswerViewHolder target;

  @UiThread
  public LawyerLastAdapter$MyAnswerViewHolder_ViewBinding(
      LawyerLastAdapter.MyAnswerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field's name when the view is missing or has another type, so a
    // layout mismatch surfaces as soon as the holder is bound.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", RTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.caseType = Utils.findRequiredViewAsType(source, R.id.caseType, "field 'caseType'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ivIsbest = Utils.findRequiredViewAsType(source, R.id.ivIsbest, "field 'ivIsbest'", ImageView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerLastAdapter.MyAnswerViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvTime = null;
    target.caseType = null;
    target.tvInfo = null;
    target.ivIsbest = null;
    target.cl_root = null;
  }
}
