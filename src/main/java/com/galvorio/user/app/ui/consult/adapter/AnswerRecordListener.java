package com.galvorio.user.app.ui.consult.adapter;

import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.utils.DialogUtils;

/**
 * Confirm callback for a dialog. Confirming closes the dialog and passes the stored record to the
 * adapter's submitBest. Cancelling does nothing.
 */
class AnswerRecordListener implements DialogUtils.ConfirmListener {
    final AnswerRecordsBean bean;
    final AnswerAdapter adapter;

    AnswerRecordListener(AnswerAdapter answerAdapter, AnswerRecordsBean answerRecordsBean) {
        this.adapter = answerAdapter;
        bean = answerRecordsBean;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismiss();
        adapter.submitBest(bean);
    }

    @Override
    public void onCancelListener() {

    }
}
