/*
 * Connects PublishRecommandAcy's annotated fields to views found by id in the given root, and
 * routes clicks on area, type, publish and goH5 to onViewClicked. ButterKnife.bind(this) in the
 * activity creates this binding. unbind() clears the fields and listeners, and a second call
 * throws.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;

public class PublishRecommandAcy_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null value marks the binding as already released.
   */
  private PublishRecommandAcy target;

  /**
   * Views that received click listeners, kept so unbind() can detach them.
   */
  private View areaClick;
  private View typeClick;
  private View publishClick;
  private View goH5Click;

  @UiThread
  public PublishRecommandAcy_ViewBinding(PublishRecommandAcy target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishRecommandAcy_ViewBinding(final PublishRecommandAcy target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    View view;
    // findRequiredView fails when an id is missing from the layout, so every bound view must exist
    // there.
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    areaClick = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type, "field 'typeTv'", TextView.class);
    typeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", ClearEditText.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", ClearEditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", ClearEditText.class);
    target.wordsCount = Utils.findRequiredViewAsType(source, R.id.wordsCount, "field 'wordsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", RTextView.class);
    publishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPublish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'llPublish'", RLinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // goH5 is bound only for clicks; no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
    goH5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishRecommandAcy target = this.target;
    // Blocks a second unbind, which would otherwise work on listener views that have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.area = null;
    target.typeTv = null;
    target.amt = null;
    target.other = null;
    target.detail = null;
    target.wordsCount = null;
    target.publish = null;
    target.llPublish = null;
    target.rl_root = null;

    // Removing the listeners drops their references to the activity once the fields are cleared.
    areaClick.setOnClickListener(null);
    areaClick = null;
    typeClick.setOnClickListener(null);
    typeClick = null;
    publishClick.setOnClickListener(null);
    publishClick = null;
    goH5Click.setOnClickListener(null);
    goH5Click = null;
  }
}
