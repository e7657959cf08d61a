/*
 * Keeps the last IM account and token in the private "nim_user" SharedPreferences file. Both save
 * methods use apply, so they return before the disk write finishes.
 */
package com.galvorio.user.app.netease.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM account and token of the last sign-in.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        getSharedPreferences().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    /**
     * Package-private so that UserPreferences reads and writes this same file.
     */
    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("nim_user", Context.MODE_PRIVATE);
    }
}
