/*
 * Connects a RewordAdapter AiQaViewHolder to its row view. The constructor looks up the tvAmt
 * RTextView by id and stores it in the holder, and unbind sets it back to null. A second unbind
 * finds no target and throws, so each instance unbinds once.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class RewordAdapter$AiQaViewHolder_ViewBinding implements Unbinder {
  private RewordAdapter.AiQaViewHolder target;

  @UiThread
  public RewordAdapter$AiQaViewHolder_ViewBinding(RewordAdapter.AiQaViewHolder target,
      View source) {
    this.target = target;

    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewordAdapter.AiQaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmt = null;
  }
}
