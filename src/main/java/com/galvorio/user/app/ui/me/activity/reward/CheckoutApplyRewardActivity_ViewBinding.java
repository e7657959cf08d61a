/*
 * Connects CheckoutApplyRewardActivity's annotated fields and click method to views under a layout
 * root, and undoes this on unbind. The one-argument constructor uses the window's decor view as
 * root. The two-argument constructor looks up each required view, fills three fields and attaches
 * click handling for the back area and the continue button.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class CheckoutApplyRewardActivity_ViewBinding implements Unbinder {
  private CheckoutApplyRewardActivity target;

  private View llTitleLeftView;

  private View continueTvView;

  @UiThread
  public CheckoutApplyRewardActivity_ViewBinding(CheckoutApplyRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutApplyRewardActivity_ViewBinding(final CheckoutApplyRewardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // under source or the view is not of the given class.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.myRewardsRecycleView = Utils.findRequiredViewAsType(source, R.id.myRewardsRecycleView, "field 'myRewardsRecycleView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    // DebouncingOnClickListener ignores clicks until its posted re-enable runs, and its flag is
    // shared across instances, so near-simultaneous taps on both views produce one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueTv, "method 'onViewClicked'");
    continueTvView = view;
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
    CheckoutApplyRewardActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.myRewardsRecycleView = null;

    // Removing the listeners drops their captured reference to the activity.
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    continueTvView.setOnClickListener(null);
    continueTvView = null;
  }
}
