/*
 * Butter Knife binding for IntelligentCaseApplyActivity: it finds views in the activity's layout,
 * stores them in the activity's fields, and sends clicks on six of them to the activity's
 * onViewClicked, which can branch on the clicked view's id. The one-argument constructor uses the
 * window's decor view as the search root, and the two-argument one does all the lookups. unbind
 * reverses this. It nulls the activity's fields and detaches the listeners, and it may succeed
 * only once per binding.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class IntelligentCaseApplyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private IntelligentCaseApplyActivity activity;

  /**
   * View references with click listeners are kept here only so unbind can detach those listeners.
   */
  private View ivTitleLeftView;

  private View llAddDebtorView;

  private View creditorAreaView;

  private View llTitleRightView;

  private View debtorNameView;

  private View unlabeledClickView;

  @UiThread
  public IntelligentCaseApplyActivity_ViewBinding(IntelligentCaseApplyActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentCaseApplyActivity_ViewBinding(final IntelligentCaseApplyActivity target,
      View source) {
    this.activity = target;

    View view;
    // The description string only goes into the exception message raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ivTitleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while a previous one is
    // still pending, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener are looked up and cast in one step and are not remembered by the
    // binding.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", EditText.class);
    target.edtAmt = Utils.findRequiredViewAsType(source, R.id.edtAmt, "field 'edtAmt'", EditText.class);
    target.rl_add_debtor = Utils.findRequiredViewAsType(source, R.id.rl_add_debtor, "field 'rl_add_debtor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_debtor, "field 'll_add_debtor' and method 'onViewClicked'");
    target.ll_add_debtor = Utils.castView(view, R.id.ll_add_debtor, "field 'll_add_debtor'", LinearLayout.class);
    llAddDebtorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.creditorArea, "field 'creditorArea' and method 'onViewClicked'");
    target.creditorArea = Utils.castView(view, R.id.creditorArea, "field 'creditorArea'", TextView.class);
    creditorAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_title_right, debtorName and confirm are bound for clicks only, with no activity field, so
    // this field is their sole reference.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.debtorName, "method 'onViewClicked'");
    debtorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    unlabeledClickView = view;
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
    IntelligentCaseApplyActivity target = this.activity;
    // A second call fails here, because the first call set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields lets the views be released with the activity, and any code that reads
    // them after unbinding finds null.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.creditorName = null;
    target.edtAmt = null;
    target.rl_add_debtor = null;
    target.ll_add_debtor = null;
    target.recycler = null;
    target.nestedScrollView = null;
    target.main = null;
    target.creditorArea = null;

    // Each anonymous listener captures target, so a listener left attached would keep the activity
    // reachable from its view.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    llAddDebtorView.setOnClickListener(null);
    llAddDebtorView = null;
    creditorAreaView.setOnClickListener(null);
    creditorAreaView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
    debtorNameView.setOnClickListener(null);
    debtorNameView = null;
    unlabeledClickView.setOnClickListener(null);
    unlabeledClickView = null;
  }
}
