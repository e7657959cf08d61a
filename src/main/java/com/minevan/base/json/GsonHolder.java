/*
 * Holds one shared Gson instance and adds helpers that read asset files into strings and pull
 * values or typed lists out of JSON object text. All file readers funnel into getJson, and the key
 * lookups into getString(String, String), so their null and empty-list behaviour is the same
 * whichever alias a caller uses. The helpers keep no state besides the Gson instance, and none of
 * them throws; every failure becomes null or an empty list.
 */
package com.minevan.base.json;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局共用的 Gson 及 json 读取工具
 */
public class GsonHolder {

    /**
     * Gson instances are thread-safe, so this single instance can be shared by all callers and
     * threads.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }

    /**
     * 读取 assets 下的文本文件，读取失败返回 null
     */
    public static String getJson(Context context, String fileName) {
        // Try-with-resources closes the asset stream on success and on failure alike.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // Decoding happens only after every byte is collected, so a multi-byte UTF-8 character
            // split across two 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (Exception e) {
            // A missing file, a read error or a null context all end here and give null, so
            // callers must null-check.
            return null;
        }
    }

    public static String getJsonFromAssets(Context context, String fileName) {
        return getJson(context, fileName);
    }

    public static String readJson(Context context, String fileName) {
        return getJson(context, fileName);
    }

    public static String read(Context context, String fileName) {
        return getJson(context, fileName);
    }

    public static String readAsset(Context context, String fileName) {
        return getJson(context, fileName);
    }

    public static String readAssetFile(Context context, String fileName) {
        return getJson(context, fileName);
    }

    public static String readAssetJson(Context context, String fileName) {
        return getJson(context, fileName);
    }

    /**
     * Despite the name, this reads from assets exactly like getJson.
     */
    public static String getCache(Context context, String fileName) {
        return getJson(context, fileName);
    }

    /**
     * Overload of getString(String, String): a Context first argument selects asset reading, while
     * a String selects the key lookup.
     */
    public static String getString(Context context, String fileName) {
        return getJson(context, fileName);
    }

    /**
     * json 对象中 key 对应的值（字符串形式），没有时返回 null
     */
    public static String getString(String json, String key) {
        try {
            JsonElement e = JsonParser.parseString(json).getAsJsonObject().get(key);
            // Example for {"a":1,"b":{"c":2},"d":null}: key "a" gives "1", "b" gives the raw text
            // {"c":2}, and "d" or a missing key gives null.
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        } catch (Exception ex) {
            // Text that is not a JSON object, such as an array or malformed input, lands here and
            // yields null.
            return null;
        }
    }

    public static String getJsonValue(String json, String key) {
        return getString(json, key);
    }

    public static String getValue(String json, String key) {
        return getString(json, key);
    }

    /**
     * json 对象中 key 对应数组的各项转成 clazz，没有时返回空列表
     */
    public static <T> List<T> parseList(String json, String key, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            // A missing key makes getAsJsonArray return null, and the loop's NPE is caught, giving
            // an empty list; a non-array value throws and is caught the same way.
            for (JsonElement e : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray(key)) {
                list.add(GSON.fromJson(e, clazz));
            }
        } catch (Exception ignored) {
        }
        // If element N fails to convert, the list still holds elements 0..N-1, so a partial list
        // is possible.
        return list;
    }
}
