/* Stand-in for the NIM IM SDK (not served on Maven Central): signing in and out. There is no IM
 * server: an account with a token signs in, one without gets code 302 (bad account or token). */
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;

public class AuthService {
    private String account;

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new AbortableFuture<>(302, null);
        }
        account = info.getAccount();
        return new AbortableFuture<>(200, info);
    }

    public void logout() {
        account = null;
    }

    /** The signed-in account, null when signed out. */
    public String getAccount() {
        return account;
    }
}
