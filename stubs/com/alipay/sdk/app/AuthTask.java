// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk, not served on Maven Central): no account
// is authorised; it answers "cancelled" (6001) unless a test itself calls
// PayTask.answerPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.result(PayTask.paid(), "success=true&result_code=200&auth_code=test_auth_code");
    }
}
