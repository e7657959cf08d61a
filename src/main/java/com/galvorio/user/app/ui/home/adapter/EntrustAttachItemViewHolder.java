/*
 * Binds one case attachment row: a display name, a type icon, and a tap that opens the online file
 * reader with the attachment URL and the file name taken from that URL. A private download routine
 * saves a URL into the app download directory and drives the row's progress bar and percentage
 * text from the download callbacks. On success it writes the local path and name back into the
 * item and hides the progress views.
 */
package com.galvorio.user.app.ui.home.adapter;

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
import com.minevan.base.net.DownloadCallback;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.utils.FileUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.io.File;

import okhttp3.Call;

public class EntrustAttachItemViewHolder extends BaseViewHolder<CaseAttachmentBean> {
    private TextView nameText;
    private ImageView typeIcon;
    private ProgressBar progressBar;
    private TextView progressText;
    private RelativeLayout attachmentLayout;

    private Activity activity;

    public EntrustAttachItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_entrust_attachment);
        this.activity = activity;
        nameText = $(R.id.attachmentName);
        typeIcon = $(R.id.type);
        progressBar = $(R.id.progressBar);
        progressText = $(R.id.progress);
        attachmentLayout = $(R.id.rl_attachment);
    }

    @Override
    public void setData(CaseAttachmentBean data) {
        super.setData(data);
        // Nothing is bound, including the click listener, when ListUtils reports the item as
        // empty.
        if (!ListUtils.isEmpty(data)) {
            // The label prefers the new document name. Otherwise it is the text after the last
            // slash of docName, so "files/case/report.pdf" shows "report.pdf". A name without a
            // slash is shown whole, because lastIndexOf gives -1 and the substring starts at 0.
            nameText.setText(TextUtils.isEmpty(data.getNewDocName()) ? data.getDocName().substring(data.getDocName().lastIndexOf("/") + 1) : data.getNewDocName());
            // The icon is chosen from the text after the last dot of docName, which is "pdf" for
            // the example above. With no dot, the whole name is passed as the extension.
            typeIcon.setImageResource(FileUtils.getFileTypeIcon(data.getDocName().substring(data.getDocName().lastIndexOf(".") + 1)));

            attachmentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reader gets the full URL as filePath and only its last path segment as
                    // fileName.
                    int index = data.getDocUrl().lastIndexOf("/") + 1;
                    String fileName = data.getDocUrl().substring(index);
                    Intent intent = new Intent(activity, OnlineFileReaderActivity.class);
                    intent.putExtra("filePath", data.getDocUrl());
                    intent.putExtra("fileName", fileName);
                    activity.startActivity(intent);
                }
            });
        }
    }

    private void downloadAttachment(String url, ProgressBar progressBar, TextView progressText, CaseAttachmentBean entity, View v) {
        int index = url.lastIndexOf("/") + 1;
        String fileName = url.substring(index);
        LogUtil.debug("---docUrl---" + url);
        LogUtil.debug("---substring---" + fileName);
        String savePath = FileUtils.getDownloadDir();
        // Only URLs starting with http are fetched. Anything else, including an empty URL, shows a
        // toast and makes the tapped view clickable again.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            String finalFileName = savePath + File.separator + fileName;
            ServiceFactory.getInstance().downloadFile(url, url, finalFileName, new DownloadCallback<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onProgress(long progress, long total) {
                    // The percentage uses integer math on longs, so 512 of 2048 bytes gives 25.
                    // Values whose magnitude exceeds 100 are displayed as 100.
                    int pro = (int) (progress * 100 / total);
                    LogUtil.debug("总大小--- " + total + "  当前大小---  " + progress + "   ---文件下载进度---   " + pro);
                    LogUtil.debug("---进度---  " + pro);
                    LogUtil.debug(((pro > 100) ? 100 : pro) + "*********");
                    progressBar.setProgress(Math.abs(pro) > 100 ? 100 : pro);
                    progressText.setText((Math.abs(pro) > 100 ? 100 : pro) + "%");
                }

                @Override
                public void onSuccess(String s) {
                    File f = new File(s);
                    LogUtil.debug("下载文件成功");
                    LogUtil.debug("" + f.getPath());
                    LogUtil.debug("" + f.getName());

                    v.setClickable(true);
                    ToastUtil.show("文件下载成功");

                    // Recording the local path and name and clearing the progress flag on the item
                    // keeps the result after these views are hidden.
                    entity.setDocLocalPath(f.getPath());
                    entity.setDocLocalName(f.getName());
                    entity.setShowProgress(false);
                    progressBar.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call call, Exception e) {

                }
            });
        } else {
            ToastUtil.show("此文件不支持下载");
            v.setClickable(true);
        }
    }
}
