package com.galvorio.user.app.ui.consult.adapter;

import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.utils.DialogUtils;

/**
 * Confirm callback for a dialog. Confirming closes the dialog and passes the stored record to the
 * adapter's update. Cancelling does nothing.
 */
class AnswerRecordListener implements DialogUtils.ConfirmCallback {
    final AnswerRecordsBean bean;
    final AnswerAdapter adapter;

    AnswerRecordListener(AnswerAdapter answerAdapter, AnswerRecordsBean answerRecordsBean) {
        this.adapter = answerAdapter;
        bean = answerRecordsBean;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismiss();
        adapter.update(bean);
    }

    @Override
    public void onCancel() {

    }
}
