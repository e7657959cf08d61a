/*
 * Connects the layout views to CreditInvestigateDetailActivity for ButterKnife. The constructor
 * looks up each required view under the source root, casts it and stores it in the activity's
 * package-visible fields. It also attaches debouncing click listeners to nine views, and each
 * listener forwards to the activity's onViewClicked. Those nine views are kept in their own fields
 * so that unbind can detach the listeners. unbind then clears every reference and refuses a second
 * call.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.view.View;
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

public class CreditInvestigateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how unbind detects a repeated
   * call.
   */
  private CreditInvestigateDetailActivity boundActivity;

  /**
   * The clickable views are kept only so unbind can remove their listeners; most are not stored on
   * the activity.
   */
  private View rlFarenView;

  private View llTitleLeftView;

  private View ll1View;

  private View ll2View;

  private View checkReportView;

  private View btnZqgxView;

  private View errorBtnView;

  private View checkBusinessInfoView;

  private View llDuiwangView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * view tree.
   */
  @UiThread
  public CreditInvestigateDetailActivity_ViewBinding(CreditInvestigateDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has the wrong type. The quoted description
   * names the field or method in that error message.
   */
  @UiThread
  public CreditInvestigateDetailActivity_ViewBinding(CreditInvestigateDetailActivity activity,
      View source) {
    this.boundActivity = activity;
    View view;
    activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvCenter'", TextView.class);
    activity.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    activity.claimsTv = Utils.findRequiredViewAsType(source, R.id.claimsTv, "field 'claimsTv'", TextView.class);
    activity.companyLogo = Utils.findRequiredViewAsType(source, R.id.companyLogo, "field 'companyLogo'", ImageView.class);
    activity.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    activity.companyStatus = Utils.findRequiredViewAsType(source, R.id.companyStatus, "field 'companyStatus'", TextView.class);
    activity.companyUpdateTime = Utils.findRequiredViewAsType(source, R.id.companyUpdateTime, "field 'companyUpdateTime'", TextView.class);
    activity.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
    activity.setupDate = Utils.findRequiredViewAsType(source, R.id.setupDate, "field 'setupDate'", TextView.class);
    activity.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    activity.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
    activity.duiwangCount = Utils.findRequiredViewAsType(source, R.id.duiwangCount, "field 'duiwangCount'", TextView.class);
    activity.nameIcon = Utils.findRequiredViewAsType(source, R.id.nameIcon, "field 'nameIcon'", TextView.class);
    // rl_faren is both a field and a click target, so it is found once, cast into the field, kept
    // in rlFarenView and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_faren, "field 'rl_faren' and method 'onViewClicked'");
    activity.rl_faren = Utils.castView(view, R.id.rl_faren, "field 'rl_faren'", RelativeLayout.class);
    rlFarenView = view;
    // The debouncing listener ignores clicks that arrive right after another click; the activity
    // adds its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    activity.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    activity.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    activity.gudongRecycler = Utils.findRequiredViewAsType(source, R.id.gudongRecycler, "field 'gudongRecycler'", EasyRecyclerView.class);
    activity.peopleRecycler = Utils.findRequiredViewAsType(source, R.id.peopleRecycler, "field 'peopleRecycler'", EasyRecyclerView.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    activity.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    activity.errorDesc = Utils.findRequiredViewAsType(source, R.id.errorDesc, "field 'errorDesc'", TextView.class);
    // The back button id comes from the base module's resources and is bound only for clicks, with
    // no field on the activity.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // ll1 and ll2 are click-only; the activity handles them in onViewClicked by id.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkReport, "method 'onViewClicked'");
    checkReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnZqgx, "method 'onViewClicked'");
    btnZqgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorBtn, "method 'onViewClicked'");
    errorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBusinessInfo, "method 'onViewClicked'");
    checkBusinessInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // ll_duiwang is the last of the nine click targets, matching the ids listed in the activity's
    // OnClick annotation.
    view = Utils.findRequiredView(source, R.id.ll_duiwang, "method 'onViewClicked'");
    llDuiwangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice. It sets the activity's view fields to null
   * first, then removes each listener, because those listeners hold a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditInvestigateDetailActivity target = this.boundActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;
    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.claimsTv = null;
    target.companyLogo = null;
    target.companyName = null;
    target.companyStatus = null;
    target.companyUpdateTime = null;
    target.faren = null;
    target.setupDate = null;
    target.money = null;
    target.operName = null;
    target.duiwangCount = null;
    target.nameIcon = null;
    target.rl_faren = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.gudongRecycler = null;
    target.peopleRecycler = null;
    target.nestedScrollView = null;
    target.ll_error_layout = null;
    target.errorDesc = null;

    // Each listener is cleared before its field is set to null, so the view no longer calls back
    // into the activity.
    rlFarenView.setOnClickListener(null);
    rlFarenView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    checkReportView.setOnClickListener(null);
    checkReportView = null;
    btnZqgxView.setOnClickListener(null);
    btnZqgxView = null;
    errorBtnView.setOnClickListener(null);
    errorBtnView = null;
    checkBusinessInfoView.setOnClickListener(null);
    checkBusinessInfoView = null;
    llDuiwangView.setOnClickListener(null);
    llDuiwangView = null;
  }
}
