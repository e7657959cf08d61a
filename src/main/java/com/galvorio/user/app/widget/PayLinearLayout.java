/*
 * Builds a vertical column of radio buttons, one for each entry in types, and keeps the choice in
 * payType, which starts as ALI. The buttons are not in a RadioGroup, so select keeps a single
 * choice by checking only the matching button, and then notifies payCallback. updateBalance
 * relabels and enables the balance option, and can force the choice back to ALI.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.galvorio.user.app.enums.PayEnum;

/**
 * 支付方式选择：支付宝、微信、余额三选一，默认支付宝。余额不足时余额支付不可选
 */
public class PayLinearLayout extends LinearLayout {

    public interface PayCallback {
        void onPayTypeChanged();
    }

    /**
     * Order matters: index 2 is YINGB, which updateBalance reaches as buttons[2].
     */
    private final PayEnum[] types = {PayEnum.ALI, PayEnum.WX, PayEnum.YINGB};
    private final RadioButton[] buttons = new RadioButton[types.length];
    private PayEnum payType = PayEnum.ALI;
    private PayCallback payCallback;

    public PayLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < types.length; i++) {
            PayEnum type = types[i];
            RadioButton button = new RadioButton(context);
            button.setText(type.getPayName());
            button.setChecked(type == payType);
            button.setOnClickListener(v -> select(type));
            buttons[i] = button;
            addView(button);
        }
    }

    private void select(PayEnum type) {
        payType = type;
        for (int i = 0; i < types.length; i++) buttons[i].setChecked(types[i] == type);
        // Fires on every selection, including a click on the type already chosen and the forced
        // switch to ALI.
        if (payCallback != null) payCallback.onPayTypeChanged();
    }

    public PayEnum getPayType() {
        return payType;
    }

    public void setPayCallback(PayCallback callback) {
        this.payCallback = callback;
    }

    /**
     * 显示余额；余额不足时余额支付置灰，若当时选的是余额则改回支付宝
     */
    public void updateBalance(boolean enough, String balance, boolean yingbSelected) {
        RadioButton yingb = buttons[2];
        // For example, balance "12.50" with enough false gives the YINGB name followed by
        // （余额¥12.50，不足）.
        yingb.setText(PayEnum.YINGB.getPayName() + "（余额¥" + balance + (enough ? "）" : "，不足）"));
        yingb.setEnabled(enough);
        if (!enough && yingbSelected) select(PayEnum.ALI);
    }

    public void updateBalanceState(boolean enough, String balance, boolean yingbSelected) {
        updateBalance(enough, balance, yingbSelected);
    }
}
