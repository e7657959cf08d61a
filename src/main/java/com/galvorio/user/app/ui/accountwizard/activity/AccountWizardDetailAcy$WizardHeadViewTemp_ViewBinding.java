/*
 * Wires the four count texts and four new-count badges of a WizardHeadViewTemp to views found in a
 * source view, and routes clicks on four row views to the target's onViewClicked. The constructor
 * fills the target's fields and keeps the row views itself, so unbind can later null the fields
 * and remove the listeners. unbind may run only once per binding.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galvorio.user.app.R;
import com.ruffian.library.widget.RTextView;

public class AccountWizardDetailAcy$WizardHeadViewTemp_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that has been released.
   */
  private AccountWizardDetailAcy.WizardHeadViewTemp target;

  /**
   * Kept only so unbind can detach the listeners; no field of the target is set to these row
   * views.
   */
  private View rlFxView;
  private View rlYqView;
  private View rlCcView;
  private View rlPjView;

  @UiThread
  public AccountWizardDetailAcy$WizardHeadViewTemp_ViewBinding(final AccountWizardDetailAcy.WizardHeadViewTemp target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout must contain every one of these ids.
    target.fxCount = Utils.findRequiredViewAsType(source, R.id.fxCount, "field 'fxCount'", TextView.class);
    target.ccCount = Utils.findRequiredViewAsType(source, R.id.ccCount, "field 'ccCount'", TextView.class);
    target.yqCount = Utils.findRequiredViewAsType(source, R.id.yqCount, "field 'yqCount'", TextView.class);
    target.pjCount = Utils.findRequiredViewAsType(source, R.id.pjCount, "field 'pjCount'", TextView.class);
    target.fxNewCount = Utils.findRequiredViewAsType(source, R.id.fxNewCount, "field 'fxNewCount'", RTextView.class);
    target.ccNewCount = Utils.findRequiredViewAsType(source, R.id.ccNewCount, "field 'ccNewCount'", RTextView.class);
    target.yqNewCount = Utils.findRequiredViewAsType(source, R.id.yqNewCount, "field 'yqNewCount'", RTextView.class);
    target.pjNewCount = Utils.findRequiredViewAsType(source, R.id.pjNewCount, "field 'pjNewCount'", RTextView.class);
    // The description names only the method, because this view is bound for clicks and is not
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.rl_fx, "method 'onViewClicked'");
    rlFxView = view;
    // DebouncingOnClickListener drops a click that follows right on another, so a quick double tap
    // calls onViewClicked once. All four rows call the same method, and the view passed in is the
    // only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yq, "method 'onViewClicked'");
    rlYqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cc, "method 'onViewClicked'");
    rlCcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pj, "method 'onViewClicked'");
    rlPjView = view;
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
    AccountWizardDetailAcy.WizardHeadViewTemp target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's count views are null, so code that runs on them after unbind must
    // check for null.
    target.fxCount = null;
    target.ccCount = null;
    target.yqCount = null;
    target.pjCount = null;
    target.fxNewCount = null;
    target.ccNewCount = null;
    target.yqNewCount = null;
    target.pjNewCount = null;

    // Removing each listener breaks the link from the view back to the target that the anonymous
    // listener holds.
    rlFxView.setOnClickListener(null);
    rlFxView = null;
    rlYqView.setOnClickListener(null);
    rlYqView = null;
    rlCcView.setOnClickListener(null);
    rlCcView = null;
    rlPjView.setOnClickListener(null);
    rlPjView = null;
  }
}
