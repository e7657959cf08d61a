/*
 * Binds the fragment's refresh layout and lawyer list from its root view into its fields, and
 * clears them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.galvorio.user.app.ui.consult.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class SpecialLawyerFragment_ViewBinding implements Unbinder {
  private SpecialLawyerFragment target;

  @UiThread
  public SpecialLawyerFragment_ViewBinding(SpecialLawyerFragment target, View source) {
    // The target is kept so that unbind can null the same fields it filled here.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialLawyerFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerview = null;
  }
}
