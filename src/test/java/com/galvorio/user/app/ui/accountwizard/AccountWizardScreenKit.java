package com.galvorio.user.app.ui.accountwizard;

import com.galvorio.user.app.ui.ScreenKit;
import com.minevan.base.model.res.LocalUserInfo;

/** Set-up shared by the account wizard screen tests: Rx on the calling thread, the backend stand-in, no user. */
public abstract class AccountWizardScreenKit extends ScreenKit {

    /** Signs user 7 in, with the phone number (or none). */
    protected static void loginWithPhone(String mobileNo) {
        LocalUserInfo user = user("7");
        user.mobileNo = mobileNo;
        login(user);
    }
}
