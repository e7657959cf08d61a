/* Stand-in for the NIM IM SDK (not served on Maven Central): the fields of a user's profile. */
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR
}
