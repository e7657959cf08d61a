/*
 * Renders one invoice row as a BaseViewHolder. The constructor inflates item_invoice_record and
 * finds three text views, and setData fills them from an InvoiceInfoBean.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.InvoiceInfoBean;

/**
 * An invoice in the invoice records: title, amount and state ("0" waiting, "1" issued, "3" failed,
 * "5" in progress, else voided).
 */
public class InvoiceItemViewHolder extends BaseViewHolder<InvoiceInfoBean> {

    private Activity activity;
    private TextView titleView, amountView, statusView;

    public InvoiceItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_invoice_record);
        this.activity = activity;
        titleView = $(R.id.invoiceTitle);
        amountView = $(R.id.amount);
        statusView = $(R.id.status);
    }

    @Override
    public void setData(InvoiceInfoBean data) {
        super.setData(data);
        // A null bean leaves the views untouched.
        if (data == null) return;
        titleView.setText(data.getInvoiceTitle());
        // Trailing zeros are stripped and plain notation is kept, so 120.50 shows '¥120.5' and
        // 100.00 shows '¥100' rather than '1E+2'. A null total shows blank.
        amountView.setText(data.getTotalAmt() == null ? "" : "¥" + data.getTotalAmt().stripTrailingZeros().toPlainString());
        String status = data.getStatus();
        // Any status other than 0, 1, 3 or 5, null included, shows as voided.
        statusView.setText("0".equals(status) ? "待开票" : "1".equals(status) ? "已开票"
                : "3".equals(status) ? "开票失败" : "5".equals(status) ? "受理中" : "已作废");
    }
}
