package com.galvorio.user.app.ui.lawyerservice.activity.source;

import com.galvorio.user.app.ui.lawyerservice.bean.RejectCancleBean;

/**
 * Receives a rejection of a lawyer's application, with its reason.
 */
public interface OnRejectListener {

    void onReject(RejectCancleBean rejectCancleBean);
}
