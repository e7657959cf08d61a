/*
 * Fills RightOperateDialog's operateRecycler field with the view that has id operateRecycler in
 * the inflated layout, and nulls that field again on unbind. The lookup throws if the view is
 * missing or has another type.
 */
package com.galvorio.user.app.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class RightOperateDialog_ViewBinding implements Unbinder {
  private RightOperateDialog target;

  @UiThread
  public RightOperateDialog_ViewBinding(RightOperateDialog target, View source) {
    this.target = target;

    target.operateRecycler = Utils.findRequiredViewAsType(source, R.id.operateRecycler, "field 'operateRecycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightOperateDialog target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operateRecycler = null;
  }
}
