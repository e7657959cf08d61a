/*
 * Connects CreditorInfoActivity's views to its fields and its back row to onViewClicked. The
 * constructor looks each view up under the given root and fails if a required one is missing.
 * unbind clears the fields and the listener so the activity no longer holds the views. A binding
 * can be undone only once; a second unbind throws.
 */
package com.galvorio.user.app.ui.main.activity;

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

/**
 * ButterKnife binding for CreditorInfoActivity: six view fields, and the back row's click sent to
 * onViewClicked.
 */
public class CreditorInfoActivity_ViewBinding implements Unbinder {
  private CreditorInfoActivity target;

  private View titleLeftView;

  @UiThread
  public CreditorInfoActivity_ViewBinding(CreditorInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditorInfoActivity_ViewBinding(final CreditorInfoActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.v_left_indicator = Utils.findRequiredView(source, R.id.v_left_indicator, "field 'v_left_indicator'");
    target.v_right_indicator = Utils.findRequiredView(source, R.id.v_right_indicator, "field 'v_right_indicator'");
    // Kept in titleLeftView only so that unbind can remove its listener later.
    View view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // DebouncingOnClickListener drops clicks that follow too closely; doClick then forwards the
    // view to the activity.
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
    CreditorInfoActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.tablayout = null;
    target.viewpager = null;
    target.v_left_indicator = null;
    target.v_right_indicator = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
