/*
 * Binds the views of a BuyReportDialogAcy to its fields and sends clicks on nine views to its
 * single onViewClicked(View) method, following ButterKnife's Unbinder contract. The constructor
 * finds each view under one root view and stores typed references directly in the target's fields.
 * For each clickable view it also keeps its own reference, so the listener can be removed later.
 * unbind reverses this by nulling the target's fields and detaching all nine listeners, and it may
 * run only once. Every lookup is required, so the target's layout must already be inflated when
 * the binding is built.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class BuyReportDialogAcy_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; after that it is null, which is how a second unbind call is
   * detected.
   */
  private BuyReportDialogAcy target;

  /**
   * Clickable views are kept here so unbind can clear their listeners, including close, payReport
   * and rl_coupoy, which have no field on the target.
   */
  private View rlBuyVipView;

  private View llYingbiView;

  private View llAliPayView;

  private View llWeChatPayView;

  private View tvSelectView;

  private View ivCoupoyCloseView;

  private View closeView;

  private View payReportView;

  private View rlCoupoyView;

  @UiThread
  public BuyReportDialogAcy_ViewBinding(BuyReportDialogAcy target) {
    // Roots the search at the window's decor view, so ids are looked up across the whole window;
    // if this runs before the content view is set, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyReportDialogAcy_ViewBinding(final BuyReportDialogAcy target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is absent
    // or the view has another type, so a layout edit that drops or retypes one of these ids fails
    // on opening the screen, not later as a null field.
    target.reportName = Utils.findRequiredViewAsType(source, R.id.reportName, "field 'reportName'", TextView.class);
    target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    // The view is found once and then cast, because the same view both fills a field and receives
    // a click listener.
    view = Utils.findRequiredView(source, R.id.rl_buy_vip, "field 'rl_buy_vip' and method 'onViewClicked'");
    target.rl_buy_vip = Utils.castView(view, R.id.rl_buy_vip, "field 'rl_buy_vip'", ImageView.class);
    rlBuyVipView = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap on a buy or pay control reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked must tell the controls
        // apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    target.ll_yingbi = Utils.castView(view, R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    llYingbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
    target.ll_aliPay = Utils.castView(view, R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
    target.ll_weChatPay = Utils.castView(view, R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
    llWeChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYingbi = Utils.findRequiredViewAsType(source, R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    target.tv_useCoupoy = Utils.findRequiredViewAsType(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    ivCoupoyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from another library's R class, so the layout must contain a view carrying
    // that library's close id; closeView is the binding's only reference to it.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payReport and rl_coupoy also get a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.payReport, "method 'onViewClicked'");
    payReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupoy, "method 'onViewClicked'");
    rlCoupoyView = view;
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
    BuyReportDialogAcy target = this.target;
    // A repeated unbind throws instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the target from holding views after it is torn down.
    target.reportName = null;
    target.compName = null;
    target.amt = null;
    target.rl_buy_vip = null;
    target.cbYingbi = null;
    target.cbAliPay = null;
    target.cbWechat = null;
    target.ll_yingbi = null;
    target.ll_aliPay = null;
    target.ll_weChatPay = null;
    target.ivYingbi = null;
    target.yingbi = null;
    target.payMoney = null;
    target.tv_useCoupoy = null;
    target.tv_select = null;
    target.ivReport = null;
    target.iv_coupoy_close = null;

    // Each anonymous listener holds the target, so removing it keeps the views from keeping the
    // target reachable.
    rlBuyVipView.setOnClickListener(null);
    rlBuyVipView = null;
    llYingbiView.setOnClickListener(null);
    llYingbiView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWeChatPayView.setOnClickListener(null);
    llWeChatPayView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    ivCoupoyCloseView.setOnClickListener(null);
    ivCoupoyCloseView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    payReportView.setOnClickListener(null);
    payReportView = null;
    rlCoupoyView.setOnClickListener(null);
    rlCoupoyView = null;
  }
}
