/*
 * Binds a score row holder's score and time TextViews from its item view and nulls them on unbind;
 * each binding object serves one holder and may be unbound only once.
 */
package com.galvorio.user.app.ui.accountwizard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class PublicUseAdapter$ScoreViewHolder_ViewBinding implements Unbinder {
  private PublicUseAdapter.ScoreViewHolder holder;

  @UiThread
  public PublicUseAdapter$ScoreViewHolder_ViewBinding(PublicUseAdapter.ScoreViewHolder holder,
      View source) {
    this.holder = holder;

    holder.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicUseAdapter.ScoreViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes any later unbind throw rather than silently
    // repeat.
    this.holder = null;

    holder.score = null;
    holder.time = null;
  }
}
