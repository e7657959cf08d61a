/*
 * Fills one order row from an OrderListBean: the title, a formatted time, an amount whose unit
 * depends on pay mode, and a status label. setData blanks the amount and status text before
 * filling them, so a reused holder drops the previous order's values when a case leaves them
 * unset; the time text is not blanked and changes only when one of the two times is present.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.DateUtils;

public class OrderItemViewHolder extends BaseViewHolder<OrderListBean> {
    private TextView titleText, timeText, statusText, amountText;
    private Activity activity;

    /**
     * The four text views are looked up once by id here and reused on every setData call.
     */
    public OrderItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_order_list);
        this.activity = activity;
        titleText = $(R.id.title);
        timeText = $(R.id.time);
        statusText = $(R.id.status);
        amountText = $(R.id.amt);
    }

    @Override
    public void setData(OrderListBean data) {
        super.setData(data);
        // When ListUtils.isNull(data) is true, nothing beyond super.setData runs and the row keeps
        // its earlier text.
        if (!ListUtils.isNull(data)) {
            titleText.setText(data.getOrderContent());
            // Order time is preferred, and pay time is used only when order time is null; both are
            // formatted to the second.
            if (data.getOrderTime() != null) {
                timeText.setText(DateUtils.formatDate(data.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
            } else if (data.getPayTime() != null) {
                timeText.setText(DateUtils.formatDate(data.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            // amount stays 0 when parsing fails, and the catch blocks print it, so a transAmt of
            // "abc" shows as 0.0赢币 or 0.0元.
            float amount = 0;
            amountText.setText("");
            //0：赢币 3：兑换券 其余按元显示
            if ("0".equals(data.getPayMode())) {
                if (!TextUtils.isEmpty(data.getTransAmt())) {
                    try {
                        amount = Float.valueOf(data.getTransAmt());
                        if (amount == 0) {
                            amountText.setText("0赢币");
                        } else if (amount > 0) {
                            // Whole values drop their fraction: 12.0f becomes "12.0", then "12-0";
                            // the part after "-" is "0", so the row shows "12赢币". 12.5 is shown as
                            // "12.5赢币". A negative amount leaves the text empty.
                            String _amout = (String.valueOf(amount).replace(".", "-"));
                            String last_amout = _amout.split("-")[1];
                            if (last_amout.equals("00") || last_amout.equals("0")) {
                                amountText.setText(_amout.split("-")[0] + "赢币");
                            } else {
                                amountText.setText(amount + "赢币");
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.log(e.getMessage());
                        amountText.setText(amount + "赢币");
                    }
                } else {
                    // A missing transAmt counts as zero coins.
                    amountText.setText("0赢币");
                }

            } else if ("3".equals(data.getPayMode())) {//兑换券

                // Voucher payments always read as one exchange voucher, whatever transAmt holds.
                amountText.setText("1张兑换券");
            } else {
                if (!TextUtils.isEmpty(data.getTransAmt())) {
                    try {
                        amount = Float.valueOf(data.getTransAmt());
                        if (amount == 0) {
                            amountText.setText("0元");
                        } else if (amount > 0) {
                            // Same trimming as the coin branch: 30.0 shows as 30元 and 30.25 as
                            // 30.25元, while a negative amount leaves the text empty.
                            String _amout = (String.valueOf(amount).replace(".", "-"));
                            String last_amout = _amout.split("-")[1];
                            if (last_amout.equals("00") || last_amout.equals("0")) {
                                amountText.setText(_amout.split("-")[0] + "元");
                            } else {
                                amountText.setText(amount + "元");
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.log(e.getMessage());
                        amountText.setText(amount + "元");
                    }
                } else {
                    // A missing transAmt counts as zero yuan.
                    amountText.setText("0元");
                }
            }

            // Status codes not listed here leave the status text empty.
            statusText.setText("");
            if (!TextUtils.isEmpty(data.getStatus())) {
                // Digit codes 1, 2 and 0 map to awaiting payment, paid and completed; letter codes
                // G, R, D and C map to refunded, refund needed, deleted and closed.
                switch (data.getStatus()) {
                    case "1":
                        statusText.setText("待支付");
                        break;
                    case "2":
                        statusText.setText("支付成功");
                        break;
                    case "0":
                        statusText.setText("交易成功");
                        break;
                    case "G":
                        statusText.setText("已退款");
                        break;
                    case "R":
                        statusText.setText("需退款");
                        break;
                    case "D":
                        statusText.setText("已删除");
                        break;
                    case "C":
                        statusText.setText("交易关闭");
                        break;
                }
            }
        }
    }
}
