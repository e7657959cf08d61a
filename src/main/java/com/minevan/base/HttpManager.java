/*
 * Downloads a URL to a file through one shared OkHttp client. The body is streamed in 8 KB chunks
 * on OkHttp's background thread, and every callback except onStart is posted to the main thread
 * through a Handler. Every failure path, including a non-2xx status, goes through onFailure, which
 * deletes the partial file, and both outcomes end with onFinish.
 */
package com.minevan.base;

import android.os.Handler;
import android.os.Looper;

import com.minevan.base.net.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：在 okhttp 线程写文件，回调都切回主线程
 */
public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /**
     * 依次回调 onStart、onProgress、onResponse(文件路径) 或 onError、最后 onFinish；
     * 失败（含非 2xx 响应）时删除未写完的文件
     */
    public void downloadFile(String url, Object tag, String filePath, ResultCallback<String> callback) {
        // onStart runs synchronously on the calling thread, before the request is queued.
        callback.onStart();
        client.newCall(new Request.Builder().url(url).tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new File(filePath).delete();
                handler.post(() -> {
                    callback.onError(call, e);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // Turning a bad status into an IOException sends it to the catch below and
                        // so into onFailure.
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, so onProgress then
                    // receives a total of -1.
                    long total = body.contentLength();
                    long done = 0;
                    File file = new File(filePath);
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // The lambda needs an effectively final copy of the running count; one
                            // progress post follows every read, so a 1 MB body causes at least 128
                            // posts.
                            long current = done;
                            handler.post(() -> callback.onProgress(current, total));
                        }
                    }
                    // Posted only after the output stream is closed, so the file is complete when
                    // onResponse receives its path.
                    handler.post(() -> {
                        callback.onResponse(filePath);
                        callback.onFinish();
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
