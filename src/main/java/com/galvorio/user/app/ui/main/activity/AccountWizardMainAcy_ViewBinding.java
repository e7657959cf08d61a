/*
 * ButterKnife binding for the activity: the constructor looks up R.id.imLayout in the given root
 * as a ConstraintLayout and stores it in container, and unbind clears that field and the held
 * activity. The one-argument form uses the window's decor view as the root.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class AccountWizardMainAcy_ViewBinding implements Unbinder {
    private AccountWizardMainAcy activity;

    @UiThread
    public AccountWizardMainAcy_ViewBinding(AccountWizardMainAcy activity) {
        this(activity, activity.getWindow().getDecorView());

    }

    @UiThread
    public AccountWizardMainAcy_ViewBinding(AccountWizardMainAcy activity, View source) {
        this.activity = activity;
        activity.container = Utils.findRequiredViewAsType(source, R.id.imLayout, "field 'container'", ConstraintLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        AccountWizardMainAcy target = this.activity;
        // A second unbind finds the activity already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.container = null;
        }
    }
}
