/*
 * Binds IncludeOrderListActivity's one view, the recycler view, into its field and clears it on
 * unbind. The one-argument constructor searches the activity's decor view. A missing or mistyped
 * view throws at bind time, and a second unbind throws IllegalStateException.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class IncludeOrderListActivity_ViewBinding implements Unbinder {
  private IncludeOrderListActivity target;

  @UiThread
  public IncludeOrderListActivity_ViewBinding(IncludeOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncludeOrderListActivity_ViewBinding(IncludeOrderListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncludeOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
