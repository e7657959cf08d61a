/*
 * Connects an AnswerAdapter.MyAnswerViewHolder to the six views of a "my answer" row, and releases
 * them again. The constructor finds and casts each view by id; unbind nulls the same fields.
 * unbind can run only once per binding, after which it throws.
 */
package com.galvorio.user.app.ui.consult.adapter;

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

public class AnswerAdapter$MyAnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder filled through ButterKnife.bind. It is null once unbound.
   */
  private AnswerAdapter.MyAnswerViewHolder target;

  /**
   * Runs on the UI thread. A missing or mistyped view stops construction with an exception that
   * names the field.
   */
  @UiThread
  public AnswerAdapter$MyAnswerViewHolder_ViewBinding(AnswerAdapter.MyAnswerViewHolder target,
      View source) {
    this.target = target;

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
    // Nulling the field before clearing the views is what makes a second call throw
    // IllegalStateException.
    AnswerAdapter.MyAnswerViewHolder target = this.target;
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
