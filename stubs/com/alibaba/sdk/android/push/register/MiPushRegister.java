// Stand-in for Aliyun push's MiPushRegister (com.aliyun.ams:alicloud-android-push, not on Maven Central): a
// plain stand-in; there is no vendor push channel here to register with.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MiPushRegister {
    private MiPushRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
