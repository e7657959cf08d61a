/*
 * Runs one-shot location fixes with the AMap location client and reports each outcome through
 * LocationCallback. startLocation creates the client lazily, configured to locate once, and reuses
 * it on later calls. Each call replaces the listener, so only the newest callback hears the
 * result. As a lifecycle observer it stops and releases the client on ON_DESTROY.
 */
package com.galvorio.user.app.utils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 高德单次定位；注册为生命周期观察者后，页面销毁时释放定位客户端
 */
public class AMapHelper implements LifecycleObserver {

    private final Context context;
    private AMapLocationClient client;

    public interface LocationCallback {
        void onLocated(AMapLocation location);

        void onFailed();
    }

    public AMapHelper(Context context) {
        // Only the application context is kept, so the helper does not hold on to the screen that
        // made it.
        this.context = context.getApplicationContext();
    }

    /**
     * 定位成功回调 onLocated，客户端无法创建或定位出错回调 onFailed
     */
    public void startLocation(LocationCallback callback) {
        try {
            if (client == null) {
                client = new AMapLocationClient(context);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setOnceLocation(true);
                client.setLocationOption(option);
            }
        } catch (Exception e) {
            // If creating the client throws, the callback fails at once and no listener is set.
            // The next call tries to create a client again.
            callback.onFailed();
            return;
        }
        client.setLocationListener(location -> {
            // Error code 0 means success. A null location or any other code goes to onFailed.
            if (location != null && location.getErrorCode() == 0) {
                callback.onLocated(location);
            } else {
                callback.onFailed();
            }
        });
        client.startLocation();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            // The client is cleared so a later startLocation builds a new one instead of using the
            // destroyed client.
            client = null;
        }
    }
}
