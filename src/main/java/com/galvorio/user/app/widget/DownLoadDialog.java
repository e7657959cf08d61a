/*
 * Shows a centered dialog with a progress bar and a text line. If a path is already stored under
 * the download-path key, it opens that file; otherwise, after a short delay, it downloads docUrl
 * into the app file directory. Download callbacks update the bar and text. On success or failure,
 * the text becomes a tap target that reopens the file or retries. The window is set up in the
 * constructors, but views are bound and the download started only in onCreate, so progressBar and
 * progressText can be used only after the dialog is created.
 */
package com.galvorio.user.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.util.LogUtil;
import com.minevan.base.net.DownloadCallback;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.FileUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.io.File;

public class DownLoadDialog extends Dialog {

    @BindView(R.id.pb_download)
    ProgressBar progressBar;
    @BindView(R.id.progress_text)
    TextView progressText;

    private Context context;
    /**
     * Stays null when the one-argument constructor is used; onCreate then starts no download,
     * because TextUtils.isEmpty treats null as empty.
     */
    private String docUrl;

    public DownLoadDialog(Context context, String docUrl) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.docUrl = docUrl;
        configureWindow();
    }

    public DownLoadDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        configureWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        ButterKnife.bind(this);
        // The stored path picks the branch: when ListUtils.isEmpty judges it empty, a download may
        // start; otherwise the saved file is opened at once and no download runs.
        String downloadFilePath = SpUtil.getString("key_app_file_download_path", "");

        if (ListUtils.isEmpty(downloadFilePath)) {
            if (!TextUtils.isEmpty(docUrl)) {
                // Posts startDownload 500 ms later on the looper of the thread running onCreate,
                // instead of running it inside onCreate.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.logInfo("Start downLoadMethod-------------------------");
                        startDownload();
                    }
                }, 500);
            }
        } else {
            final File file = new File(downloadFilePath);
            FileUtils.openFile(file, context);
            progressText.setText("文件下载完成,点击安装");
            progressText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileUtils.openFile(file, context);
                }
            });
        }
    }

    private void startDownload() {
        // The file name is everything after the last slash, so "files/app.apk" gives "app.apk";
        // with no slash, lastIndexOf returns -1, plus 1 gives 0, and the whole URL is used.
        int i = docUrl.lastIndexOf("/") + 1;
        final String substring = docUrl.substring(i);
        LogUtil.logDebug("---docUrl---" + docUrl);
        LogUtil.logDebug("---substring---" + substring);
        String appFileDir = FileUtils.getAppFileDir();
        // The target path is the app file directory joined with that name, so two URLs ending in
        // the same name share one target path.
        ServiceFactory.getInstance().downloadFile(docUrl, docUrl, appFileDir + File.separator + substring, new DownloadCallback<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(okhttp3.Call call, Exception e) {
                LogUtil.logDebug("下载文件失败 " + e);
                // The text becomes a retry prompt; a tap clears its own listener before
                // restarting, so further taps do nothing until a later failure sets the listener
                // again.
                progressText.setText("文件下载失败,点击重试");
                progressText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressText.setOnClickListener(null);
                        startDownload();
                    }
                });
            }

            @Override
            public void onProgress(long rawSize, long fileSize) {
                // Multiplying as long before the int cast keeps rawSize * 100 from overflowing
                // int; 512 of 2048 bytes gives 25.
                int progress = (int) (rawSize * 100 / fileSize);
                LogUtil.logDebug("总大小--- " + fileSize + "  当前大小---  " + rawSize + "   ---文件下载进度---   " + progress);
                LogUtil.logDebug("---进度---  " + progress);
                LogUtil.logDebug(progress > 100 ? 100 + "*********" : progress + "*********");
                // Values above 100 are shown as a full bar.
                progressBar.setProgress(Math.abs(progress) > 100 ? 100 : progress);
                progressText.setText(FileUtils.formatFileSize(rawSize) + "/" + FileUtils.formatFileSize(fileSize));
            }

            @Override
            public void onSuccess(String path) {
                LogUtil.logDebug("下载文件成功");

                final File file = new File(path);
                LogUtil.logDebug("" + file.getPath());
                LogUtil.logDebug("" + file.getName());

                // The file is opened right away, and the text then offers to open it again on tap,
                // the same as the stored-path branch in onCreate.
                FileUtils.openFile(file,context);
                progressText.setText("文件下载完成,点击安装");
                progressText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileUtils.openFile(file, context);
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void configureWindow() {
        // Called from both constructors, which works because the window exists once the Dialog
        // super constructor returns; clearing the decor view padding removes any inset around the
        // content, the width wraps the content and the dialog sits centered.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }
}
