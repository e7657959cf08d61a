/*
 * A centred dialog built on BaseDialog that shows a related company's name, with a close action
 * and a detail action. getView inflates the layout, fills in the name, and wires the two clicks.
 * The detail click dismisses the dialog and opens EnterpriseDetailActivity with the compName and
 * keyNo extras.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.minevan.base.dialog.BaseDialog;

/**
 * 关联企业：显示企业名，可进入企业详情
 */
public class DebtRelationDialog extends BaseDialog {

    private final String keyNo;
    private final String name;

    public DebtRelationDialog(Context context, String keyNo, String name) {
        super(context);
        this.keyNo = keyNo;
        this.name = name;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View getView(Context context) {
        // A null root means the layout root's layout_ attributes are ignored; BaseDialog sizes the
        // window.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_debt_relation, null);
        ((TextView) view.findViewById(R.id.tv_relation_name)).setText(name);
        view.findViewById(R.id.tv_relation_detail).setOnClickListener(v -> {
            // mDialog is the dialog held by BaseDialog, so dismissing here closes this dialog
            // before the detail screen starts.
            mDialog.dismiss();
            // This uses the context passed to getView, and the name and keyNo given to the
            // constructor.
            context.startActivity(new Intent(context, EnterpriseDetailActivity.class)
                    .putExtra("compName", name).putExtra("keyNo", keyNo));
        });
        view.findViewById(R.id.tv_relation_close).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
