/*
 * Binds the activity's layout views to its fields and sends clicks from six views to the
 * activity's single onClick method. The constructor looks up each view, assigns field views to the
 * target, and attaches a debouncing click listener wherever a click handler is bound. It keeps the
 * activity and the six clickable views in its own fields so that unbind can later clear the
 * activity's fields and detach every listener. The constructor must run before unbind, and unbind
 * may run only once.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.view.View;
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
import com.galvorio.user.app.widget.view.CustomRelativeLayout;
import com.galvorio.user.app.widget.view.TopBar;

public class ApplyTradeAssementActivity_ViewBinding implements Unbinder {

  private ApplyTradeAssementActivity target;

  private View selectAmtView;

  private View historyView;

  private View firstClickView;

  private View t4View;

  private View descView;

  private View yangliView;

  @UiThread
  public ApplyTradeAssementActivity_ViewBinding(ApplyTradeAssementActivity target) {
    // Using the window's decor view as the root lets the lookups find any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTradeAssementActivity_ViewBinding(final ApplyTradeAssementActivity target,
      View source) {
    this.target = target;

    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'",
        CustomRelativeLayout.class);
    View view;
    // The view is found once and then cast, because it serves both as the selectAmt field and as a
    // click source; the description string is only used in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.selectAmt, "field 'selectAmt' and method 'onClick'");
    target.selectAmt = Utils.castView(view, R.id.selectAmt, "field 'selectAmt'", TextView.class);
    // The view is kept here because unbind needs it to remove the listener after the activity's
    // field has been nulled.
    selectAmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.debtorName = Utils
        .findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", ClearEditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'",
        TopBar.class);
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", RTextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rll_bottom = Utils
        .findRequiredViewAsType(source, R.id.rll_bottom, "field 'rll_bottom'", RLinearLayout.class);
    // This view only has a click handler and no field, so this reference is the only handle unbind
    // has on it; the same applies to t4, ll_desc and rl_yangli below.
    view = Utils.findRequiredView(source, R.id.fl_fish_mall, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t4, "method 'onClick'");
    t4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_desc, "method 'onClick'");
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yangli, "method 'onClick'");
    yangliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyTradeAssementActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of dereferencing the
    // nulled views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before anything else, so any later call fails the check above.
    this.target = null;

    target.rl_root = null;
    target.selectAmt = null;
    target.debtorName = null;
    target.topBar = null;
    target.history = null;
    target.rll_bottom = null;

    // The anonymous listeners capture the activity, so each one is detached to stop the views from
    // keeping the activity reachable.
    selectAmtView.setOnClickListener(null);
    selectAmtView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    t4View.setOnClickListener(null);
    t4View = null;
    descView.setOnClickListener(null);
    descView = null;
    yangliView.setOnClickListener(null);
    yangliView = null;
  }
}
