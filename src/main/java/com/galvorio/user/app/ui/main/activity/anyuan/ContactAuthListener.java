package com.galvorio.user.app.ui.main.activity.anyuan;

import android.app.Activity;
import android.content.Intent;

import com.galvorio.user.app.ui.auth.AuthActivity;
import com.galvorio.user.app.utils.DialogUtils;

/**
 * Confirm action of the "certify to see the contact" dialog: closes it and opens the lawyer
 * certification.
 */
class ContactAuthListener implements DialogUtils.ConfirmListener {
    private final Activity activity;

    ContactAuthListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }
}
