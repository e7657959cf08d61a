/*
 * Shows case attachments as collapsible groups, each with a header row and, while expanded, one
 * child row per CaseAttachmentBean. Expansion state is kept on each ExpandableGroupBean.
 * getChildrenCount returns zero for a collapsed group, so expanding or collapsing flips the flag
 * and then notifies. Tapping a child opens OnlineFileReaderActivity with the attachment URL. A
 * long press goes to the optional OnAttachmentLongClickListener with the group and child
 * positions. downloadAttachment saves a file into the download directory and updates a row's
 * progress views and its bean.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.minevan.base.ServiceFactory;
import com.minevan.base.net.DownloadCallback;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.attachment.ExpandableGroupBean;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.FileUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class AttachmentExpandableAdapter extends GroupedRecyclerViewAdapter<ExpandableGroupBean> {

    /**
     * Context used to start the file viewer activity.
     */
    private Context context;
    public AttachmentExpandableAdapter(Context context, List<ExpandableGroupBean> groups) {
        super(context, groups);
        this.context = context;
    }
    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.adapter_expandable_header;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // No group has a footer: hasFooter returns false and the footer bind does nothing.
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, ExpandableGroupBean group) {

    }

    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, final int groupPosition, ExpandableGroupBean group) {
        holder.setText(R.id.tv_expandable_header, group.getHeader());
        ImageView mImg = (ImageView) holder.getView(R.id.iv_state);

        // The state icon is turned 90 degrees for an expanded group and reset to 0 when collapsed.
        if (group.isExpand()) {
            mImg.setRotation(90);
        } else {
            mImg.setRotation(0);
        }
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_case_attachment;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, which hides its rows without touching the bean's
        // list; a null children list also counts as zero.
        if(!isGroupExpanded(groupPosition)) {
            return 0;
        }
        ExpandableGroupBean group = getGroup(groupPosition);
        List<CaseAttachmentBean> groupList = group.getChildren();
        return groupList != null ? groupList.size() : 0;
    }

    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder holder, final int groupPosition, final int childPosition, ExpandableGroupBean group) {
        // childPosition indexes the group's list directly, which holds because children are only
        // counted while the group is expanded.
        final CaseAttachmentBean attachment = getGroup(groupPosition).getChildren().get(childPosition);

        // Date and time strings are joined and parsed as yyyyMMddHHmmss, so an 8-digit date plus a
        // 6-digit time becomes one timestamp, shown with dashes and colons.
        holder.setText(R.id.time, DateUtils.format(DateUtils.parse(attachment.getDocDate() + attachment.getDocTime(),"yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss"));
        // Without a new name, the text after the last '/' of docName is shown, e.g.
        // "a/b/report.pdf" shows "report.pdf"; with no '/', lastIndexOf gives -1 and the whole
        // name is kept.
        holder.setText(R.id.attachmentName, TextUtils.isEmpty(attachment.getNewDocName()) ? attachment.getDocName().substring(attachment.getDocName().lastIndexOf("/")+1) : attachment.getNewDocName());
        ImageView mType =  (ImageView) holder.getView(R.id.type);
        ProgressBar progressBar =  (ProgressBar) holder.getView(R.id.progressBar);
        TextView progress =  (TextView) holder.getView(R.id.progress);
        // The icon is looked up by the text after the last '.', so "report.pdf" uses "pdf"; a name
        // without a dot passes the whole name.
        mType.setImageResource(FileUtils.getFileTypeIcon(attachment.getDocName().substring(attachment.getDocName().lastIndexOf(".") + 1)));
        LogUtil.info("groupPosition: " + groupPosition +  " childPosition: " + childPosition + " " +  attachment.isShowProgress());
        // Progress visibility is reapplied on each bind from the bean, so a recycled row does not
        // keep another row's progress views.
        holder.setVisible(R.id.progressBar, attachment.isShowProgress());
        holder.setVisible(R.id.progress, attachment.isShowProgress());
        // 附件浏览
        holder.setOnClickListener(R.id.rl_attachment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets the full URL as its path and the last path segment as its file
                // name.
                int lastIndex = attachment.getDocUrl().lastIndexOf("/")+1;
                String fileName = attachment.getDocUrl().substring(lastIndex);

                Intent intent = new Intent(context, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", attachment.getDocUrl());
                intent.putExtra("fileName", fileName);
                context.startActivity(intent);
            }
        });
        holder.setOnLongClickListener(R.id.rl_attachment, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onAttachmentLongClick(attachment, groupPosition, childPosition);
                }
                // Returning true consumes the long press even when no listener is set, so no click
                // follows it.
                return true;
            }
        });
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    public void expandGroup(int groupPosition) {
        // The plain expand and collapse calls redraw the whole list; the WithNotify variants with
        // true send targeted child insert or remove notifications instead.
        expandGroupWithNotify(groupPosition, false);
    }

    public void expandGroupWithNotify(int groupPosition, boolean notify) {
        ExpandableGroupBean expandableGroupEntity = getGroup(groupPosition);
        // The flag is set before notifying, so getChildrenCount already reports the group's full
        // child count when the insertion is announced.
        expandableGroupEntity.setExpand(true);
        if (notify) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroupWithNotify(groupPosition, false);
    }

    public boolean isGroupExpanded(int groupPosition) {
        ExpandableGroupBean expandableGroupEntity = getGroup(groupPosition);
        return expandableGroupEntity.isExpand();
    }

    public void collapseGroupWithNotify(int groupPosition, boolean notify) {
        ExpandableGroupBean expandableGroupEntity = getGroup(groupPosition);
        // Cleared before notifying, so the group already reports zero children when the removal is
        // announced.
        expandableGroupEntity.setExpand(false);
        if (notify) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return getGroups().size();
    }

    /**
     * Optional; while null, long presses are still consumed but nothing else happens.
     */
    private OnAttachmentLongClickListener longClickListener;

    public void setLongClickListener(OnAttachmentLongClickListener listener) {
        longClickListener = listener;
    }

    public interface OnAttachmentLongClickListener {
        void onAttachmentLongClick(CaseAttachmentBean attachment, int groupPos, int childPos);
    }

    private void downloadAttachment(final String downLoadUrl, final ProgressBar progressBar, final TextView progress,  final CaseAttachmentBean attachment, final View vMask) {
        // The local file name is the last URL segment, saved under FileUtils.getDownloadDir().
        String substring = downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1);
        LogUtil.debug("---docUrl---" + downLoadUrl);
        LogUtil.debug("---substring---" + substring);
        String localPath = FileUtils.getDownloadDir();
        // Only non-empty URLs starting with "http" are downloaded; any other gets a toast and the
        // mask is made clickable again.
        if (!TextUtils.isEmpty(downLoadUrl) && downLoadUrl.startsWith("http")) {
            ServiceFactory.getInstance().download(downLoadUrl, downLoadUrl,
                    localPath + File.separator + substring, new DownloadCallback<String>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onProgress(long current, long total) {
                            // The percentage is computed in long arithmetic before narrowing, e.g.
                            // 512 of 2048 bytes gives 51200 / 2048 = 25; values whose magnitude
                            // exceeds 100 are shown as 100.
                            int num = (int) (current * 100L / total);
                            LogUtil.debug("总大小--- "+ total +"  当前大小---  "+ current+"   ---文件下载进度---   "+num);
                            LogUtil.debug("---进度---  "+num);
                            LogUtil.debug((num > 100 ? 100 : num) + "*********");
                            progressBar.setProgress(Math.abs(num) > 100 ? 100 : num);
                            progress.setText((Math.abs(num) > 100 ? 100 : num) + "%");
                        }

                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onSuccess(String info) {
                            // The success value is used as the saved file's path; its path and
                            // name are stored on the bean, progress is switched off and hidden,
                            // and the mask is clickable again.
                            File f = new File(info);

                            LogUtil.debug("下载文件成功");
                            LogUtil.debug(f.getPath() + "");
                            LogUtil.debug(f.getName() + "");
                            vMask.setClickable(true);
                            ToastUtil.show("文件下载成功");
                            attachment.setDocLocalPath(f.getPath());
                            attachment.setDocLocalName(f.getName());
                            attachment.setShowProgress(false);
                            progressBar.setVisibility(View.GONE);
                            progress.setVisibility(View.GONE);

                        }
                    });
        } else {
            ToastUtil.show("此文件不支持下载");
            vMask.setClickable(true);
        }
    }
}
