/*
 * Connects the checkout screen's layout to CaseCheckoutActivity: the two-argument constructor
 * looks up each required view under a root view and stores it in the activity's fields, and it
 * routes clicks on the case button and on the shared title-bar back area to the activity's
 * onViewClicked. The clicked views are also kept here, so that unbind can later detach their
 * listeners and null every field it set. A binding must be unbound at most once.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class CaseCheckoutActivity_ViewBinding implements Unbinder {
  private CaseCheckoutActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the listener after it has
   * nulled target.relativeCaseBtn.
   */
  private View viewRelativeCaseBtn;

  private View viewTitleLeft;

  @UiThread
  public CaseCheckoutActivity_ViewBinding(CaseCheckoutActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseCheckoutActivity_ViewBinding(final CaseCheckoutActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.relativeCaseRV = Utils.findRequiredViewAsType(source, R.id.relativeCaseRV, "field 'relativeCaseRV'", EasyRecyclerView.class);
    // Found as a plain View first so the same view both gets cast into the field and receives the
    // click listener. The debouncing listener drops a repeat click that arrives before the first
    // one has finished being handled.
    view = Utils.findRequiredView(source, R.id.relativeCaseBtn, "field 'relativeCaseBtn' and method 'onViewClicked'");
    target.relativeCaseBtn = Utils.castView(view, R.id.relativeCaseBtn, "field 'relativeCaseBtn'", RelativeLayout.class);
    viewRelativeCaseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id comes from the base module's R, so the layout must include that shared title bar.
    // Only a click handler is attached here and no field is set.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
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
    CaseCheckoutActivity target = this.target;
    // Makes unbind single-use: a second call finds target already null and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.relativeCaseRV = null;
    target.relativeCaseBtn = null;

    viewRelativeCaseBtn.setOnClickListener(null);
    viewRelativeCaseBtn = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
