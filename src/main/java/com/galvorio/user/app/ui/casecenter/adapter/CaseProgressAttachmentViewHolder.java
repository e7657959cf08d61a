/*
 * Displays one case attachment with a name, a type icon and an optional progress indicator, and
 * opens it in OnlineFileReaderActivity when tapped. setData fills the row from a
 * CaseAttachmentBean and installs the tap handler. downloadAttachment saves an attachment to the
 * local download folder through ServiceFactory and updates this row's progress bar and text as
 * bytes arrive. On success it records the local path and name on the bean and hides the progress
 * views.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.ServiceFactory;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.net.DownloadCallback;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.FileUtils;

import java.io.File;

import okhttp3.Call;

/**
 * 附件
 */

public class CaseProgressAttachmentViewHolder extends BaseViewHolder<CaseAttachmentBean> {

    /**
     * Used as the context for launching the reader screen.
     */
    private Activity activity;
    private ImageView typeImage;
    private TextView nameText;
    private RelativeLayout attachmentLayout;
    private ProgressBar progressBar;
    private TextView progressText;

    public CaseProgressAttachmentViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_progress_attachment);
        this.activity = activity;
        typeImage = $(R.id.type);
        nameText = $(R.id.attachmentName);
        attachmentLayout = $(R.id.rl_attachment);
        progressBar = $(R.id.progressBar);
        progressText = $(R.id.progress);
    }


    @Override
    public void setData(final CaseAttachmentBean bean) {
        super.setData(bean);
        if (!ListUtils.isEmpty(bean)) {
            // A non-empty new name is shown first. Otherwise the part of docName after the last
            // slash is shown, so "cases/a/report.pdf" appears as "report.pdf".
            nameText.setText(TextUtils.isEmpty(bean.getNewDocName()) ? bean.getDocName().substring(bean.getDocName().lastIndexOf("/") + 1) : bean.getNewDocName());

            // The suffix is whatever follows the last dot. With no dot, lastIndexOf gives -1 and
            // the whole name is used.
            String suffix = bean.getDocName().substring(bean.getDocName().lastIndexOf(".") + 1);
            typeImage.setImageResource(FileUtils.getFileTypeIcon(suffix));
            // Visibility follows the bean's flag on every bind, so recycled rows don't keep
            // another item's progress views.
            if (bean.isShowProgress()) {
                progressBar.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
            }

            attachmentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reader gets the full URL plus the last path segment as the file name.
                    int position = bean.getDocUrl().lastIndexOf("/");
                    String fileName = bean.getDocUrl().substring(position + 1);
                    Intent intent = new Intent(activity, OnlineFileReaderActivity.class);
                    intent.putExtra("filePath", bean.getDocUrl());
                    intent.putExtra("fileName", fileName);
                    activity.startActivity(intent);

                }
            });
        }
    }

    /**
     * arrowImage is made clickable again when the attempt ends, either after a successful save or
     * at once when the URL is rejected.
     */
    private void downloadAttachment(String docUrl, final CaseAttachmentBean attachment, final View arrowImage) {
        String docName = docUrl.substring(docUrl.lastIndexOf("/") + 1);
        LogUtil.d("---docUrl---" + docUrl);
        LogUtil.d("---substring---" + docName);

        String filePath = FileUtils.getDownloadPath();

        // Only URLs starting with "http" are downloaded. Anything else shows a message and
        // re-enables arrowImage straight away.
        if (!TextUtils.isEmpty(docUrl) && docUrl.startsWith("http")) {
            // The target file is the download folder joined with the last path segment of the URL.
            ServiceFactory.getInstance().download(docUrl, docUrl, filePath + File.separator + docName, new DownloadCallback<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(long current, long total) {
                    // The percent is computed in float and then truncated, so 512 of 2048 bytes
                    // gives 25.
                    int percent = (int) ((current / (float) total) * 100);
                    LogUtil.d("总大小---" + total + "---文件下载进度---" + percent);
                    LogUtil.d("---进度---" + percent);
                    LogUtil.d(((percent > 100 ? 100 : percent) + "*********"));
                    // Values above 100 are shown as 100, so the bar and text never go past full.
                    progressBar.setProgress(Math.abs(percent) > 100 ? 100 : percent);
                    progressText.setText(Math.abs(percent) > 100 ? 100 + "%" : percent + "%");
                }

                @Override
                public void onSuccess(String s) {
                    File file = new File(s);
                    LogUtil.d("下载文件成功");
                    LogUtil.d(file.getPath() + "");
                    LogUtil.d(file.getName() + "");

                    arrowImage.setClickable(true);
                    ToastUtil.show("文件下载成功");
                    // The bean keeps the saved file's path and name and has its progress flag
                    // cleared, so a later bind hides the progress views as well.
                    attachment.setDocLocalPath(file.getPath());
                    attachment.setDocLocalName(file.getName());
                    attachment.setShowProgress(false);
                    progressBar.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call call, Exception e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            ToastUtil.show("此文件不支持下载");
            arrowImage.setClickable(true);
        }
    }
}
