/*
 * Binds the desc and count text views of a trade row to the holder's fields by id when
 * constructed, and nulls them again in unbind, which throws if called a second time.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class TradeAssessmentAdapter$TradeViewHolder_ViewBinding implements Unbinder {
  private TradeAssessmentAdapter.TradeViewHolder target;

  @UiThread
  public TradeAssessmentAdapter$TradeViewHolder_ViewBinding(
      TradeAssessmentAdapter.TradeViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type fails here during
    // construction.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAssessmentAdapter.TradeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.count = null;
  }
}
