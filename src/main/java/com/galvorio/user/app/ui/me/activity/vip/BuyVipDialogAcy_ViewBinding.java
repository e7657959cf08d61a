/*
 * Binds the views of BuyVipDialogAcy's layout into that activity's fields and sends every
 * click-enabled view to its single onViewClicked(View) method. The constructor looks up each id
 * under a root view. It casts the view to the field's type and, for clickable ids, attaches a
 * debounced listener. It also keeps the view in a private field so unbind can detach it later.
 * unbind reverses all of this once, nulling the target's fields and these listener views. A second
 * call throws.
 */
package com.galvorio.user.app.ui.me.activity.vip;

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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the instance releases the activity's views
 * by calling unbind exactly once.
 */
public class BuyVipDialogAcy_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its "already cleared"
     * marker.
     */
    private BuyVipDialogAcy target;

    /**
     * Each of these fields keeps a clicked view so unbind can remove its listener. This includes
     * close, goH5, payVip and goVipDescAcy, which have no field on the target.
     */
    private View llYingbiView;
    private View llAliPayView;
    private View llWeChatPayView;
    private View rlCoupoyView;
    private View tvSelectView;
    private View tvCoupoyCostView;
    private View ivCoupoyCloseView;
    private View goSimpleView;
    private View closeView;
    private View goH5View;
    private View payVipView;
    private View goVipDescAcyView;

    /**
     * With no explicit root, the activity window's decor view is used, so every id below must
     * exist somewhere in the activity's content.
     */
    @UiThread
    public BuyVipDialogAcy_ViewBinding(BuyVipDialogAcy target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws if the id is absent or of the
     * wrong type. The quoted description text names the field or method in that error message.
     */
    @UiThread
    public BuyVipDialogAcy_ViewBinding(final BuyVipDialogAcy target, View source) {
        this.target = target;

        View view;
        // Plain fields are looked up and cast in one step. The target field must already be
        // declared with the matching type, or this assignment would not compile.
        target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", EasyRecyclerView.class);
        target.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
        target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
        target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
        // Clickable views are looked up once into the local view. The same instance is then cast
        // into the target field, remembered for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
        target.ll_yingbi = Utils.castView(view, R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
        // Without this reference unbind could not clear the listener, and the anonymous listener
        // would keep a reference to the activity.
        llYingbiView = view;
        // ButterKnife's DebouncingOnClickListener suppresses a second click that arrives in quick
        // succession across these listeners, so rapid taps on two options do not both fire.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share one handler, so the activity must tell them apart by
                // p0's id.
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
        // The remaining display-only views get no listener and therefore no extra tracking field.
        target.ivYingbi = Utils.findRequiredViewAsType(source, R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
        target.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
        target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
        target.pMoneyTv = Utils.findRequiredViewAsType(source, R.id.pMoneyTv, "field 'pMoneyTv'", TextView.class);
        target.pMDesc = Utils.findRequiredViewAsType(source, R.id.pMDesc, "field 'pMDesc'", TextView.class);
        target.ll_pay_model = Utils.findRequiredViewAsType(source, R.id.ll_pay_model, "field 'll_pay_model'", LinearLayout.class);
        target.rl_qianyue = Utils.findRequiredViewAsType(source, R.id.rl_qianyue, "field 'rl_qianyue'", RelativeLayout.class);
        target.qianYueDescTv = Utils.findRequiredViewAsType(source, R.id.qianYueDescTv, "field 'qianYueDescTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_coupoy, "field 'rl_coupoy' and method 'onViewClicked'");
        target.rl_coupoy = Utils.castView(view, R.id.rl_coupoy, "field 'rl_coupoy'", RelativeLayout.class);
        rlCoupoyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // The field is titleTv while the layout id is title. Renaming either one means updating
        // this lookup.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goSimple, "field 'goSimple' and method 'onViewClicked'");
        target.goSimple = Utils.castView(view, R.id.goSimple, "field 'goSimple'", TextView.class);
        goSimpleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id comes from com.netease.nim.uikit.R rather than the app's R. The layout must
        // therefore include a view carrying that library id, or construction throws.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // goH5, payVip and goVipDescAcy are click-only: the activity has no field for them, so
        // only the listener reference is kept.
        view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
        goH5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payVip, "method 'onViewClicked'");
        payVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goVipDescAcy, "method 'onViewClicked'");
        goVipDescAcyView = view;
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
        BuyVipDialogAcy target = this.target;
        // A repeated unbind fails fast here instead of dereferencing already-nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later call hits the check above.
        this.target = null;

        // These assignments mirror every target field set in the constructor. A view added there
        // needs a matching line here.
        target.productRecycler = null;
        target.cbYingbi = null;
        target.cbAliPay = null;
        target.cbWechat = null;
        target.ll_yingbi = null;
        target.ll_aliPay = null;
        target.ll_weChatPay = null;
        target.ivYingbi = null;
        target.yingbi = null;
        target.payMoney = null;
        target.pMoneyTv = null;
        target.pMDesc = null;
        target.ll_pay_model = null;
        target.rl_qianyue = null;
        target.qianYueDescTv = null;
        target.rl_coupoy = null;
        target.tv_useCoupoy = null;
        target.tv_select = null;
        target.tvCoupoyDesc = null;
        target.tvCoupoyCost = null;
        target.iv_coupoy_close = null;
        target.titleTv = null;
        target.goSimple = null;

        // Listeners are removed before the references are dropped, so a detached view cannot call
        // back into the finished activity.
        llYingbiView.setOnClickListener(null);
        llYingbiView = null;
        llAliPayView.setOnClickListener(null);
        llAliPayView = null;
        llWeChatPayView.setOnClickListener(null);
        llWeChatPayView = null;
        rlCoupoyView.setOnClickListener(null);
        rlCoupoyView = null;
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
        tvCoupoyCostView.setOnClickListener(null);
        tvCoupoyCostView = null;
        ivCoupoyCloseView.setOnClickListener(null);
        ivCoupoyCloseView = null;
        goSimpleView.setOnClickListener(null);
        goSimpleView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        goH5View.setOnClickListener(null);
        goH5View = null;
        payVipView.setOnClickListener(null);
        payVipView = null;
        goVipDescAcyView.setOnClickListener(null);
        goVipDescAcyView = null;
    }
}
