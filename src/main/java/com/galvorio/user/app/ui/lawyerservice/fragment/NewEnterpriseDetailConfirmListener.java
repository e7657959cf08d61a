/*
 * Confirm callback for a DialogUtils dialog that only dismisses the dialog. The fragment reference
 * is stored but never read here.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import com.galvorio.user.app.utils.DialogUtils;

class NewEnterpriseDetailConfirmListener implements DialogUtils.ConfirmListener {

    final NewEnterpriseDetailFragment fragment;

    NewEnterpriseDetailConfirmListener(NewEnterpriseDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
    }
}
