/*
 * Connects RewardAllDynamicActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks each id up under a root view (the window's decor view by default),
 * casts it to the field's type and stores it on the activity. The two title icons also get click
 * listeners that forward to onViewClicked. unbind reverses this by clearing every field and both
 * listeners, and a second unbind throws.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class RewardAllDynamicActivity_ViewBinding implements Unbinder {
  private RewardAllDynamicActivity activity;

  /**
   * The title icons are kept here so that unbind can detach their listeners.
   */
  private View titleLeftView;

  private View titleRightView;

  @UiThread
  public RewardAllDynamicActivity_ViewBinding(RewardAllDynamicActivity activity) {
    // The decor view is used as the search root, so any view in the activity's window can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RewardAllDynamicActivity_ViewBinding(RewardAllDynamicActivity activity, View source) {
    this.activity = activity;

    View view;
    // One local variable serves both the field cast and the listener setup; a missing id makes the
    // lookup fail with a message naming the field and the method.
    view =
        Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    activity.ivTitleLeft =
        Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // Clicks go to onViewClicked, which adds its own fast-double-click guard on top of this
    // listener's debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    activity.ivTitleRight =
        Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // This id comes from the uikit R class, matching the R import used for the commit field in the
    // activity.
    activity.commit = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.commit, "field 'commit'", TextView.class);
    activity.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    activity.ing = Utils.findRequiredViewAsType(source, R.id.ing, "field 'ing'", TextView.class);
    activity.dynamicRecycleView = Utils.findRequiredViewAsType(source, R.id.dynamicRecycleView, "field 'dynamicRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAllDynamicActivity activity = this.activity;
    // A null activity means unbind has already run, so a repeat call throws here instead of
    // failing later on the cleared title views.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivTitleLeft = null;
    activity.tvCenter = null;
    activity.ivTitleRight = null;
    activity.commit = null;
    activity.end = null;
    activity.ing = null;
    activity.dynamicRecycleView = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
