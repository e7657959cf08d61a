/*
 * Honor push service that passes bind and data-message handling to the NetEase mixpush base class
 * and only logs each newly issued token.
 */
package com.galvorio.user.app.receiver;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.hihonor.push.sdk.HonorPushDataMsg;
import com.netease.nimlib.sdk.mixpush.HonorPushMessageService;
import com.minevan.base.util.LogUtil;

public class MyHonorPushMessageService extends HonorPushMessageService {
    private static final String TAG = "MyHonorPushMessageService";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg dataMsg) {
        super.onMessageReceived(dataMsg);
    }

    //获取到token字符串时回调
    @Override
    public void onNewToken(String token) {
        // The token is only logged here; it is not stored or forwarded.
        LogUtil.d(TAG, " onNewToken, token=" + token);
    }
}
