package com.galvorio.user.app.ui.lawyerservice.adapter;

/**
 * Case-reason choice of the judicial-case list; its screen is told when the choice is confirmed.
 */
public class JusticeCaseReasonItemViewHolder {

    public interface OnConfirmListener {
        void onConfirm();
    }
}
