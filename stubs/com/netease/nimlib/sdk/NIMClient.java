/* Stand-in for the NIM IM SDK (not served on Maven Central): its entry point. Hands out the
 * stand-in's in-memory services, one instance per service class, and keeps the notification
 * settings it is given. */
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig notificationConfig;

    public static void initSDK() {
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}
