/*
 * Builds a dial Intent that opens the phone dialer with a number filled in, without placing the
 * call.
 */
package com.minevan.base.util;

import android.content.Intent;
import android.net.Uri;

/**
 * 电话相关
 */
public class PhoneUtils {

    /**
     * 打开拨号界面并填入号码
     */
    public static Intent getCallIntent(String phoneNumber) {
        // FLAG_ACTIVITY_NEW_TASK lets the Intent be started from a non-Activity context.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
