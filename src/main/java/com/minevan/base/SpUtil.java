/*
 * Static key-value store over one private SharedPreferences file. Every accessor fetches the file
 * afresh through sp(), which also stores it in prefs. Writes use apply(), so in-memory values
 * change at once and the disk write happens later in the background. Objects are stored as JSON
 * strings through the shared Gson from GsonHolder.
 */
package com.minevan.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.minevan.base.config.AppConfig;
import com.minevan.base.json.GsonHolder;

import java.lang.reflect.Type;

/**
 * 本地配置（SharedPreferences "GalvorioLocalConfig"）读写；对象以 json 保存
 */
public class SpUtil {

    protected static SharedPreferences prefs;

    private static SharedPreferences sp() {
        prefs = AppConfig.getAppContext().getSharedPreferences("GalvorioLocalConfig", Context.MODE_PRIVATE);
        return prefs;
    }

    public static String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    /**
     * 按 json 读出对象，没有保存过时为 null
     */
    public static <T> T getObject(String key, Type type) {
        String json = sp().getString(key, null);
        // type carries the full generic form, e.g. a TypeToken type for List<String>, so Gson can
        // rebuild generic values.
        return json == null ? null : GsonHolder.getGson().fromJson(json, type);
    }

    public static <T> T get(String key, Type type) {
        return getObject(key, type);
    }

    /**
     * 对象转成 json 保存，null 时删除该项
     */
    public static void putObject(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            putString(key, GsonHolder.getGson().toJson(value));
        }
    }

    /**
     * 按值的类型保存：字符串、布尔、整数原样保存，其他对象存为 json，null 时删除该项
     */
    public static void put(String key, Object value) {
        // Types other than String, Boolean and Integer, e.g. a Long or a Map, fall through to
        // putObject and are stored as JSON text; null matches no instanceof, so it removes the
        // key.
        if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else {
            putObject(key, value);
        }
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Clears every key in this preferences file, not just the ones written through this class.
     */
    public static void clear() {
        sp().edit().clear().apply();
    }
}
