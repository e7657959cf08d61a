/*
 * Uploads one file with a PUT that sends its raw bytes to the service's base URL plus "oss/" plus
 * the object key, attaching the stored OSS security token when there is one. Results reach
 * UploadCallback: 2xx gives the public URL, 401 and 403 give token error codes, other statuses
 * give "ServiceException", and network errors give "ClientException". The HTTP client is static
 * and shared by every upload, and reset swaps it out.
 */
package com.galvorio.user.app.utils;

import android.content.Context;

import com.galvorio.user.app.AppPreferences;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传文件到对象存储：PUT 到服务地址下的 oss/ 加对象名，带上获取到的 OSS 安全令牌。
 * 回调在网络线程，成功时给出文件的访问地址 AppConfig.OSS_BASE_URL 加对象名
 */
public class FileUploader {

    private static FileUploader instance;
    /**
     * reset replaces this client; each upload reads the field when it starts, so it uses whichever
     * client is current at that moment.
     */
    private static OkHttpClient client = new OkHttpClient();

    public interface UploadCallback {
        void onSuccess(String url, int index);

        /**
         * error 为 OSS 错误码，如令牌失效时的 "InvalidAccessKeyId"、"AccessDenied"
         */
        void onFailure(String error, String msg, int index);

        void onProgress(String objectKey, long current, long total);
    }

    public static synchronized FileUploader getInstance() {
        if (instance == null) instance = new FileUploader();
        return instance;
    }

    public void upload(Context context, String objectKey, File file, UploadCallback callback) {
        // A missing file fails at once, on the caller's thread rather than a network thread.
        if (file == null || !file.exists()) {
            callback.onFailure("FileNotFound", "文件不存在", 0);
            return;
        }
        Request.Builder builder = new Request.Builder()
                .url(ServiceFactory.getInstance().getBaseUrl() + "oss/" + objectKey)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file));
        String token = AppPreferences.getOssSecurityToken();
        if (token != null) builder.header("x-oss-security-token", token);
        // Progress is reported only at the start and at completion, never in between.
        callback.onProgress(objectKey, 0, file.length());
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure("ClientException", "上传失败，请检查网络", 0);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is never read, so closing first frees the connection; the status code
                // and success flag stay readable after close.
                response.close();
                if (response.isSuccessful()) {
                    callback.onProgress(objectKey, file.length(), file.length());
                    callback.onSuccess(AppConfig.OSS_BASE_URL + objectKey, 0);
                } else if (response.code() == 401 || response.code() == 403) {
                    callback.onFailure(response.code() == 401 ? "InvalidAccessKeyId" : "AccessDenied", "上传失败，请重试", 0);
                } else {
                    // For example, a 404 becomes "上传失败(404)".
                    callback.onFailure("ServiceException", "上传失败(" + response.code() + ")", 0);
                }
            }
        });
    }

    /**
     * 取消进行中的上传，之后的上传用新的连接（令牌更新后调用）
     */
    public static synchronized void reset() {
        // Cancelled calls still end in onFailure, so their callbacks receive "ClientException".
        client.dispatcher().cancelAll();
        client = new OkHttpClient();
    }

    public static void resetClient() {
        reset();
    }

    public static void init() {
        reset();
    }

    public static void cancel() {
        reset();
    }

    public static void cancelUpload() {
        reset();
    }
}
