/*
 * Sets and clears the two view fields of CaseRecordFragment. The constructor looks both views up
 * by id in the inflated layout, and unbind sets them back to null, which the fragment's null
 * checks depend on.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class CaseRecordFragment_ViewBinding implements Unbinder {
  private CaseRecordFragment target;

  @UiThread
  public CaseRecordFragment_ViewBinding(CaseRecordFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw instead of leaving the field
    // null.
    target.caseSourceRecycleView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseSourceRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseRecordFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseSourceRecycleView = null;
    target.mRefreshLayout = null;
  }
}
