/*
 * Attaches the view fields and click routing of DebtAssessmentApplyActivity to its layout using
 * ButterKnife helpers. The constructor resolves eight views into the activity's fields. It also
 * registers five debounced click listeners, each forwarding to the activity's onViewClicked, which
 * tells the clicks apart by view id. The history view is both a field and a click target, so it is
 * looked up once, cast to RTextView and then given a listener. unbind clears all of this and
 * throws if called again.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.CustomRelativeLayout;
import com.galvorio.user.app.widget.view.TopBar;

public class DebtAssessmentApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null here to detect a second call.
   */
  private DebtAssessmentApplyActivity activity;

  /**
   * The five View fields hold the click targets so unbind can remove their listeners. Of these,
   * only history is also exposed as an activity field.
   */
  private View historyView;

  private View descView;

  private View rtvAddView;

  private View yangliView;

  private View footerView;

  @UiThread
  public DebtAssessmentApplyActivity_ViewBinding(DebtAssessmentApplyActivity activity) {
    // Looks views up from the window's decor view, so setContentView must have run before this.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DebtAssessmentApplyActivity_ViewBinding(final DebtAssessmentApplyActivity activity,
      View source) {
    this.activity = activity;
    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // a different type.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.edtAmt = Utils.findRequiredViewAsType(source, R.id.edtAmt, "field 'edtAmt'", EditText.class);
    activity.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    activity.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", CustomRelativeLayout.class);
    activity.rll_bottom = Utils.findRequiredViewAsType(source, R.id.rll_bottom, "field 'rll_bottom'", RLinearLayout.class);
    activity.ll_human_desc = Utils.findRequiredViewAsType(source, R.id.ll_human_desc, "field 'll_human_desc'", LinearLayout.class);
    View view;
    // The description names both the field and the method, so a failure message covers either use.
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    // castView checks that the view found above is an RTextView before storing it on the activity.
    activity.history = Utils.castView(view, R.id.history, "field 'history'", RTextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // ll_desc, rtv_add, rl_yangli and footer are click-only. They must exist in the layout but get
    // no activity field.
    view = Utils.findRequiredView(source, R.id.ll_desc, "method 'onViewClicked'");
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_add, "method 'onViewClicked'");
    rtvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yangli, "method 'onViewClicked'");
    yangliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Like the other click listeners, this one ignores a click that comes too soon after the
    // previous one.
    view = Utils.findRequiredView(source, R.id.footer, "method 'onViewClicked'");
    footerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtAssessmentApplyActivity activity = this.activity;
    if(activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a later unbind reaches the check above and throws instead of nulling
    // fields twice.
    this.activity = null;
    activity.recyclerView = null;
    activity.edtAmt = null;
    activity.topBar = null;
    activity.rl_root = null;
    activity.rll_bottom = null;
    activity.ll_human_desc = null;
    activity.history = null;
    activity.nestedScrollView = null;

    // Each stored click view drops its listener, which would otherwise keep the activity reachable
    // from the view tree.
    historyView.setOnClickListener(null);
    historyView = null;

    descView.setOnClickListener(null);
    descView = null;

    rtvAddView.setOnClickListener(null);
    rtvAddView = null;

    yangliView.setOnClickListener(null);
    yangliView = null;

    footerView.setOnClickListener(null);
    footerView = null;
  }
}
