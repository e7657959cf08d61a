/*
 * Binds a list of case attachments to rows that show the last path segment of each document URL,
 * each with a delete button. The adapter holds the caller's list by reference, and setData or
 * setAttachments swaps in a new list and redraws every row. The adapter never removes items
 * itself: delete only notifies the listener, so the caller must change the list and notify the
 * adapter.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;

import java.util.ArrayList;

/**
 * A case's attachments, each shown by its file name with a delete button that asks the listener
 * to remove it. The list is the caller's, not a copy.
 */
public class CaseAttachmentNewAdapter extends RecyclerView.Adapter<CaseAttachmentNewAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<CaseAttachmentBean> attachments;
    private final Context context;
    /**
     * Delete visibility is decided at bind time, so rows bound before this is set keep their old
     * state until they are bound again.
     */
    private OnAttachmentRemoveListener removeListener;

    public interface OnAttachmentRemoveListener {
        void onAttachmentRemove(int position, CaseAttachmentBean item);
    }

    public CaseAttachmentNewAdapter(ArrayList<CaseAttachmentBean> attachments, Context context) {
        this.attachments = attachments;
        this.context = context;
    }

    /**
     * Same as setAttachments.
     */
    public void setData(ArrayList<CaseAttachmentBean> attachments) {
        setAttachments(attachments);
    }

    public void setAttachments(ArrayList<CaseAttachmentBean> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    public void setOnRemoveListener(OnAttachmentRemoveListener listener) {
        this.removeListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_case_attachment_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CaseAttachmentBean item = attachments.get(position);
        String url = item.getDocUrl() == null ? "" : item.getDocUrl();
        // The text after the last '/' is shown, so "a/b/c.pdf" shows "c.pdf". With no '/',
        // lastIndexOf gives -1 and the whole string stays. A null URL shows as empty.
        holder.name.setText(url.substring(url.lastIndexOf('/') + 1));
        holder.delete.setVisibility(removeListener == null ? View.GONE : View.VISIBLE);
        // The position is read when the button is clicked, not when the row is bound, so it stays
        // correct after earlier rows move. It is -1 (NO_POSITION) while the row is being removed.
        // The item is the one captured at bind time.
        holder.delete.setOnClickListener(v -> removeListener.onAttachmentRemove(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
