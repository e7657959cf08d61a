/*
 * Reads a text file from the app's assets by delegating to GsonHolder.getJson, so the result is
 * the file decoded as UTF-8, or null when it cannot be read.
 */
package com.minevan.base.file;

import android.content.Context;

import com.minevan.base.json.GsonHolder;

/**
 * assets 文件读取
 */
public class AssetFileUtils {

    public static String read(Context context, String fileName) {
        return GsonHolder.getJson(context, fileName);
    }
}
