/*
 * Builds two dialogs, each holding a single text field for a reason. The positive button hands the
 * trimmed reason with the ids to the callback or listener, and the negative button only dismisses
 * the dialog.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.source;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RejectCancleBean;

/**
 * Pop-ups of a published case source that ask for a reason: withdrawing the case source and
 * rejecting a lawyer's application.
 */
public class CaseSourcePopHelper {

    public static void showCancelPublishPop(Activity activity, View anchor, int casePubId, CaseSourceCancelCallback callback) {
        // The reason is not checked, so an empty one reaches the callback as "".
        EditText reasonEdit = reasonEdit(activity, "请输入撤销原因");
        new AlertDialog.Builder(activity).setTitle("撤销发布").setView(reasonEdit).setNegativeButton("再考虑下", null)
                .setPositiveButton("确定", (dialog, which) ->
                        callback.onCaseSourceCancel(new CaseSourceCancleBean(casePubId, reasonEdit.getText().toString().trim())))
                .show();
    }

    public static void showRejectPop(Activity activity, View anchor, int casePubId, int userId, OnRejectListener listener) {
        // The rejection carries the case id, the applicant's user id and the trimmed reason, which
        // may be empty.
        EditText reasonEdit = reasonEdit(activity, "请输入拒绝原因");
        new AlertDialog.Builder(activity).setTitle("拒绝申请").setView(reasonEdit).setNegativeButton("再考虑下", null)
                .setPositiveButton("确定", (dialog, which) ->
                        listener.onReject(new RejectCancleBean(casePubId, userId, reasonEdit.getText().toString().trim())))
                .show();
    }

    /**
     * A new field is created for every dialog, so no text carries over from an earlier one.
     */
    private static EditText reasonEdit(Activity activity, String hint) {
        EditText edit = new EditText(activity);
        edit.setHint(hint);
        return edit;
    }
}
