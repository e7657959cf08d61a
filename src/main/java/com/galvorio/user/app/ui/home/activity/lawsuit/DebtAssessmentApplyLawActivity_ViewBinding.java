/*
 * Binds the four view fields of DebtAssessmentApplyLawActivity from its layout and sends clicks on
 * three views to target.onViewClicked, which switches on the view id. debtorName and
 * debtorListener get a listener but no field, so the activity only reaches them through the
 * clicked View. unbind clears the fields and the listeners and may be called only once.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class DebtAssessmentApplyLawActivity_ViewBinding implements Unbinder {
  private DebtAssessmentApplyLawActivity target;

  /**
   * These references are kept only so unbind can remove their listeners.
   */
  private View llAddDebtorView;

  private View debtorNameView;

  private View debtorListenerView;

  @UiThread
  public DebtAssessmentApplyLawActivity_ViewBinding(DebtAssessmentApplyLawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebtAssessmentApplyLawActivity_ViewBinding(final DebtAssessmentApplyLawActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    target.rl_add_debtor = Utils.findRequiredViewAsType(source, R.id.rl_add_debtor, "field 'rl_add_debtor'", RelativeLayout.class);
    // ll_add_debtor is both a field and a click target, so it is looked up once, then cast, and
    // that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_debtor, "field 'll_add_debtor' and method 'onViewClicked'");
    target.ll_add_debtor = Utils.castView(view, R.id.ll_add_debtor, "field 'll_add_debtor'", LinearLayout.class);
    llAddDebtorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAmt = Utils.findRequiredViewAsType(source, R.id.edtAmt, "field 'edtAmt'", EditText.class);
    // A missing id fails at once with this description; no cast is made because the activity keeps
    // no field for this view.
    view = Utils.findRequiredView(source, R.id.debtorName, "method 'onViewClicked'");
    debtorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.debtorListener, "method 'onViewClicked'");
    debtorListenerView = view;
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
    DebtAssessmentApplyLawActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.rl_add_debtor = null;
    target.ll_add_debtor = null;
    target.edtAmt = null;

    // Each listener captures the activity, so it is removed from its view before the reference is
    // dropped.
    llAddDebtorView.setOnClickListener(null);
    llAddDebtorView = null;
    debtorNameView.setOnClickListener(null);
    debtorNameView = null;
    debtorListenerView.setOnClickListener(null);
    debtorListenerView = null;
  }
}
