/*
 * Reports and empties the app's internal and external cache directories: getCacheSize sums every
 * file under both recursively, and clearCache empties both while keeping the directories
 * themselves.
 */
package com.galvorio.user.app.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存目录的大小与清理
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        // A null external cache dir or a path that does not exist adds 0, so the sum still works
        // with no external storage.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size < 1024) return size + "B";
        // Example: 1536 bytes gives "1.5KB", while 1023 stays "1023B".
        if (size < 1024 * 1024) return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
    }

    public static void clearCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    /**
     * 删除目录下的内容，目录本身保留
     */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory.
            if (child.isDirectory()) delete(child);
            child.delete();
        }
    }
}
