/*
 * Binds the views of a RenewalsCompanyDialogAcy to its fields and routes clicks on ten of them to
 * its onViewClicked(View). Those ten are the three pay-method rows, the coupon controls,
 * payEnterpriseVip, goH5 and close. The one-argument constructor looks views up in the target's
 * window, and the two-argument one in any given root. unbind nulls the fields and removes the
 * listeners, and may run only once per binding.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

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
import com.ruffian.library.widget.RTextView;

public class RenewalsCompanyDialogAcy_ViewBinding implements Unbinder {
  private RenewalsCompanyDialogAcy target;

  /**
   * Each clicked view is also kept here so unbind can detach its listener, including
   * payEnterpriseVip, goH5 and close, which have no field on the target.
   */
  private View viewLlAliPay;

  private View viewLlWeChatPay;

  private View viewLlYingbi;

  private View viewTvCoupoyCost;

  private View viewIvCoupoyClose;

  private View viewTvSelect;

  private View viewTvUseCoupoy;

  private View viewPayEnterpriseVip;

  private View viewGoH5;

  private View viewClose;

  /**
   * Uses getWindow().getDecorView() as the root, so the target's content must already be set;
   * otherwise findRequiredView finds no views and throws.
   */
  @UiThread
  public RenewalsCompanyDialogAcy_ViewBinding(RenewalsCompanyDialogAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException naming the field, and
   * castView or findRequiredViewAsType throws when the view has another class.
   */
  @UiThread
  public RenewalsCompanyDialogAcy_ViewBinding(final RenewalsCompanyDialogAcy target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the plain View kept for the listener and the saved field, while
    // castView gives the typed LinearLayout for the target field.
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
    target.ll_aliPay = Utils.castView(view, R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
    viewLlAliPay = view;
    // DebouncingOnClickListener ignores clicks on any view bound this way until a main-thread post
    // re-enables them, so a quick double tap on a pay row runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
    target.ll_weChatPay = Utils.castView(view, R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
    viewLlWeChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    target.ll_yingbi = Utils.castView(view, R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    viewLlYingbi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check boxes get fields but no listener here; only taps on the rows above reach
    // onViewClicked through this binding.
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    target.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    target.taoCanCounts = Utils.findRequiredViewAsType(source, R.id.taoCanCounts, "field 'taoCanCounts'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.qyDesc = Utils.findRequiredViewAsType(source, R.id.qyDesc, "field 'qyDesc'", TextView.class);
    target.qyYunYingDesc = Utils.findRequiredViewAsType(source, R.id.qyYunYingDesc, "field 'qyYunYingDesc'", RTextView.class);
    target.accountPhone = Utils.findRequiredViewAsType(source, R.id.accountPhone, "field 'accountPhone'", TextView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
    target.qyYuanjia = Utils.findRequiredViewAsType(source, R.id.qyYuanjia, "field 'qyYuanjia'", TextView.class);
    // tvPriseDesc is bound from tv_prise_desc, so the field name and id differ.
    target.tvPriseDesc = Utils.findRequiredViewAsType(source, R.id.tv_prise_desc, "field 'tvPriseDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    target.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    viewTvCoupoyCost = view;
    // Coupon cost, coupon close, select and use all share one handler, and the clicked view passed
    // in is the only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    viewIvCoupoyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivYingbi and tvCoupoyDesc get fields only, with no listener.
    target.ivYingbi = Utils.findRequiredViewAsType(source, R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.tvCoupoyDesc = Utils.findRequiredViewAsType(source, R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy' and method 'onViewClicked'");
    target.tv_useCoupoy = Utils.castView(view, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    viewTvUseCoupoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener only; the target keeps no field for it, nor for goH5 and close
    // below.
    view = Utils.findRequiredView(source, R.id.payEnterpriseVip, "method 'onViewClicked'");
    viewPayEnterpriseVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
    viewGoH5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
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
    RenewalsCompanyDialogAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw the exception above instead of clearing
    // twice.
    this.target = null;

    // Clears each field the constructor set so the target no longer holds its views.
    target.ll_aliPay = null;
    target.ll_weChatPay = null;
    target.ll_yingbi = null;
    target.cbAliPay = null;
    target.cbWechat = null;
    target.cbYingbi = null;
    target.payMoney = null;
    target.taoCanCounts = null;
    target.endTime = null;
    target.qyDesc = null;
    target.qyYunYingDesc = null;
    target.accountPhone = null;
    target.yingbi = null;
    target.qyYuanjia = null;
    target.tvPriseDesc = null;
    target.tvCoupoyCost = null;
    target.iv_coupoy_close = null;
    target.tv_select = null;
    target.ivYingbi = null;
    target.tvCoupoyDesc = null;
    target.tv_useCoupoy = null;

    // Each listener is removed and its saved view dropped, so the views no longer reference the
    // target through the anonymous listener classes.
    viewLlAliPay.setOnClickListener(null);
    viewLlAliPay = null;
    viewLlWeChatPay.setOnClickListener(null);
    viewLlWeChatPay = null;
    viewLlYingbi.setOnClickListener(null);
    viewLlYingbi = null;
    viewTvCoupoyCost.setOnClickListener(null);
    viewTvCoupoyCost = null;
    viewIvCoupoyClose.setOnClickListener(null);
    viewIvCoupoyClose = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewTvUseCoupoy.setOnClickListener(null);
    viewTvUseCoupoy = null;
    viewPayEnterpriseVip.setOnClickListener(null);
    viewPayEnterpriseVip = null;
    viewGoH5.setOnClickListener(null);
    viewGoH5 = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
