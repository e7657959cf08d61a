/*
 * Links the four bound view fields of LawyerClassFragment to views found by id in the given
 * layout, and clears them again on unbind.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class LawyerClassFragment_ViewBinding implements Unbinder {
  private LawyerClassFragment target;

  @UiThread
  public LawyerClassFragment_ViewBinding(LawyerClassFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has a
    // different type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.news_cl, "field 'constraintLayout'", ConstraintLayout.class);
    target.news_iv_back = Utils.findRequiredViewAsType(source, R.id.news_iv_back, "field 'news_iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerClassFragment target = this.target;
    // A second unbind throws. The target is dropped before its fields are cleared, so afterwards
    // the binding holds no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerview = null;
    target.constraintLayout = null;
    target.news_iv_back = null;
  }
}
