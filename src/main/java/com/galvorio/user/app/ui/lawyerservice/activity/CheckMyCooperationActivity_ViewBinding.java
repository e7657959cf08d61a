/*
 * Connects CheckMyCooperationActivity's fields and click handler to its layout, and later releases
 * them. The constructor looks up each required view by id under the source view, casts it, and
 * stores it into the activity's fields. It also attaches debouncing click listeners that send
 * revoke taps and back-area taps to onViewClicked. unbind nulls the fields and removes both
 * listeners, and it may run only once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CheckMyCooperationActivity_ViewBinding implements Unbinder {
  private CheckMyCooperationActivity target;

  private View revokeView;

  private View titleLeftView;

  @UiThread
  public CheckMyCooperationActivity_ViewBinding(CheckMyCooperationActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMyCooperationActivity_ViewBinding(final CheckMyCooperationActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.advantage = Utils.findRequiredViewAsType(source, R.id.advantage, "field 'advantage'", TextView.class);
    target.viewpointAdv = Utils.findRequiredViewAsType(source, R.id.viewpointAdv, "field 'viewpointAdv'", TextView.class);
    // The revoke view is looked up once as a plain View so the listener can be attached, then cast
    // for the ImageView field.
    view = Utils.findRequiredView(source, R.id.revoke, "field 'revoke' and method 'onViewClicked'");
    target.revoke = Utils.castView(view, R.id.revoke, "field 'revoke'", ImageView.class);
    // Kept so that unbind can detach the listener after the field has been nulled.
    revokeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is posted through.
    // This debounce sits on top of ClickUtils' own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_case_applying, "field 'icon'", ImageView.class);
    // The back area gets only a click listener and no activity field.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    CheckMyCooperationActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.advantage = null;
    target.viewpointAdv = null;
    target.revoke = null;
    target.icon = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbind.
    revokeView.setOnClickListener(null);
    revokeView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
