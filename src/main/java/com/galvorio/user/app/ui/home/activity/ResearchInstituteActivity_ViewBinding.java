/*
 * Binds ResearchInstituteActivity's view fields to views found by id under a root view. Clicks on
 * the right title icon and on the left title area are routed through debouncing listeners to
 * onViewClicked. The one-argument constructor uses the window's decor view as root, so the content
 * view must already be set. Each findRequired call throws if its id is missing from the layout.
 * unbind nulls the fields, removes both listeners and throws if called a second time.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;

public class ResearchInstituteActivity_ViewBinding implements Unbinder {
  private ResearchInstituteActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View titleRightView;

  /**
   * ll_title_left is bound only for clicks and has no field on the activity, so this is the only
   * reference unbind can use to detach its listener.
   */
  private View titleLeftView;

  @UiThread
  public ResearchInstituteActivity_ViewBinding(ResearchInstituteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResearchInstituteActivity_ViewBinding(final ResearchInstituteActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.v_left_indicator1 = Utils.findRequiredView(source, R.id.v_left_indicator1, "field 'v_left_indicator1'");
    target.v_left_indicator2 = Utils.findRequiredView(source, R.id.v_left_indicator2, "field 'v_left_indicator2'");
    target.v_left_indicator3 = Utils.findRequiredView(source, R.id.v_left_indicator3, "field 'v_left_indicator3'");
    // The message names only the method because this view is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    ResearchInstituteActivity target = this.target;
    // target is cleared below, so a second unbind call fails here instead of touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.tvCenter = null;
    target.tablayout = null;
    target.viewpager = null;
    target.v_left_indicator1 = null;
    target.v_left_indicator2 = null;
    target.v_left_indicator3 = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
