/*
 * A link is downloaded with OkHttp, and its callbacks run on a background thread, so any screen
 * work goes back through runOnUiThread. Every path ends in openFile or in a toast followed by
 * finish, so this activity never stays on screen. openFile passes the local path on and copies
 * "fileName" and "url" from this activity's own intent.
 */
package com.galvorio.user.app.netease.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galvorio.user.app.netease.file.browser.FileReaderActivity;
import com.minevan.base.util.ToastUtil;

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

/**
 * Opens the file at the "filePath" link: downloads it under the "fileName" extra, then shows it in
 * FileReaderActivity (with the "url" extra, if any, for sending or sharing) and closes. A local
 * path is shown as it is.
 */
public class OnlineFileReaderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filePath = getIntent().getStringExtra("filePath");
        String fileName = getIntent().getStringExtra("fileName");
        // Anything that does not start with "http", including a null path, counts as local and is
        // handed on unchanged, without a download.
        if (filePath == null || !filePath.startsWith("http")) {
            openFile(filePath);
            return;
        }
        // The cached copy is named after the "fileName" extra, so a later download with the same
        // name overwrites it.
        File file = new File(getCacheDir(), fileName);
        new OkHttpClient().newCall(new Request.Builder().url(filePath).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Posted to the UI thread because the failure callback arrives off the main
                // thread.
                runOnUiThread(() -> {
                    ToastUtil.show("文件下载失败");
                    finish();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A reply that is not 2xx is closed here, then sent through onFailure, so the user
                // gets the same toast as for a network error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read reports the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    // The partly written file is deleted before the failure is reported, so no
                    // cut-off copy is left to open later.
                    file.delete();
                    onFailure(call, e);
                    return;
                }
                runOnUiThread(() -> openFile(file.getAbsolutePath()));
            }
        });
    }

    private void openFile(String localPath) {
        Intent intent = new Intent(this, FileReaderActivity.class);
        intent.putExtra("filePath", localPath);
        intent.putExtra("fileName", getIntent().getStringExtra("fileName"));
        intent.putExtra("url", getIntent().getStringExtra("url"));
        startActivity(intent);
        finish();
    }
}
