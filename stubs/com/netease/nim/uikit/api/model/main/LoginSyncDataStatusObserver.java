/* Stand-in for the NIM UI kit (not served on Maven Central): follows the data sync after an IM
 * sign-in. The stand-in keeps everything in memory and has nothing to sync, so it holds no state
 * to reset. */
package com.netease.nim.uikit.api.model.main;

public class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    public void reset() {
    }
}
