// Stand-in for Aliyun push's HuaWeiRegister (com.aliyun.ams:alicloud-android-push, not on Maven
// Central): a plain stand-in; there is no vendor push channel here to register with.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
