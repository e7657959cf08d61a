/*
 * Resolves the app's own Downloads directory on external storage and creates it when it is absent.
 * The no-argument form uses AppConfig's app context.
 */
package com.minevan.base.utils;

import android.content.Context;
import android.os.Environment;

import com.minevan.base.config.AppConfig;

import java.io.File;

/**
 * 文件目录
 */
public class FileUtils {

    public static String getDownloadDir() {
        return getDownloadDir(AppConfig.getAppContext());
    }

    /**
     * 应用专属的下载目录（不存在时创建），取不到时为 null
     */
    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable. A directory that is
        // missing and cannot be created is treated the same way.
        if (dir == null || !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }
}
