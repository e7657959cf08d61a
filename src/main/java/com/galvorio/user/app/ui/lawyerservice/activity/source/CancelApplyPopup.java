package com.galvorio.user.app.ui.lawyerservice.activity.source;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceCancleBean;

/**
 * Asks why an application for a case source is withdrawn; confirming hands the case id and the
 * reason to the callback.
 */
public class CancelApplyPopup {

    public static void show(Activity activity, View anchor, int casePubId, CaseSourceCancelCallback callback) {
        EditText reasonEdit = new EditText(activity);
        reasonEdit.setHint("请输入取消原因");
        new AlertDialog.Builder(activity)
                .setTitle("取消申请")
                .setView(reasonEdit)
                .setNegativeButton("再考虑下", null)
                .setPositiveButton("确定", (dialog, which) ->
                        callback.onCaseSourceCancel(new CaseSourceCancleBean(casePubId, reasonEdit.getText().toString().trim())))
                .show();
    }
}
