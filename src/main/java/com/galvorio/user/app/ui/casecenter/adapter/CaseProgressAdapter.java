/*
 * Shows case progress entries in a RecyclerView, each with a short date and time, a description
 * and an optional nested list of attachments. The adapter keeps the list reference it is given.
 * Add, remove and replace edit that list and then post the matching change notification so the
 * view refreshes. Binding formats the entry and highlights the row at position 0. When the entry
 * has documents, binding also builds a fresh attachment adapter whose rows are
 * CaseProgressAttachmentViewHolder instances.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseProgressBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.DateUtils;

import java.util.List;

public class CaseProgressAdapter extends RecyclerView.Adapter<CaseProgressAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied, so edits made through addItem and removeItem are visible
     * to it.
     */
    private List<CaseProgressBean> items;
    private Activity activity;

    public CaseProgressAdapter(List<CaseProgressBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * The list is changed before the notification, so the count the view reads afterwards already
     * matches.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setItems(List<CaseProgressBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(int position, CaseProgressBean item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_case_progress, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (!ListUtils.isEmpty(items)) {
            // The operation date arrives as yyyyMMdd and is shown as MM-dd.
            String date = DateUtils.formatDate(DateUtils.parseDate(items.get(position).getOperDate(), "yyyyMMdd"), "MM-dd");
            // Times longer than six characters are cut to their first five, so "14:30:15" becomes
            // "14:30". Shorter values are shown as they are.
            holder.time.setText(date + "\n" + (items.get(position).getOperTime().length() > 6 ? items.get(position).getOperTime().substring(0, 5) : items.get(position).getOperTime()));
            holder.info.setText(items.get(position).getTrackDesc());
            // The first row gets a highlight colour. Every other row is reset to the colour
            // captured when its holder was created, because a recycled holder would otherwise keep
            // the highlight.
            if (position == 0) {
                holder.info.setTextColor(activity.getResources().getColor(R.color.color_1775));
            } else {
                holder.info.setTextColor(holder.defaultInfoColors);
            }

            if (!ListUtils.isEmptyList(items.get(position).getDocList())) {
                // Vertical scrolling is switched off so the nested list lays out in full inside
                // the outer row instead of scrolling on its own.
                holder.attachmentRecycleView.setLayoutManager(new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                // A new adapter is built on each bind, so a row recycled from another entry never
                // shows that entry's attachments.
                RecyclerArrayAdapter<CaseAttachmentBean> adapter = new RecyclerArrayAdapter<CaseAttachmentBean>(activity) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new CaseProgressAttachmentViewHolder(parent, activity);
                    }
                };
                holder.attachmentRecycleView.setAdapterWithProgress(adapter);

                adapter.addAll(items.get(position).getDocList());
                holder.ll_attachment.setVisibility(View.VISIBLE);
            } else {
                // Hidden when the entry has no documents, which also resets holders that showed
                // attachments for an earlier entry.
                holder.ll_attachment.setVisibility(View.GONE);
            }
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.info)
        TextView info;
        @BindView(R.id.ll_attachment)
        LinearLayout ll_attachment;
        @BindView(R.id.attachmentRecycleView)
        EasyRecyclerView attachmentRecycleView;
        ColorStateList defaultInfoColors;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read once here, before any bind changes the colour, so it holds the layout's own
            // text colours.
            defaultInfoColors = info.getTextColors();
        }
    }

}
