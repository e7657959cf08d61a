/*
 * Runs when the delete confirmation is accepted: it closes that confirmation, dismisses the
 * program fragment, and then submits an empty program with mode 1.
 */
package com.galvorio.user.app.widget.dialog;

import com.galvorio.user.app.utils.DialogUtils;

/**
 * 确认删除自定义方案：关闭弹窗，以空内容提交。删除只在编辑已有内容时出现，所以模式为 1
 */
class DeleteConfirmListener implements DialogUtils.ConfirmListener {

    final ServiceProgramDialogFragment fragment;

    DeleteConfirmListener(ServiceProgramDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        fragment.dismiss();
        fragment.listener.onSubmit(fragment, "", 1);
    }
}
