/*
 * ButterKnife binding for WizardIndexActivity. The constructor finds each view by id under the
 * decor view, writes it into the activity's fields, and routes clicks on nine views to the
 * activity's single onViewClicked. Those nine views are kept in fields here so that unbind can
 * detach their listeners. unbind clears both the activity's fields and its own, and a second call
 * throws.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class WizardIndexActivity_ViewBinding implements Unbinder {
  private WizardIndexActivity target;

  /**
   * Clickable views are stored only so that unbind can remove their listeners later.
   */
  private View llWeiyuqiView;
  private View llYiyuqiView;
  private View backView;
  private View commitView;
  private View rtv1View;
  private View rtv2View;
  private View rtv3View;
  private View rtv4View;
  private View checkDescView;

  @UiThread
  public WizardIndexActivity_ViewBinding(WizardIndexActivity target) {
    // Searches from the decor view, so views anywhere in the activity's content can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WizardIndexActivity_ViewBinding(final WizardIndexActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not the requested
    // class, and the quoted text names the field in that error. t2 is looked up as RLinearLayout
    // while its neighbours are RTextView, so the layout must use these exact types.
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", RTextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", RLinearLayout.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", RTextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", RTextView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", RTextView.class);
    target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", EditText.class);
    target.llCompName = Utils.findRequiredViewAsType(source, R.id.llCompName, "field 'llCompName'", RLinearLayout.class);
    // tips is looked up with an id from another module's R class, not the app's own.
    target.tips = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tips, "field 'tips'", TextView.class);
    target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", RTextView.class);
    target.t7 = Utils.findRequiredViewAsType(source, R.id.t7, "field 't7'", RTextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", EditText.class);
    target.llAmt = Utils.findRequiredViewAsType(source, R.id.llAmt, "field 'llAmt'", RLinearLayout.class);
    target.t8 = Utils.findRequiredViewAsType(source, R.id.t8, "field 't8'", RTextView.class);
    target.t9 = Utils.findRequiredViewAsType(source, R.id.t9, "field 't9'", RTextView.class);
    // Clickable views use findRequiredView and castView as separate steps, so the raw view can be
    // both stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_weiyuqi, "field 'llWeiyuqi' and method 'onViewClicked'");
    target.llWeiyuqi = Utils.castView(view, R.id.ll_weiyuqi, "field 'llWeiyuqi'", RLinearLayout.class);
    llWeiyuqiView = view;
    // Every listener passes on the clicked view itself, so the one onViewClicked handler receives
    // whichever view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yiyuqi, "field 'llYiyuqi' and method 'onViewClicked'");
    target.llYiyuqi = Utils.castView(view, R.id.ll_yiyuqi, "field 'llYiyuqi'", RLinearLayout.class);
    llYiyuqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectIsYuQi = Utils.findRequiredViewAsType(source, R.id.selectIsYuQi, "field 'selectIsYuQi'", TextView.class);
    // llYiyuqi_ is a different view from llYiyuqi and gets no click listener.
    target.llYiyuqi_ = Utils.findRequiredViewAsType(source, R.id.ll_yiyuqi_, "field 'llYiyuqi_'", RLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nestedScrollView and llStage are plain field bindings with no click handling.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llStage = Utils.findRequiredViewAsType(source, R.id.llStage, "field 'llStage'", LinearLayout.class);
    // commit's id also comes from the other module's R class, and it is bound as an
    // RRelativeLayout.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RRelativeLayout.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // robot is a field binding only, so taps on it are not routed to the activity.
    target.robot = Utils.findRequiredViewAsType(source, R.id.robot, "field 'robot'", ImageView.class);
    // rtv1 to rtv4 are bound the same way, and each forwards to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.rtv1, "field 'rtv1' and method 'onViewClicked'");
    target.rtv1 = Utils.castView(view, R.id.rtv1, "field 'rtv1'", TextView.class);
    rtv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv2, "field 'rtv2' and method 'onViewClicked'");
    target.rtv2 = Utils.castView(view, R.id.rtv2, "field 'rtv2'", TextView.class);
    rtv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv3, "field 'rtv3' and method 'onViewClicked'");
    target.rtv3 = Utils.castView(view, R.id.rtv3, "field 'rtv3'", TextView.class);
    rtv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv4, "field 'rtv4' and method 'onViewClicked'");
    target.rtv4 = Utils.castView(view, R.id.rtv4, "field 'rtv4'", TextView.class);
    rtv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // surplusStep is bound as an RTextView field with no listener.
    target.surplusStep = Utils.findRequiredViewAsType(source, R.id.surplusStep, "field 'surplusStep'", RTextView.class);
    // checkDesc has no matching field; only its click is bound, so the view is reachable only
    // through checkDescView here.
    view = Utils.findRequiredView(source, R.id.checkDesc, "method 'onViewClicked'");
    checkDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the bindings so the activity no longer holds its views after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    WizardIndexActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field assigned in the constructor is nulled, including those without listeners.
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.compName = null;
    target.llCompName = null;
    target.tips = null;
    target.t6 = null;
    target.t7 = null;
    target.amt = null;
    target.llAmt = null;
    target.t8 = null;
    target.t9 = null;
    target.llWeiyuqi = null;
    target.llYiyuqi = null;
    target.selectIsYuQi = null;
    target.llYiyuqi_ = null;
    target.back = null;
    target.nestedScrollView = null;
    target.llStage = null;
    target.commit = null;
    target.robot = null;
    target.rtv1 = null;
    target.rtv2 = null;
    target.rtv3 = null;
    target.rtv4 = null;
    target.surplusStep = null;

    // Each stored clickable view drops its listener, which captures target, before the stored
    // reference is cleared.
    llWeiyuqiView.setOnClickListener(null);
    llWeiyuqiView = null;
    llYiyuqiView.setOnClickListener(null);
    llYiyuqiView = null;
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rtv1View.setOnClickListener(null);
    rtv1View = null;
    rtv2View.setOnClickListener(null);
    rtv2View = null;
    rtv3View.setOnClickListener(null);
    rtv3View = null;
    rtv4View.setOnClickListener(null);
    rtv4View = null;
    checkDescView.setOnClickListener(null);
    checkDescView = null;
  }
}
