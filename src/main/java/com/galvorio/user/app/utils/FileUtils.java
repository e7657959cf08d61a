/*
 * Resolves app folders under external files storage (internal cache for getCacheDir), creating
 * each on demand and returning a path that ends in a separator. Also formats sizes, copies files,
 * picks type icons and opens a file in another app through the FileProvider; aliases forward to
 * the methods they mirror.
 */
package com.galvorio.user.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;
import com.minevan.base.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 应用文件目录、文件大小、复制与打开。目录路径都以分隔符结尾
 */
public class FileUtils {

    private static String dir(File base, String name) {
        // getExternalFilesDir can return null when external storage is unavailable, and the base
        // then falls back to the internal files dir.
        File dir = new File(base == null ? AppConfig.getAppContext().getFilesDir() : base, name);
        if (!dir.exists()) dir.mkdirs();
        // Returns a path such as ".../download/", so callers can append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 下载文件存放目录
     */
    public static String getDownloadDir() {
        return dir(AppConfig.getAppContext().getExternalFilesDir(null), "download");
    }

    public static String getDownloadPath() {
        return getDownloadDir();
    }

    public static String getAppFileDir() {
        return dir(AppConfig.getAppContext().getExternalFilesDir(null), "file");
    }

    public static String getSaveDir() {
        return dir(AppConfig.getAppContext().getExternalFilesDir(null), "save");
    }

    public static String getCacheDir() {
        // This folder sits inside the cache dir that CacheUtils.clearCache empties, so its files
        // count toward the cache size and are removed there; the next call recreates the folder.
        return dir(AppConfig.getAppContext().getCacheDir(), "file");
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    /**
     * 如 1536 为 "1.50KB"
     */
    public static String formatFileSize(long size) {
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.CHINA, "%.2fKB", size / 1024d);
        // For example, 5,242,880 bytes gives "5.00MB".
        if (size < 1024L * 1024 * 1024) return String.format(Locale.CHINA, "%.2fMB", size / 1024d / 1024);
        return String.format(Locale.CHINA, "%.2fGB", size / 1024d / 1024 / 1024);
    }

    /**
     * 复制到 destPath，完成后执行 onCopied（可为 null）
     */
    public static void copyFile(File src, String destPath, Runnable onCopied) throws IOException {
        File dest = new File(destPath);
        // Missing parent folders are created, and an existing dest is overwritten.
        if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the copy loop.
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        // Runs on the caller's thread only after both streams have closed; an IOException skips
        // it.
        if (onCopied != null) onCopied.run();
    }

    /**
     * 按扩展名取文件类型图标
     */
    public static int getFileTypeIcon(String suffix) {
        // Lower-casing with Locale.ROOT makes "PDF" match; a suffix that keeps its dot, such as
        // ".pdf", falls to the default icon.
        switch (suffix == null ? "" : suffix.toLowerCase(Locale.ROOT)) {
            case "pdf":
                return R.drawable.icon_file_pdf;
            case "doc":
            case "docx":
                return R.drawable.icon_file_word;
            case "xls":
            case "xlsx":
                return R.drawable.icon_file_excel;
            case "jpg":
            case "jpeg":
            case "png":
                return R.drawable.icon_file_image;
            default:
                return R.drawable.icon_file_other;
        }
    }

    public static int getFileIcon(String suffix) {
        return getFileTypeIcon(suffix);
    }

    /**
     * 用系统中能打开该类型的应用打开，没有时提示
     */
    public static void openFile(File file, Context context) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        try {
            // The authority must match the provider declared in the manifest; a file outside its
            // configured paths throws IllegalArgumentException, which is caught below and shows
            // the same toast.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // NEW_TASK lets a non-Activity context start the intent, and the read grant lets the
            // other app open the content URI.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            ToastUtil.show("没有可以打开此文件的应用");
        }
    }
}
