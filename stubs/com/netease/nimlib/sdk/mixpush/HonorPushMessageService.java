/* Stand-in for the NIM IM SDK (not served on Maven Central): the service that takes the IM's
 * pushes from Honor's push channel. A plain stand-in: the stand-in IM has no push server, so
 * nothing comes through it. */
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.hihonor.push.sdk.HonorPushDataMsg;

public abstract class HonorPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg dataMsg) {
    }

    public void onNewToken(String token) {
    }
}
