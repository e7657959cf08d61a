/*
 * Shows a case's attachments as list rows and opens the file reader when a row is tapped.
 * onCreateViewHolder inflates the row layout and ButterKnife fills the holder's view fields.
 * onBindViewHolder writes the time, display name and type icon, then attaches tap and long-press
 * handlers. The row count and every bound row read the same attachments list, which setAttachments
 * swaps wholesale with a full refresh. Long presses are handed to an optional listener set by the
 * host.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.FileUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

public class CaseAttachmentAdapter extends RecyclerView.Adapter<CaseAttachmentAdapter.ViewHolder> {

    private ArrayList<CaseAttachmentBean> attachments;
    private Context context;
    private ArrayList<CaseAllDetailBean.CaseDocResponseBean> docResponses;
    private String groupName;
    private AttachmentLongClickListener longClickListener;

    @Override
    public int getItemCount() {
        // attachments must be non-null once the adapter is attached, since the count is read
        // straight from it.
        return attachments.size();
    }

    public interface AttachmentLongClickListener {

        void onAttachmentLongClick(CaseAttachmentBean attachmentBean);
    }

    public CaseAttachmentAdapter(ArrayList<CaseAttachmentBean> attachments, Context context) {
        this.attachments = attachments;
        this.context = context;
    }

    public void setAttachments(ArrayList<CaseAttachmentBean> attachments) {
        this.attachments = attachments;
        // A full refresh is needed because the click handlers look rows up by the position they
        // were bound at.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CaseAttachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_attachment, parent, false);
        return new CaseAttachmentAdapter.ViewHolder(view);
    }

    public void setDocResponses(ArrayList<CaseAllDetailBean.CaseDocResponseBean> docResponses, String groupName) {
        this.docResponses = docResponses;
        this.groupName = groupName;
    }

    public void setLongClickListener(AttachmentLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CaseAttachmentAdapter.ViewHolder holder, int position) {
        if (!ListUtils.isEmpty(this.attachments)) {
            // Date and time are joined into one 14-digit yyyyMMddHHmmss string, then reformatted
            // with dashes, colons and a space between the date and the time.
            String docTime = DateUtils.formatDate(DateUtils.parseDate(this.attachments.get(position).getDocDate() + this.attachments.get(position).getDocTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss");
            holder.time.setText(docTime);
            // The renamed title wins when present. Otherwise the text after the last slash of
            // docName is shown: "a/b/report.pdf" gives "report.pdf", and a name with no slash is
            // shown whole because lastIndexOf returns -1.
            holder.attachmentName.setText(TextUtils.isEmpty(this.attachments.get(position).getNewDocName()) ? this.attachments.get(position).getDocName().substring(this.attachments.get(position).getDocName().lastIndexOf("/") + 1) : this.attachments.get(position).getNewDocName());
            // The extension after the last dot picks the icon, so "report.pdf" passes "pdf"; a
            // name with no dot is passed whole.
            holder.type.setImageResource(FileUtils.getFileTypeIcon(this.attachments.get(position).getDocName().substring(this.attachments.get(position).getDocName().lastIndexOf(".") + 1)));
            holder.rl_attachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The reader gets the full docUrl as its path and the part after the last
                    // slash as its name, so "files/x/contract.docx" yields "contract.docx".
                    int index = attachments.get(position).getDocUrl().lastIndexOf("/") + 1;
                    String fileName = attachments.get(position).getDocUrl().substring(index);
                    Intent intent = new Intent(context, OnlineFileReaderActivity.class);
                    intent.putExtra("filePath", attachments.get(position).getDocUrl());
                    intent.putExtra("fileName", fileName);
                    context.startActivity(intent);
                }
            });
            holder.rl_attachment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onAttachmentLongClick(attachments.get(position));
                    }
                    // Returning true consumes the long press even when no listener is set, so the
                    // tap handler does not also fire and open the reader.
                    return true;
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type)
        ImageView type;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.attachmentName)
        TextView attachmentName;
        @BindView(R.id.rl_attachment)
        RelativeLayout rl_attachment;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
