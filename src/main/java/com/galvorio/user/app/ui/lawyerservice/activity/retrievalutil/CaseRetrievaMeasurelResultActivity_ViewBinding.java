/*
 * Binds CaseRetrievaMeasurelResultActivity's root layout, recycler list and refresh layout by id
 * into its fields and clears them again in unbind. No click listeners are attached, so unbind only
 * nulls fields.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class CaseRetrievaMeasurelResultActivity_ViewBinding implements Unbinder {
  private CaseRetrievaMeasurelResultActivity target;

  @UiThread
  public CaseRetrievaMeasurelResultActivity_ViewBinding(
      CaseRetrievaMeasurelResultActivity target) {
    // Searches the window's decor view, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseRetrievaMeasurelResultActivity_ViewBinding(CaseRetrievaMeasurelResultActivity target,
      View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseRetrievaMeasurelResultActivity target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks on these fields see the views as unbound.
    target.ll_root = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
