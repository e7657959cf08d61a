/*
 * Connects the two views of ClaimsDynamicListFragment to its fields and later disconnects them.
 * The constructor finds dynamicRecycler and mRefreshLayout by id in the given root view and throws
 * if either one is missing or has the wrong type. The fragment keeps this Unbinder and calls
 * unbind in onDestroyView.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class ClaimsDynamicListFragment_ViewBinding implements Unbinder {
  private ClaimsDynamicListFragment target;

  @UiThread
  public ClaimsDynamicListFragment_ViewBinding(ClaimsDynamicListFragment target, View source) {
    this.target = target;

    target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsDynamicListFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicRecycler = null;
    target.mRefreshLayout = null;
  }
}
