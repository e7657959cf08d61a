/*
 * Binds ApplyDepositCaseSuccessActivity with Butter Knife. The constructor looks up the views by
 * id, assigns the four view fields, and gives the four clickable ids a debouncing listener that
 * forwards to onViewClicked. unbind reverses both steps and can run only once.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class ApplyDepositCaseSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards means the binding is released, and a repeat unbind throws.
   */
  private ApplyDepositCaseSuccessActivity target;

  private View viewIvTitleLeft;

  private View viewLlTitleRight;

  private View viewGoApply;

  private View viewGoCheck;

  @UiThread
  public ApplyDepositCaseSuccessActivity_ViewBinding(ApplyDepositCaseSuccessActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDepositCaseSuccessActivity_ViewBinding(final ApplyDepositCaseSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with the field and method names in the message;
    // castView then enforces ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // ll_title_right, go_apply and go_check have only click handlers, so they are held just in the
    // viewXxx fields for unbind to detach.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    viewLlTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_apply, "method 'onViewClicked'");
    viewGoApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_check, "method 'onViewClicked'");
    viewGoCheck = view;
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
    ApplyDepositCaseSuccessActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields on an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.desc = null;

    // The listeners capture the final target, so removing them drops the views' path back to the
    // activity.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewLlTitleRight.setOnClickListener(null);
    viewLlTitleRight = null;
    viewGoApply.setOnClickListener(null);
    viewGoApply = null;
    viewGoCheck.setOnClickListener(null);
    viewGoCheck = null;
  }
}
