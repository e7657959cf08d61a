/*
 * Looks up the views of an AuthSelectAdvIndustryAcy layout, stores them in the activity's fields
 * and wires six clickable views to the activity's single onViewClicked handler. The constructor
 * must run after the layout is inflated, because each required lookup throws when its id is
 * missing or the view has the wrong type. unbind reverses the work once: it drops the activity
 * reference, nulls every field it set and detaches every listener it attached.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AuthSelectAdvIndustryAcy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private AuthSelectAdvIndustryAcy target;

  /**
   * Kept only so unbind can remove the listener from this view; the same holds for the other View
   * fields below.
   */
  private View shanChangTvView;

  private View editShanChangView;

  private View hangYeTvView;

  private View editHangYeView;

  private View readView;

  private View commitView;

  @UiThread
  public AuthSelectAdvIndustryAcy_ViewBinding(AuthSelectAdvIndustryAcy target) {
    // Uses the window's decor view as the search root, so it finds any view in the content already
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSelectAdvIndustryAcy_ViewBinding(final AuthSelectAdvIndustryAcy target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped lookup comes first so the same View can be both
    // cast into a field and given a listener.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.lawyerDescIv = Utils.findRequiredViewAsType(source, R.id.lawyerDescIv, "field 'lawyerDescIv'", ImageView.class);
    // The quoted text only feeds the exception message thrown when the id is absent or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.shanChangTv, "field 'shanChangTv' and method 'onViewClicked'");
    target.shanChangTv = Utils.castView(view, R.id.shanChangTv, "field 'shanChangTv'", TextView.class);
    shanChangTvView = view;
    // Every listener forwards to the same onViewClicked, so the activity tells the views apart by
    // the id of v; the debouncing base class drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editShanChang, "field 'editShanChang' and method 'onViewClicked'");
    target.editShanChang = Utils.castView(view, R.id.editShanChang, "field 'editShanChang'", TextView.class);
    editShanChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shanChangTagFlow = Utils.findRequiredViewAsType(source, R.id.shanChangTagFlow, "field 'shanChangTagFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.hangYeTv, "field 'hangYeTv' and method 'onViewClicked'");
    target.hangYeTv = Utils.castView(view, R.id.hangYeTv, "field 'hangYeTv'", TextView.class);
    hangYeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editHangYe, "field 'editHangYe' and method 'onViewClicked'");
    target.editHangYe = Utils.castView(view, R.id.editHangYe, "field 'editHangYe'", TextView.class);
    editHangYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hangYeTagFlow = Utils.findRequiredViewAsType(source, R.id.hangYeTagFlow, "field 'hangYeTagFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.read, "field 'read' and method 'onViewClicked'");
    target.read = Utils.castView(view, R.id.read, "field 'read'", TextView.class);
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_adv = Utils.findRequiredViewAsType(source, R.id.rl_adv, "field 'rl_adv'", RelativeLayout.class);
    target.rl_hangye = Utils.findRequiredViewAsType(source, R.id.rl_hangye, "field 'rl_hangye'", RelativeLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.rl_old_user = Utils.findRequiredViewAsType(source, R.id.rl_old_user, "field 'rl_old_user'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    // The commit view is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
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
    AuthSelectAdvIndustryAcy target = this.target;
    // A second unbind fails fast here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even before the field resets below run.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object itself
    // lives on.
    target.topBar = null;
    target.tvTittle = null;
    target.lawyerDescIv = null;
    target.shanChangTv = null;
    target.editShanChang = null;
    target.shanChangTagFlow = null;
    target.hangYeTv = null;
    target.editHangYe = null;
    target.hangYeTagFlow = null;
    target.read = null;
    target.rl_adv = null;
    target.rl_hangye = null;
    target.ll_title = null;
    target.rl_old_user = null;
    target.checkbox = null;
    target.t4 = null;

    // The anonymous listeners capture the activity, so removing them breaks the path from these
    // views back to it.
    shanChangTvView.setOnClickListener(null);
    shanChangTvView = null;
    editShanChangView.setOnClickListener(null);
    editShanChangView = null;
    hangYeTvView.setOnClickListener(null);
    hangYeTvView = null;
    editHangYeView.setOnClickListener(null);
    editHangYeView = null;
    readView.setOnClickListener(null);
    readView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
