package com.galvorio.user.app.ui.accountwizard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.ui.accountwizard.activity.GestureUnlockActivity;

/**
 * Keeps the gesture that locks the account books, per user, and opens the gesture screen to
 * draw, check or reset it.
 */
public class AccountWizardManager {
    private static final AccountWizardManager INSTANCE = new AccountWizardManager();

    public static AccountWizardManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("account_wizard", Context.MODE_PRIVATE);
    }

    private static String key() {
        return UserInfoManager.getInstance().getUserInfo().mobileNo + "gestureCode";
    }

    /**
     * Forgets the saved gesture (before a new one is drawn).
     */
    public void init(Context context) {
        prefs(context).edit().remove(key()).apply();
    }

    public String getGestureCode(Context context) {
        return prefs(context).getString(key(), "");
    }

    public void saveGestureCode(Context context, String gestureCode) {
        prefs(context).edit().putString(key(), gestureCode).apply();
    }

    /**
     * With a gesture set, the books open only after it is drawn again.
     */
    public boolean shouldRedirect(Context context) {
        return !TextUtils.isEmpty(getGestureCode(context));
    }

    public void redirect(Activity activity) {
        GestureUnlockActivity.launch(activity, GestureUnlockActivity.TYPE_VERIFY_RESET);
    }

    /**
     * No gesture yet: the user draws one first.
     */
    public void launch(Activity activity) {
        GestureUnlockActivity.launch(activity, GestureUnlockActivity.TYPE_CREATE);
    }

    /**
     * After the SMS check: draws a new gesture, sent together with the code.
     */
    public void resetGesture(Activity activity, String smsCode) {
        GestureUnlockActivity.launchWithCode(activity, GestureUnlockActivity.TYPE_CREATE, smsCode);
    }
}
