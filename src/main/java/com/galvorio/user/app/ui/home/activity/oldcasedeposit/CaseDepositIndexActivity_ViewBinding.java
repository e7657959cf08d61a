/*
 * Binds CaseDepositIndexActivity with Butter Knife. The constructor fills the three view fields
 * and attaches a debouncing listener forwarding to onViewClicked for the back icon, the title-bar
 * right area and the apply button. unbind clears those fields, detaches the listeners, and can run
 * only once.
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

public class CaseDepositIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding is already released.
   */
  private CaseDepositIndexActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners; ll_title_right and applyDeposit
   * appear only here, since the activity has no field for them.
   */
  private View viewIvTitleLeft;

  private View viewLlTitleRight;

  private View viewApplyDeposit;

  @UiThread
  public CaseDepositIndexActivity_ViewBinding(CaseDepositIndexActivity target) {
    // The decor view is the search root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDepositIndexActivity_ViewBinding(final CaseDepositIndexActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing, and castView fails if the view is not an
    // ImageView.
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
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    viewLlTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyDeposit, "method 'onViewClicked'");
    viewApplyDeposit = view;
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
    CaseDepositIndexActivity target = this.target;
    // A second unbind finds target null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;

    // Each listener holds the final target, so clearing it stops the view from keeping the
    // activity reachable.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewLlTitleRight.setOnClickListener(null);
    viewLlTitleRight = null;
    viewApplyDeposit.setOnClickListener(null);
    viewApplyDeposit = null;
  }
}
