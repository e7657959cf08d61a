/*
 * Lists every phone number as a tappable row. Tapping a row closes the dialog and opens the system
 * dialer with that number filled in. The cancel control only closes the dialog.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.minevan.base.dialog.BaseDialog;

import java.util.List;

/**
 * 企业的全部电话，点一个号码打开拨号
 */
public class MoreTelDialog extends BaseDialog {

    /**
     * Iterated once in getView. An empty list shows only the cancel control.
     */
    private final List<EciBean.TellInfoBean> tels;

    public MoreTelDialog(Context context, List<EciBean.TellInfoBean> tels) {
        super(context);
        this.tels = tels;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_more_tel, null);
        LinearLayout list = view.findViewById(R.id.ll_tel_list);
        for (EciBean.TellInfoBean tel : tels) {
            TextView item = new TextView(context);
            item.setText(tel.getTel());
            // Padding is in raw pixels, not dp.
            item.setPadding(0, 30, 0, 30);
            item.setOnClickListener(v -> {
                mDialog.dismiss();
                // ACTION_DIAL only fills in the dialer, and the user still has to press call, so
                // no call permission is needed.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel.getTel())));
            });
            list.addView(item);
        }
        view.findViewById(R.id.tv_tel_cancel).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
