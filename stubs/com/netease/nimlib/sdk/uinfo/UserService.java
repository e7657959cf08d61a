/* Stand-in for the NIM IM SDK (not served on Maven Central): user profiles kept in memory. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UserService {
    private final Map<String, Map<UserInfoFieldEnum, Object>> users = new HashMap<>();

    /** Updates the signed-in user's profile; code 414 when no one is signed in. */
    public synchronized AbortableFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        if (account == null) {
            return new AbortableFuture<>(414, null);
        }
        Map<UserInfoFieldEnum, Object> user = users.get(account);
        if (user == null) {
            users.put(account, user = new EnumMap<>(UserInfoFieldEnum.class));
        }
        user.putAll(fields);
        return new AbortableFuture<>(200, null);
    }

    /** A profile field of the account, null when unknown. */
    public synchronized Object getUserInfo(String account, UserInfoFieldEnum field) {
        Map<UserInfoFieldEnum, Object> user = users.get(account);
        return user == null ? null : user.get(field);
    }
}
