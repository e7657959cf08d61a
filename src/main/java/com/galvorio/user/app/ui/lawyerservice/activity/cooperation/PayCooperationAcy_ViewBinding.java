/*
 * Butter Knife binding for PayCooperationAcy. The constructor looks up each bound view in the
 * given root, casts it to the field's declared type, and sends clicks on the three payment-option
 * rows and the pay button to onViewClicked through debouncing listeners. The clickable views are
 * kept in fields so unbind can detach their listeners. unbind clears the activity's view fields
 * and can succeed only once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class PayCooperationAcy_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private PayCooperationAcy target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View viewLlYingbi;
    private View viewLlAliPay;
    private View viewLlWeChatPay;
    private View viewPayCooperation;

    @UiThread
    public PayCooperationAcy_ViewBinding(PayCooperationAcy target) {
        // Uses the window's decor view as the root, so binding must happen after the content view
        // is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayCooperationAcy_ViewBinding(final PayCooperationAcy target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted
        // description names the field in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
        target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
        target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
        // The option rows are both fields and click targets, so the raw view is found once, cast
        // for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
        target.ll_yingbi = Utils.castView(view, R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
        viewLlYingbi = view;
        // The debouncing listener filters rapid repeated taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
        target.ll_aliPay = Utils.castView(view, R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
        viewLlAliPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
        target.ll_weChatPay = Utils.castView(view, R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
        viewLlWeChatPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivYingbi = Utils.findRequiredViewAsType(source, R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
        target.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
        target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
        target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", TextView.class);
        target.baojia = Utils.findRequiredViewAsType(source, R.id.baojia, "field 'baojia'", TextView.class);
        target.payAmtEdt = Utils.findRequiredViewAsType(source, R.id.payAmtEdt, "field 'payAmtEdt'", EditText.class);
        // The pay button has no field and is looked up only for its click handler.
        view = Utils.findRequiredView(source, R.id.payCooperation, "method 'onViewClicked'");
        viewPayCooperation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayCooperationAcy target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a repeated call fails even if the clearing below throws.
        this.target = null;

        target.topBar = null;
        target.cbYingbi = null;
        target.cbAliPay = null;
        target.cbWechat = null;
        target.ll_yingbi = null;
        target.ll_aliPay = null;
        target.ll_weChatPay = null;
        target.ivYingbi = null;
        target.yingbi = null;
        target.payMoney = null;
        target.tvType = null;
        target.tvServiceType = null;
        target.lawyerName = null;
        target.baojia = null;
        target.payAmtEdt = null;

        // The anonymous listeners capture the activity, so they are detached to release it from
        // the views.
        viewLlYingbi.setOnClickListener(null);
        viewLlYingbi = null;
        viewLlAliPay.setOnClickListener(null);
        viewLlAliPay = null;
        viewLlWeChatPay.setOnClickListener(null);
        viewLlWeChatPay = null;
        viewPayCooperation.setOnClickListener(null);
        viewPayCooperation = null;
    }
}
