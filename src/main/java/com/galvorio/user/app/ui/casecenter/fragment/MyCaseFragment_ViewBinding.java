/*
 * Looks up MyCaseFragment's recycler and refresh layout by id in the inflated view, assigns them
 * to its fields, and clears them again on unbind.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class MyCaseFragment_ViewBinding implements Unbinder {
  private MyCaseFragment target;

  @UiThread
  public MyCaseFragment_ViewBinding(MyCaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // naming the field in the message.
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerCall, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the check above.
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
