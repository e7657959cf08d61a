/*
 * Looks up MyDepositFragment's refresh layout and recycler by id in the inflated view, assigns
 * them to its fields, and sets both fields back to null on unbind.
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

public class MyDepositFragment_ViewBinding implements Unbinder {
  private MyDepositFragment target;

  @UiThread
  public MyDepositFragment_ViewBinding(MyDepositFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // naming the field in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.depositList = Utils.findRequiredViewAsType(source, R.id.recyclerCall, "field 'depositList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDepositFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.depositList = null;
  }
}
