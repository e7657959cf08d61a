/*
 * Downloads a file from an http(s) URL into a local download folder and saves images to the system
 * gallery. The public download methods all pass through downloadFileWithScope, which checks the
 * URL, takes the file name from the last URL segment, and picks the folder by scope.
 * downloadOnline then hands the transfer to HttpManager and forwards its result to an optional
 * DownloadCallback. When the URL fails the check, or no folder is available, the method returns
 * early and the callback is never called.
 */
package com.minevan.base.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.minevan.base.HttpManager;
import com.minevan.base.utils.FileUtils;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.Call;

/*
 *  文件下载等操作工具类
 */
public class FileDownloader {

    /**
     * Receives the HttpManager results: onSuccess gets the path string from onResponse, and
     * onComplete comes from onFinish.
     */
    public interface DownloadCallback {
        void onComplete();
        void onError(Exception e);
        void onSuccess(String result);
    }
    /**
     * Uses the context-based download folder (scope flag false). downloadFilePreview passes true
     * and uses the folder that needs no context.
     */
    public static void downloadFile(Context context, String downloadUrl, DownloadCallback callback) {
        downloadFileWithScope(context, downloadUrl, false, callback);
    }

    public static void downloadFilePreview(Context context, String downUrl, DownloadCallback callback) {
        downloadFileWithScope(context, downUrl, true, callback);
    }

    public static void downloadFileWithScope(Context context, String downloadUrl, boolean isNewScope, DownloadCallback callback) {
        downloadFileInternal(context, downloadUrl, isNewScope, callback);
    }

    private static void downloadFileInternal(Context context, String downUrl, boolean saveNewScope, DownloadCallback callback) {

        // Only URLs starting with "http" pass, which covers both http and https. An empty or other
        // URL shows a toast and the callback is not called.
        if (StringUtils.isEmpty(downUrl) || !downUrl.startsWith("http")) {
            ToastUtil.show("此文件不支持在线预览，请选择邮箱发送查看");
            return;
        }

        LogUtil.d("下载地址  ---downUrl---" + downUrl);
        String fileName = System.currentTimeMillis() + "";
        if (downUrl.contains("/")) {
            fileName = downUrl.substring(downUrl.lastIndexOf("/") + 1);
        }
        LogUtil.d("保存发文件名 ---fileName---" + fileName);

        //1 获取用于下载的文件夹
        String savePath = null;
        if (saveNewScope) {
            savePath = FileUtils.getDownloadDir();
        } else {
            savePath = FileUtils.getDownloadDir(context);
        }

        // With no download folder the method returns quietly, with no toast and no callback.
        if(savePath == null){
            return;
        }

        downloadOnline(downUrl,savePath,fileName,callback);
    }


    /**
     * Public entry that repeats the URL check, because callers may give their own folder and name
     * here without going through downloadFileInternal.
     */
    public static void downloadOnline(String downUrl, String savePath, String fileName, DownloadCallback callback){
        if (StringUtils.isEmpty(downUrl) || !downUrl.startsWith("http")) {
            ToastUtil.show("此文件不支持在线预览，请选择邮箱发送查看");
            return;
        }

        LogUtil.d("下载地址  ---downUrl---" + downUrl);
        LogUtil.d("保存发文件名 ---fileName---" + fileName);

        //2 下载服务器上的文件
        HttpManager.getInstance().downloadFile(downUrl, downUrl, savePath + File.separator + fileName, new ResultCallback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // Each forwarder checks for null, so every caller may pass no callback at all.
                if(callback != null){
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if(callback != null){
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(String path) {
                if(callback != null){
                    callback.onSuccess(path);
                }
            }
        });

    }

    //保存图片到系统相册
    public static void saveImageToGallery(Context context, File file) {

        try {
            // insertImage adds the image to the gallery's image store. A missing file is only
            // printed, and the scanner broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), "", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));


    }

}
