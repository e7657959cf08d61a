/*
 * Binds each annotated view field of EntrustDetailActivity to its layout view and routes six
 * clickable views to the activity's onViewClicked. The one-argument constructor searches the
 * activity's decor view, and both constructors require every listed id to exist, so a missing or
 * wrongly typed view fails at bind time. Click listeners filter repeat taps before forwarding.
 * unbind nulls the view fields and detaches every listener, and it may run only once.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Keeps the target and each clickable view so unbind can detach their listeners later.
 */
public class EntrustDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target means the bindings were already cleared.
   */
  private EntrustDetailActivity target;

  private View titleRightView;

  private View llApplyView;

  private View llCommitView;

  private View rlUserInfoView;

  private View titleLeftView;

  private View goH5View;

  @UiThread
  public EntrustDetailActivity_ViewBinding(EntrustDetailActivity target) {
    // Binds against the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustDetailActivity_ViewBinding(final EntrustDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field type, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    // Each listener forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.ll_amt = Utils.findRequiredViewAsType(source, R.id.ll_amt, "field 'll_amt'", LinearLayout.class);
    target.amtEt = Utils.findRequiredViewAsType(source, R.id.amtEt, "field 'amtEt'", EditText.class);
    target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
    target.operMobileNo = Utils.findRequiredViewAsType(source, R.id.operMobileNo, "field 'operMobileNo'", TextView.class);
    target.offerFiles = Utils.findRequiredViewAsType(source, R.id.offerFiles, "field 'offerFiles'", TextView.class);
    target.specDemand = Utils.findRequiredViewAsType(source, R.id.specDemand, "field 'specDemand'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onViewClicked'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    llApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commit, "field 'll_commit' and method 'onViewClicked'");
    target.ll_commit = Utils.castView(view, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
    llCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userInfo, "field 'rl_userInfo' and method 'onViewClicked'");
    target.rl_userInfo = Utils.castView(view, R.id.rl_userInfo, "field 'rl_userInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // The back and help views have no field; only their listener reference is kept.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
    goH5View = view;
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
    EntrustDetailActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding on to the layout after unbinding.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.ivTitleRight = null;
    target.city = null;
    target.type = null;
    target.ll_amt = null;
    target.amtEt = null;
    target.operName = null;
    target.operMobileNo = null;
    target.offerFiles = null;
    target.specDemand = null;
    target.endTime = null;
    target.memo = null;
    target.applyNum = null;
    target.llApply = null;
    target.ll_commit = null;
    target.rl_userInfo = null;
    target.userName = null;
    target.mobileNo = null;
    target.email = null;
    target.desc = null;
    target.checkBox = null;

    // Each listener is removed before its stored view reference is cleared.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    llApplyView.setOnClickListener(null);
    llApplyView = null;
    llCommitView.setOnClickListener(null);
    llCommitView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    goH5View.setOnClickListener(null);
    goH5View = null;
  }
}
