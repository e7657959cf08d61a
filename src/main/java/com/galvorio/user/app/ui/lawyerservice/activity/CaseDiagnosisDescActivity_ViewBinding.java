/*
 * Finds CaseDiagnosisDescActivity's four view fields under a root view. It sends clicks on the
 * back image, the two apply buttons and the right title container to target.onViewClicked. The
 * clickable views are stored so unbind can clear their listeners. unbind may be called only once.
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

public class CaseDiagnosisDescActivity_ViewBinding implements Unbinder {
  private CaseDiagnosisDescActivity target;

  private View titleLeftView;

  private View applyKzxView;

  private View applyNssView;

  private View titleRightView;

  @UiThread
  public CaseDiagnosisDescActivity_ViewBinding(CaseDiagnosisDescActivity target) {
    // Uses the decor view as the root, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDiagnosisDescActivity_ViewBinding(final CaseDiagnosisDescActivity target,
      View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    // The apply buttons and ll_title_right have only click handlers, so only their views are kept.
    view = Utils.findRequiredView(source, R.id.applyKZX, "method 'onViewClicked'");
    applyKzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyNSS, "method 'onViewClicked'");
    applyNssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    titleRightView = view;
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
    CaseDiagnosisDescActivity target = this.target;
    // Nulling target on the first call makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.textView33 = null;

    // Listeners are cleared through the stored views, which are the only references left after the
    // fields above are nulled.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    applyKzxView.setOnClickListener(null);
    applyKzxView = null;
    applyNssView.setOnClickListener(null);
    applyNssView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
