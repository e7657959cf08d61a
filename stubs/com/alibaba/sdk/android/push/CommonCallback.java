// Stand-in for Aliyun push's callback (com.aliyun.ams:alicloud-android-push, not on Maven Central).
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
