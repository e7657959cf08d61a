/*
 * Binds one attachment row with a type icon, name, formatted size and an optional delete button.
 * Tapping the row does nothing. Tapping delete reports the row's current adapter position and bean
 * to OnAttachmentDeleteListener when one was given. One constructor takes a listener and the other
 * leaves it null.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.FileUtils;

/**
 * 编辑状态下的附件列表点击无功能，有删除按钮可供删除
 */

public class SimpleAttachmentViewHolder extends BaseViewHolder<SimpleAttachmentBean> {

    private Activity activity;
    private OnAttachmentDeleteListener listener;
    private ImageView typeImage, deleteImage;
    private TextView nameText, sizeText;
    private RelativeLayout attachmentLayout;

    /**
     * Fixed per holder at construction, and decides whether the delete icon is visible.
     */
    private boolean showDelete;

    public SimpleAttachmentViewHolder(ViewGroup parent, Activity activity, OnAttachmentDeleteListener listener, boolean showDelete) {
        super(parent, R.layout.item_simple_attachment);
        this.activity = activity;
        this.showDelete = showDelete;
        this.listener = listener;

        typeImage = $(R.id.type);
        deleteImage = $(R.id.delete);
        sizeText = $(R.id.size);
        nameText = $(R.id.attachmentName);
        attachmentLayout = $(R.id.rl_attachment);
    }

    @Override
    public void setData(final SimpleAttachmentBean bean) {
        super.setData(bean);
        if (!ListUtils.isEmpty(bean)) {
            // Uses size unless it is 0, in which case fileSize is formatted instead.
            sizeText.setText(FileUtils.formatFileSize(bean.getSize()==0?bean.getFileSize():bean.getSize()));
            // The name is the URL's last segment, and the icon comes from the text after its last
            // dot, so ".../files/photo.jpg" gives "photo.jpg" and "jpg".
            nameText.setText(bean.getUrl().substring(bean.getUrl().lastIndexOf("/") + 1));

            String suffix = bean.getUrl().substring(bean.getUrl().lastIndexOf(".") + 1);
            typeImage.setImageResource(FileUtils.getFileIcon(suffix));

            deleteImage.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time, so it reflects inserts and removals
                        // made after this row was bound.
                        listener.onDeleteClick(getAdapterPosition(), bean);
                    }
                }
            });
        }
    }

    /**
     * With no listener, delete taps are ignored by the null check in setData.
     */
    public SimpleAttachmentViewHolder(ViewGroup parent, Activity activity, boolean showDelete) {
        super(parent, R.layout.item_simple_attachment);
        this.activity = activity;
        this.showDelete = showDelete;

        typeImage = $(R.id.type);
        deleteImage = $(R.id.delete);
        sizeText = $(R.id.size);
        nameText = $(R.id.attachmentName);
        attachmentLayout = $(R.id.rl_attachment);
    }

    public interface OnAttachmentDeleteListener {
        void onDeleteClick(int position, SimpleAttachmentBean bean);
    }
}
