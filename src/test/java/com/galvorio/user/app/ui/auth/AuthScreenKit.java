package com.galvorio.user.app.ui.auth;

import com.galvorio.user.app.ui.ScreenKit;
import com.minevan.base.model.res.LocalUserInfo;

import org.junit.Before;

/** Set-up shared by the identity check screen tests: Rx on the calling thread, the backend stand-in, user 7 signed in. */
public abstract class AuthScreenKit extends ScreenKit {

    protected LocalUserInfo user;

    @Before
    public void signInUser() {
        user = login("7");
    }
}
