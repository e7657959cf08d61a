/*
 * Connects a BuyVipActivity to its views: the constructor fills 31 of the activity's view fields
 * by id and attaches a debounced click listener to 14 views. Each of those listeners forwards to
 * the activity's single onViewClicked(View). The binding keeps its own reference to every
 * clickable view, because seven of them (title-left, WeChat pay, Alipay, payVip, iv_sub, iv_add
 * and rl_coupoy) have no field on the activity. unbind nulls all 31 fields, detaches all 14
 * listeners and may run only once. Every lookup is required, so the layout must already be in
 * place when the constructor runs.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.view.View;
import android.widget.Button;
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * cleared.
   */
  private BuyVipActivity target;

  /**
   * Stored only so unbind can remove the listeners; for seven of these views this is the only
   * reference the binding code holds.
   */
  private View llYingbiView;

  private View llTab1View;

  private View llTab2View;

  private View manageAccountView;

  private View tvSelectView;

  private View tvCoupoyCostView;

  private View ivCoupoyCloseView;

  private View llTitleLeftView;

  private View llWeChatPayView;

  private View llAliPayView;

  private View payVipView;

  private View ivSubView;

  private View ivAddView;

  private View rlCoupoyView;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // Roots the search at the window's decor view, so an id may sit anywhere in the window,
    // including the shared title bar; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view works, provided all 31 field ids and 14 clickable ids are found beneath it.
   */
  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, throws IllegalStateException whose message
    // carries the quoted field name, so layout edits show up as soon as the screen opens.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The list is cast to the library's EasyRecyclerView, so the layout element must be that class
    // or a subclass of it.
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", EasyRecyclerView.class);
    target.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    // One lookup serves both the field and the listener, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    target.ll_yingbi = Utils.castView(view, R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    llYingbiView = view;
    // Debouncing lets only the first of two rapid taps through until the main thread re-enables
    // clicks, which guards the pay, tab and quantity controls against handling one tap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click arrives at this same handler, so it must branch on the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // The field vipTime is filled from the id time; renaming either side means changing this line.
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'vipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_1, "field 'll_tab_1' and method 'onViewClicked'");
    target.ll_tab_1 = Utils.castView(view, R.id.ll_tab_1, "field 'll_tab_1'", LinearLayout.class);
    llTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_2, "field 'll_tab_2' and method 'onViewClicked'");
    target.ll_tab_2 = Utils.castView(view, R.id.ll_tab_2, "field 'll_tab_2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab_text = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'tab_text'", TextView.class);
    target.tab_text2 = Utils.findRequiredViewAsType(source, R.id.tab_text_2, "field 'tab_text2'", TextView.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.rl_enterprise = Utils.findRequiredViewAsType(source, R.id.rl_enterprise, "field 'rl_enterprise'", RelativeLayout.class);
    target.qyDesc = Utils.findRequiredViewAsType(source, R.id.qyDesc, "field 'qyDesc'", TextView.class);
    target.qyYuanjia = Utils.findRequiredViewAsType(source, R.id.qyYuanjia, "field 'qyYuanjia'", TextView.class);
    target.qyYunYingDesc = Utils.findRequiredViewAsType(source, R.id.qyYunYingDesc, "field 'qyYunYingDesc'", TextView.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    target.tvCountSum = Utils.findRequiredViewAsType(source, R.id.tv_count_sum, "field 'tvCountSum'", TextView.class);
    target.mb = Utils.findRequiredViewAsType(source, R.id.mb, "field 'mb'", LinearLayout.class);
    // manageAccount is cast to Button, so the layout element must be a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.manageAccount, "field 'manageAccount' and method 'onViewClicked'");
    target.manageAccount = Utils.castView(view, R.id.manageAccount, "field 'manageAccount'", Button.class);
    manageAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lll_pay = Utils.findRequiredViewAsType(source, R.id.lll_pay, "field 'lll_pay'", RelativeLayout.class);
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
    target.tvCoupoyDesc = Utils.findRequiredViewAsType(source, R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    target.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    tvCoupoyCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    ivCoupoyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-left id belongs to a base library's R class, so this lookup depends on the layout
    // including that library's title bar; the activity gets no field for it.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat pay and Alipay rows are bound for clicks only, while the cbWechat and cbAliPay
    // checkboxes above do have fields.
    view = Utils.findRequiredView(source, R.id.ll_weChatPay, "method 'onViewClicked'");
    llWeChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onViewClicked'");
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payVip, iv_sub, iv_add and rl_coupoy also get listeners with no activity field, so the
    // activity reaches them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.payVip, "method 'onViewClicked'");
    payVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sub, "method 'onViewClicked'");
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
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
    BuyVipActivity target = this.target;
    // A second unbind throws rather than being ignored, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor sets is nulled here, so a binding added above needs a matching
    // null line here to release that view.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.productRecycler = null;
    target.cbYingbi = null;
    target.cbAliPay = null;
    target.cbWechat = null;
    target.ll_yingbi = null;
    target.yingbi = null;
    target.payMoney = null;
    target.userAvatar = null;
    target.userName = null;
    target.vipTime = null;
    target.ll_tab_1 = null;
    target.ll_tab_2 = null;
    target.tab_text = null;
    target.tab_text2 = null;
    target.ll_person = null;
    target.rl_enterprise = null;
    target.qyDesc = null;
    target.qyYuanjia = null;
    target.qyYunYingDesc = null;
    target.edNum = null;
    target.tvCountSum = null;
    target.mb = null;
    target.manageAccount = null;
    target.lll_pay = null;
    target.tv_useCoupoy = null;
    target.tv_select = null;
    target.tvCoupoyDesc = null;
    target.tvCoupoyCost = null;
    target.iv_coupoy_close = null;

    // Each listener holds the activity, so clearing it and the stored view means a view that
    // outlives the activity no longer keeps it reachable.
    llYingbiView.setOnClickListener(null);
    llYingbiView = null;
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    manageAccountView.setOnClickListener(null);
    manageAccountView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvCoupoyCostView.setOnClickListener(null);
    tvCoupoyCostView = null;
    ivCoupoyCloseView.setOnClickListener(null);
    ivCoupoyCloseView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llWeChatPayView.setOnClickListener(null);
    llWeChatPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    payVipView.setOnClickListener(null);
    payVipView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    rlCoupoyView.setOnClickListener(null);
    rlCoupoyView = null;
  }
}
