/*
 * Fills the fragment's recycler view and refresh layout fields from the inflated view. The lookup
 * fails if either id is missing or has the wrong type. unbind clears both fields again.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class SameCaseRetrievalResultFragment_ViewBinding implements Unbinder {
  private SameCaseRetrievalResultFragment target;

  @UiThread
  public SameCaseRetrievalResultFragment_ViewBinding(SameCaseRetrievalResultFragment target,
      View source) {
    this.target = target;

    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameCaseRetrievalResultFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
