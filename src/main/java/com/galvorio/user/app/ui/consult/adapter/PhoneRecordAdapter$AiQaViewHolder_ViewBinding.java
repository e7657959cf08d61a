/*
 * Connects a PhoneRecordAdapter AiQaViewHolder to its row view. The constructor looks up the title
 * TextView by id and stores it in the holder, and unbind clears that reference again. The
 * constructor must run before unbind, and unbind works only once per instance.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class PhoneRecordAdapter$AiQaViewHolder_ViewBinding implements Unbinder {
  private PhoneRecordAdapter.AiQaViewHolder target;

  @UiThread
  public PhoneRecordAdapter$AiQaViewHolder_ViewBinding(PhoneRecordAdapter.AiQaViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRecordAdapter.AiQaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
