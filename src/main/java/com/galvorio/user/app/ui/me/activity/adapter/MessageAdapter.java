/*
 * Binds message rows on top of BaseSimpleAdapt. Each row inflates item_message and shows the
 * subject, content and send time as given.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.MessageBean;

import java.util.List;

/**
 * The messages of one kind: subject, text and time a row. messages is the adapter's data list.
 */
public class MessageAdapter extends BaseSimpleAdapt<MessageBean> {

    /**
     * Set from the inherited dataList in the constructor, so it names the same list object and
     * changes made through either one are seen by both.
     */
    public List<MessageBean> messages;

    public MessageAdapter(Activity activity, List<MessageBean> data, int layoutId, int listType) {
        super(activity, data, layoutId);
        messages = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Rows are read from messages, so position must be below that list's size.
        MessageBean message = messages.get(position);
        viewHolder.subject.setText(message.getSubject());
        viewHolder.content.setText(message.getContent());
        // The send time is shown as it comes, with no formatting.
        viewHolder.time.setText(message.getSendTime());
    }

    /**
     * Row views are looked up once, when the holder is made.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView subject, content, time;

        ViewHolder(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.subject);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
        }
    }
}
