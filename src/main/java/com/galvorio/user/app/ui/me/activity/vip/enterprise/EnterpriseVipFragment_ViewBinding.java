/*
 * Binds the views of an EnterpriseVipFragment to its fields and routes clicks on six of them to
 * the fragment's onViewClicked(View). The constructor looks up each id in the given root view and
 * fails at once if one is missing. unbind later nulls every field and removes every listener. A
 * second unbind throws, so it must run exactly once per binding, after the fragment stops using
 * its views.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.PayLinearLayout;
import com.ruffian.library.widget.RTextView;

public class EnterpriseVipFragment_ViewBinding implements Unbinder {
  private EnterpriseVipFragment target;

  /**
   * The clicked views are kept here as well as in the fragment, so unbind can reach views that
   * have no field on the fragment, such as iv_sub and iv_add.
   */
  private View viewIvCoupoyClose;

  private View viewTvCoupoyCost;

  private View viewTvSelect;

  private View viewTvUseCoupoy;

  private View viewIvSub;

  private View viewIvAdd;

  /**
   * source must be the fragment's inflated root. findRequiredView throws IllegalStateException
   * naming the field when an id is absent, and the cast variants also throw when the view has
   * another type.
   */
  @UiThread
  public EnterpriseVipFragment_ViewBinding(final EnterpriseVipFragment target, View source) {
    this.target = target;

    View view;
    target.rv_contract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rv_contract'", RecyclerView.class);
    target.qyDesc = Utils.findRequiredViewAsType(source, R.id.qyDesc, "field 'qyDesc'", TextView.class);
    target.qyYuanjia = Utils.findRequiredViewAsType(source, R.id.qyYuanjia, "field 'qyYuanjia'", TextView.class);
    target.qyYunYingDesc = Utils.findRequiredViewAsType(source, R.id.qyYunYingDesc, "field 'qyYunYingDesc'", RTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    viewIvCoupoyClose = view;
    // DebouncingOnClickListener ignores clicks on any view bound this way until a main-thread post
    // re-enables them, so a quick double tap runs onViewClicked once. Each listener passes the
    // clicked view so the single handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountPhone = Utils.findRequiredViewAsType(source, R.id.accountPhone, "field 'accountPhone'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    // Field and id names differ here: payRoot is bound from ll_pay_root, and below, tvPriseDesc
    // and edNum are bound from tv_prise_desc and ed_num.
    target.payRoot = Utils.findRequiredViewAsType(source, R.id.ll_pay_root, "field 'payRoot'", PayLinearLayout.class);
    target.tvPriseDesc = Utils.findRequiredViewAsType(source, R.id.tv_prise_desc, "field 'tvPriseDesc'", TextView.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    target.rl_product_info = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'rl_product_info'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    target.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    viewTvCoupoyCost = view;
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
    view = Utils.findRequiredView(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy' and method 'onViewClicked'");
    target.tv_useCoupoy = Utils.castView(view, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    viewTvUseCoupoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // iv_sub and iv_add get only a click listener; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_sub, "method 'onViewClicked'");
    viewIvSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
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
    EnterpriseVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    // The fragment's view fields are nulled so it drops its references to the views after unbind.
    target.rv_contract = null;
    target.qyDesc = null;
    target.qyYuanjia = null;
    target.qyYunYingDesc = null;
    target.tabLayout = null;
    target.iv_coupoy_close = null;
    target.accountPhone = null;
    target.endTime = null;
    target.payRoot = null;
    target.tvPriseDesc = null;
    target.edNum = null;
    target.rl_product_info = null;
    target.tvCoupoyCost = null;
    target.tv_select = null;
    target.tv_useCoupoy = null;
    target.recyclerView = null;
    target.nestedScrollView = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous
    // listener classes.
    viewIvCoupoyClose.setOnClickListener(null);
    viewIvCoupoyClose = null;
    viewTvCoupoyCost.setOnClickListener(null);
    viewTvCoupoyCost = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewTvUseCoupoy.setOnClickListener(null);
    viewTvUseCoupoy = null;
    viewIvSub.setOnClickListener(null);
    viewIvSub = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
