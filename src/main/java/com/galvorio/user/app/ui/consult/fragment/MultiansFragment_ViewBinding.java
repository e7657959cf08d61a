/*
 * Binds the fragment's type and area labels, count text, refresh layout and list from its root
 * view. Clicks on the two labels are routed to onViewClicked through debouncing listeners. unbind
 * nulls every bound field, detaches both listeners, and may run only once.
 */
package com.galvorio.user.app.ui.consult.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class MultiansFragment_ViewBinding implements Unbinder {
  private MultiansFragment target;

  private View typeView;
  private View areaView;

  @UiThread
  public MultiansFragment_ViewBinding(final MultiansFragment target, View source) {
    this.target = target;

    // One lookup serves as both the bound field and the click source. The view is kept in typeView
    // so unbind can remove its listener later.
    View typeClickView = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(typeClickView, R.id.tvType, "field 'tvType'", TextView.class);
    typeView = typeClickView;
    // Both labels go through the same onViewClicked, which tells them apart by view id.
    typeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View areaClickView = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(areaClickView, R.id.tvArea, "field 'tvArea'", TextView.class);
    areaView = areaClickView;
    areaClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups throws if the layout lacks the id or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiansFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.tvType = null;
    target.tvArea = null;
    target.tvCount = null;
    target.recyclerview = null;

    // Removing the listeners drops the references to target held by the anonymous listener
    // classes.
    typeView.setOnClickListener(null);
    typeView = null;
    areaView.setOnClickListener(null);
    areaView = null;
  }
}
