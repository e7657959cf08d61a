/*
 * Backs two list styles with one adapter. The type given at construction picks the tag or case
 * layout for every row, while the binding is chosen by each item's class. Case beans show the case
 * number, court and publish date. Count beans show a name and number and, when a listener was
 * given, send their url on tap. selectIndex and position are only stored here.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatCaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatDetailBean;

import java.util.List;

/**
 * Rows of a dishonest-debtor record. Type 2 lists its enforcement cases; type 3 shows its
 * count tags, and a tag tap hands the tag's page to the listener. position is 0 for a person and
 * 1 for a company.
 */
public class DeadBeatAdapter extends BaseSimpleAdapt<Object> {
    public static final int TYPE_CASE = 2;
    public static final int TYPE_TAG = 3;

    private int selectIndex;
    private int type;
    private int position;
    private OnActionClickListener listener;

    public interface OnActionClickListener {
        void onActionClick(String url);
    }

    /**
     * Without a listener, tag taps are ignored.
     */
    public DeadBeatAdapter(Context context, List data, int selectIndex, int type, int position) {
        this(context, data, selectIndex, type, position, null);
    }

    public DeadBeatAdapter(Context context, List data, int selectIndex, int type, int position, OnActionClickListener listener) {
        super(context, data);
        this.selectIndex = selectIndex;
        this.type = type;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The layout depends on the adapter type, not on the item. Any type other than TYPE_TAG
        // gets the case layout, so a mixed list uses one layout for all rows.
        int layout = type == TYPE_TAG ? R.layout.item_deadbeat_tag : R.layout.item_deadbeat_case;
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int index) {
        ItemHolder h = (ItemHolder) holder;
        // An item of neither class leaves the recycled holder's texts as they were.
        Object item = dataList.get(index);
        if (item instanceof DeadBeatCaseBean) {
            DeadBeatCaseBean bean = (DeadBeatCaseBean) item;
            h.titleText.setText(bean.getCaseNo());
            // Court name and publish date share one line, separated by two spaces.
            h.descText.setText(bean.getCourtName() + "  " + bean.getPubDate());
        } else if (item instanceof DeadBeatDetailBean.NumVOListBean) {
            DeadBeatDetailBean.NumVOListBean bean = (DeadBeatDetailBean.NumVOListBean) item;
            h.titleText.setText(bean.getName());
            h.descText.setText(String.valueOf(bean.getNum()));
            // The handler is set on every bind of a count row, replacing the one left from the
            // row's previous item.
            h.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onActionClick(bean.getUrl());
                }
            });
        }
    }

    /**
     * Both layouts must define the title and desc ids, since the holder looks up the same two
     * views whichever layout was inflated.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView descText;

        ItemHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title);
            descText = (TextView) itemView.findViewById(R.id.desc);
        }
    }
}
