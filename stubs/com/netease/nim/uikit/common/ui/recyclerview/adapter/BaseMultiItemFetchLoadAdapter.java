/* Stand-in for the NIM UI kit (not served on Maven Central): the message list of a chat. A
 * message whose attachment has a registered row type (NimUIKit.registerMsgItemViewHolder) is
 * shown by that row; others by their text. */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists messages. A message whose attachment class has a registered row class gets that row, built
 * by reflection with this adapter, and its view type is numbered from 1 in the order first met.
 * Other messages get a plain text row of type 0. Older messages are never fetched here, unlike the
 * kit's adapter.
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<IMMessage> data;
    private final List<Class<? extends MsgViewHolderBase>> rowTypes = new ArrayList<>();

    public BaseMultiItemFetchLoadAdapter(List<IMMessage> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage message = data.get(position);
        Class<? extends MsgViewHolderBase> rowType = message.getAttachment() == null ? null
                : NimUIKit.getMsgItemViewHolder(message.getAttachment().getClass());
        if (rowType == null) {
            return 0;
        }
        if (!rowTypes.contains(rowType)) {
            rowTypes.add(rowType);
        }
        return rowTypes.indexOf(rowType) + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(text) {
            };
        }
        try {
            MsgViewHolderBase row = rowTypes.get(viewType - 1).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new MessageRow(row.create(parent), row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IMMessage message = data.get(position);
        if (holder instanceof MessageRow) {
            ((MessageRow) holder).row.bind(message);
        } else {
            TextView text = (TextView) holder.itemView;
            text.setText(message.getContent());
            text.setGravity(message.isTip() ? Gravity.CENTER_HORIZONTAL : message.isReceived() ? Gravity.START : Gravity.END);
        }
    }

    private static class MessageRow extends RecyclerView.ViewHolder {
        final MsgViewHolderBase row;

        MessageRow(android.view.View itemView, MsgViewHolderBase row) {
            super(itemView);
            this.row = row;
        }
    }
}
