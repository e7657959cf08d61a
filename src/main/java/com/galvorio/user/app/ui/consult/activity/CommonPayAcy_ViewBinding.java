/*
 * Binds the views of a payment screen layout into fields of CommonPayAcy and wires their click
 * handling, in the ButterKnife generated-binding style. The constructor finds each view by
 * resource id under a root view and assigns it to the matching activity field. For nine of those
 * views it also installs a debouncing click listener that forwards to the activity's single
 * onViewClicked(View). Those nine views are kept in this object's own fields so that unbind() can
 * detach their listeners later. unbind() may run only once: it nulls every activity field and
 * listener, and it throws if called again.
 */
package com.galvorio.user.app.ui.consult.activity;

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

/**
 * Implements ButterKnife's Unbinder so the owner can release view references and click listeners
 * when the screen is torn down.
 */
public class CommonPayAcy_ViewBinding implements Unbinder {
  /**
   * The target whose fields are filled in. unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private CommonPayAcy activity;

  /**
   * Each of these View fields holds one view that received a click listener. It is kept only so
   * unbind() can clear that listener without looking the view up again.
   */
  private View llYingbiView;

  private View llAliPayView;

  private View llWeChatPayView;

  private View tvSelectView;

  private View tvCoupoyCostView;

  private View ivCoupoyCloseView;

  private View rlCoupoyView;

  private View payConsultUnderscoreView;

  private View payConsultView;

  @UiThread
  public CommonPayAcy_ViewBinding(CommonPayAcy activity) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated content. Call this only after the content view is set.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same binding can be done against any view tree holding these
   * ids. Views are resolved in a fixed order, and the first missing id aborts binding with an
   * exception; fields assigned before that point stay assigned.
   */
  @UiThread
  public CommonPayAcy_ViewBinding(final CommonPayAcy activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws an exception naming the field text in its third argument when
    // the id is absent or the view is not of the given class. It never leaves the field null.
    activity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    activity.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    activity.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    activity.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    // Reused local for the views that need both a field and a click listener.
    View view;
    // For clickable views the lookup and the cast are split. findRequiredView only checks that the
    // view is present, and its description names the handler too; castView then checks the type
    // for the field.
    view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    activity.ll_yingbi = Utils.castView(view, R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    // Retained here as a plain View because the listener is attached to it and unbind() must be
    // able to reach it.
    llYingbiView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap produces one doClick. It then calls the activity
    // handler with the tapped view, and the handler must tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
    activity.ll_aliPay = Utils.castView(view, R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
    activity.ll_weChatPay = Utils.castView(view, R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
    llWeChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener, so they need no entry in the retained View
    // fields.
    activity.ivYingbi = Utils.findRequiredViewAsType(source, R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    activity.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
    activity.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    activity.tv_useCoupoy = Utils.findRequiredViewAsType(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    activity.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvCoupoyDesc = Utils.findRequiredViewAsType(source, R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    activity.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    tvCoupoyCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    activity.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    ivCoupoyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlMulti = Utils.findRequiredViewAsType(source, R.id.rlMulti, "field 'rlMulti'", RelativeLayout.class);
    activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    activity.ivStage = Utils.findRequiredViewAsType(source, R.id.iv_stage, "field 'ivStage'", ImageView.class);
    activity.tvYixiangjin = Utils.findRequiredViewAsType(source, R.id.tvYixiangjin, "field 'tvYixiangjin'", TextView.class);
    activity.tvYixiangjinStr = Utils.findRequiredViewAsType(source, R.id.tvYixiangjinStr, "field 'tvYixiangjinStr'", TextView.class);
    activity.tvLvShifei = Utils.findRequiredViewAsType(source, R.id.tvLvShifei, "field 'tvLvShifei'", TextView.class);
    activity.tvLvShifeiStr = Utils.findRequiredViewAsType(source, R.id.tvLvShifeiStr, "field 'tvLvShifeiStr'", TextView.class);
    activity.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    activity.ticket = Utils.findRequiredViewAsType(source, R.id.ticket, "field 'ticket'", TextView.class);
    activity.titleDesc = Utils.findRequiredViewAsType(source, R.id.titleDesc, "field 'titleDesc'", TextView.class);
    activity.tvServiceAmt = Utils.findRequiredViewAsType(source, R.id.tvServiceAmt, "field 'tvServiceAmt'", TextView.class);
    activity.rlLawfenxian = Utils.findRequiredViewAsType(source, R.id.rlLawfenxian, "field 'rlLawfenxian'", RelativeLayout.class);
    activity.llPayInfo = Utils.findRequiredViewAsType(source, R.id.llPayInfo, "field 'llPayInfo'", LinearLayout.class);
    activity.tvContractName = Utils.findRequiredViewAsType(source, R.id.tvContractName, "field 'tvContractName'", TextView.class);
    activity.tvContractAmt = Utils.findRequiredViewAsType(source, R.id.tvContractAmt, "field 'tvContractAmt'", TextView.class);
    activity.rlContract = Utils.findRequiredViewAsType(source, R.id.rlContract, "field 'rlContract'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_coupoy, "field 'rl_coupoy' and method 'onViewClicked'");
    activity.rl_coupoy = Utils.castView(view, R.id.rl_coupoy, "field 'rl_coupoy'", RelativeLayout.class);
    rlCoupoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.ll_cocc = Utils.findRequiredViewAsType(source, R.id.ll_cocc, "field 'll_cocc'", LinearLayout.class);
    activity.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    activity.returnName = Utils.findRequiredViewAsType(source, R.id.returnName, "field 'returnName'", TextView.class);
    activity.returnMoney = Utils.findRequiredViewAsType(source, R.id.returnMoney, "field 'returnMoney'", TextView.class);
    // payConsult_ and payConsult are two distinct ids. Both bind RelativeLayout fields and share
    // the same handler, which receives the view itself and can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.payConsult_, "field 'payConsult_' and method 'onViewClicked'");
    activity.payConsult_ = Utils.castView(view, R.id.payConsult_, "field 'payConsult_'", RelativeLayout.class);
    payConsultUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payConsult, "field 'payConsult' and method 'onViewClicked'");
    activity.payConsult = Utils.castView(view, R.id.payConsult, "field 'payConsult'", RelativeLayout.class);
    payConsultView = view;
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
    CommonPayAcy activity = this.activity;
    // A second call finds the field already null and throws instead of passing silently, so double
    // unbinding shows up at once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are touched, so this object is marked unbound while the activity
    // is still reachable through the local variable.
    this.activity = null;

    // Nulls every bound field so the activity keeps no references to the old view tree. Any code
    // that touches these fields afterwards will see null.
    activity.topBar = null;
    activity.cbYingbi = null;
    activity.cbAliPay = null;
    activity.cbWechat = null;
    activity.ll_yingbi = null;
    activity.ll_aliPay = null;
    activity.ll_weChatPay = null;
    activity.ivYingbi = null;
    activity.yingbi = null;
    activity.payMoney = null;
    activity.tv_useCoupoy = null;
    activity.tv_select = null;
    activity.tvCoupoyDesc = null;
    activity.tvCoupoyCost = null;
    activity.tvType = null;
    activity.iv_coupoy_close = null;
    activity.rlMulti = null;
    activity.title = null;
    activity.ivStage = null;
    activity.tvYixiangjin = null;
    activity.tvYixiangjinStr = null;
    activity.tvLvShifei = null;
    activity.tvLvShifeiStr = null;
    activity.rlService = null;
    activity.ticket = null;
    activity.titleDesc = null;
    activity.tvServiceAmt = null;
    activity.rlLawfenxian = null;
    activity.llPayInfo = null;
    activity.tvContractName = null;
    activity.tvContractAmt = null;
    activity.rlContract = null;
    activity.rl_coupoy = null;
    activity.ll_cocc = null;
    activity.ll_return = null;
    activity.returnName = null;
    activity.returnMoney = null;
    activity.payConsult_ = null;
    activity.payConsult = null;

    // Removing each listener drops the anonymous listener, which captures the activity, from its
    // view. The retained reference is then nulled as well.
    llYingbiView.setOnClickListener(null);
    llYingbiView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWeChatPayView.setOnClickListener(null);
    llWeChatPayView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvCoupoyCostView.setOnClickListener(null);
    tvCoupoyCostView = null;
    ivCoupoyCloseView.setOnClickListener(null);
    ivCoupoyCloseView = null;
    rlCoupoyView.setOnClickListener(null);
    rlCoupoyView = null;
    payConsultUnderscoreView.setOnClickListener(null);
    payConsultUnderscoreView = null;
    payConsultView.setOnClickListener(null);
    payConsultView = null;
  }
}
