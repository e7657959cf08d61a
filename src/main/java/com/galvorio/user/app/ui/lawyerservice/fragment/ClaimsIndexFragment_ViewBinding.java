/*
 * Fills ClaimsIndexFragment's four view fields from the root view passed in, and unbind clears the
 * same four fields. ButterKnife.bind creates it in bindViews, and unbinder.unbind releases it in
 * onDestroyView.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;

public class ClaimsIndexFragment_ViewBinding implements Unbinder {
  private ClaimsIndexFragment target;

  @UiThread
  public ClaimsIndexFragment_ViewBinding(ClaimsIndexFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // found there has another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.addClaims = Utils.findRequiredViewAsType(source, R.id.addClaims, "field 'addClaims'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsIndexFragment target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.back = null;
    target.addClaims = null;
  }
}
