/*
 * Fills an ExpertViewHolder's two text fields from its row view and nulls them again on unbind. A
 * repeat unbind throws IllegalStateException because the target is cleared the first time.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class MyCollectAdapter$ExpertViewHolder_ViewBinding implements Unbinder {
  private MyCollectAdapter.ExpertViewHolder target;

  @UiThread
  public MyCollectAdapter$ExpertViewHolder_ViewBinding(MyCollectAdapter.ExpertViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout as TextViews, or the lookup throws while the holder is
    // being built.
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectAdapter.ExpertViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstName = null;
    target.tvName = null;
  }
}
