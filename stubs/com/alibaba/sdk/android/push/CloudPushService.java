// Stand-in for Aliyun push's service (com.aliyun.ams:alicloud-android-push, not on Maven Central):
// a plain stand-in. There is no push server here: registering fails, so no device id is known,
// and unbinding an account that was never bound succeeds.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    public void register(Context context, CommonCallback callback) {
        callback.onFailed("-1", "push service not available");
    }

    public String getDeviceId() {
        return null;
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onSuccess("");
    }
}
