/*
 * Connects DiscoverFragment's four view fields to views found by id in the inflated layout and
 * clears them again on unbind. Each lookup is required, so a missing or wrongly typed view fails
 * at bind time with a message naming the field. Because unbind nulls the stored target before
 * clearing fields, a second call throws IllegalStateException.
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

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.news_cl, "field 'constraintLayout'", ConstraintLayout.class);
    target.news_iv_back = Utils.findRequiredViewAsType(source, R.id.news_iv_back, "field 'news_iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, fragment code that checks mRefreshLayout for null skips
    // finishing the refresh.
    target.mRefreshLayout = null;
    target.recyclerview = null;
    target.constraintLayout = null;
    target.news_iv_back = null;
  }
}
