/*
 * Binds one report row and routes its buttons to an action listener supplied by the screen. All
 * click handlers are set in setData rather than the constructor, because each one captures the
 * bean and the making flag of that bind. Rebinding replaces them.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;

/**
 * One report of the user. Status "0" and "1" mean it is still being made, so only delete is
 * offered; a finished report can also be opened, mailed, shared or its order viewed.
 */
public class CreditDownloadItemViewHolder extends BaseViewHolder<CreditReportBean> {
    private TextView nameText, statusText, deleteText, emailText, shareText, orderText;
    private ItemActionListener listener;

    public interface ItemActionListener {
        void confirmDelete(int position, CreditReportBean item);

        void showEmailDialog(CreditReportBean bean);

        void openOrderDetail(CreditReportBean bean);

        void shareReport(CreditReportBean report);

        void openReportFile(CreditReportBean bean);
    }

    public CreditDownloadItemViewHolder(ViewGroup parent, Activity activity, ItemActionListener listener) {
        super(parent, R.layout.item_credit_download);
        this.listener = listener;
        nameText = (TextView) $(R.id.companyName);
        statusText = (TextView) $(R.id.status);
        deleteText = (TextView) $(R.id.delete);
        emailText = (TextView) $(R.id.email);
        shareText = (TextView) $(R.id.share);
        orderText = (TextView) $(R.id.order);
    }

    @Override
    public void setData(CreditReportBean data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        // Status is a string code. For "0" or "1", making is true and the status reads 生成中; any
        // other value, null included, reads 已生成.
        boolean making = "0".equals(data.getStatus()) || "1".equals(data.getStatus());
        nameText.setText(data.getCompName());
        statusText.setText(making ? "生成中" : "已生成");
        // GONE rather than INVISIBLE, so hidden buttons take no space. They are set back to
        // VISIBLE for finished reports because holders are recycled.
        int visibility = making ? View.GONE : View.VISIBLE;
        emailText.setVisibility(visibility);
        shareText.setVisibility(visibility);
        orderText.setVisibility(visibility);
        // Delete passes the current data position along with the bean, so the screen can remove
        // the row from its list.
        deleteText.setOnClickListener(v -> listener.confirmDelete(getDataPosition(), data));
        emailText.setOnClickListener(v -> listener.showEmailDialog(data));
        shareText.setOnClickListener(v -> listener.shareReport(data));
        orderText.setOnClickListener(v -> listener.openOrderDetail(data));
        // The row tap is registered even while a report is being made, so a recycled row's earlier
        // handler is replaced; in that state the tap does nothing.
        itemView.setOnClickListener(v -> {
            if (!making) {
                listener.openReportFile(data);
            }
        });
    }
}
