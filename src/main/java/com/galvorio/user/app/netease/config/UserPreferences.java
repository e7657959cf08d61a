/*
 * Reads and writes notification settings in the same "nim_user" file as Preferences. The
 * status-bar config is kept as Gson JSON text under its own key.
 */
package com.galvorio.user.app.netease.config;

import com.minevan.base.json.GsonHolder;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM notification settings: the on/off toggle (on by default) and the status-bar
 * config, null until one is saved.
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";

    public static boolean getNotificationToggle() {
        // With nothing saved yet, the toggle reads as on.
        return Preferences.getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = Preferences.getSharedPreferences().getString(KEY_STATUS_BAR_CONFIG, null);
        // Saving null stores Gson's text "null", which Gson reads back as null, so that case gives
        // null just like a config never saved.
        return json == null ? null : GsonHolder.getGson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        Preferences.getSharedPreferences().edit()
                .putString(KEY_STATUS_BAR_CONFIG, GsonHolder.getGson().toJson(config)).apply();
    }
}
