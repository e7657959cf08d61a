/*
 * Looks up CaseEndFragment's list, refresh layout and search bar in its inflated layout, and
 * routes clicks on the search bar to onViewClicked; unbind reverses all of this. Each required
 * lookup fails with the quoted field description if the id is missing or has the wrong type.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class CaseEndFragment_ViewBinding implements Unbinder {
  private CaseEndFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View llSearchView;

  @UiThread
  public CaseEndFragment_ViewBinding(final CaseEndFragment target, View source) {
    this.target = target;

    View view;
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseEndFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_search = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
