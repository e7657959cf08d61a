/*
 * Writes a Bitmap either to a file path or into the shared MediaStore image collection, and
 * returns a success flag instead of throwing. The path version compresses straight into a
 * FileOutputStream. The gallery version first inserts a MediaStore row describing a JPEG, then
 * compresses into the stream the resolver opens for that row. Both use quality 100, and the other
 * three methods only forward to these two.
 */
package com.galvorio.user.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片保存
 */
public class ImageUtils {

    /**
     * 写到 path（缺的目录会建好），成功返回 true
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        File file = new File(path);
        File dir = file.getParentFile();
        // The mkdirs result is not checked; if the directory still cannot be made, the
        // FileOutputStream constructor throws and the catch returns false.
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Lossless formats such as PNG ignore the quality argument of 100.
            return bitmap.compress(format, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return saveBitmap(bitmap, path, format);
    }

    /**
     * 存入系统相册，文件名为 prefix 加时间戳，成功返回 true
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String prefix) {
        ContentValues values = new ContentValues();
        // The name is the prefix, then the current epoch milliseconds, then .jpg, so two saves in
        // the same millisecond with the same prefix get the same display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, prefix + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the resolver could not create the row.
            if (uri == null) return false;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // A null stream and a failed compress both give false.
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String prefix) {
        return saveBitmap(context, bitmap, prefix);
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String prefix) {
        return saveBitmap(context, bitmap, prefix);
    }
}
