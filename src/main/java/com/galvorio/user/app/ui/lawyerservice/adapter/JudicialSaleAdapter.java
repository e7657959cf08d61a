/*
 * Fills judicial-sale rows from a list that may hold objects of any type. addItem appends to the
 * inherited dataList and redraws all rows, and binding checks each item's type before reading it.
 * The editMode flag is read only while binding, and each inflated row keeps one NoticeHolder with
 * its four views.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicalNoticeBean;

import java.util.List;

/**
 * Rows of judicial-sale notices: title, price and end time. In edit mode each row shows whether
 * it is checked. Rows that are not notices are shown blank.
 */
public class JudicialSaleAdapter extends BaseSimpleAdapt<JudicalNoticeBean> {
    private int column;
    private int type;
    private boolean editMode;

    public JudicialSaleAdapter(Context context, List data, int column, int type) {
        super(context, data);
        this.column = column;
        this.type = type;
    }

    /**
     * Changing the flag does not notify the adapter, so a caller must trigger a rebind, for
     * example with notifyDataSetChanged, before check icons appear or disappear.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The raw List cast lets any object into the data, which is why binding tests each item with
     * instanceof; the whole list is redrawn after every single add.
     */
    public void addItem(Object item) {
        ((List) dataList).add(item);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new NoticeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judicial_notice, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeHolder h = (NoticeHolder) holder;
        Object item = ((List) dataList).get(position);
        if (!(item instanceof JudicalNoticeBean)) {
            h.titleText.setText("");
            h.priceText.setText("");
            h.timeText.setText("");
            // Hiding the icon here matters because a recycled holder may still show it from an
            // earlier notice row.
            h.checkImage.setVisibility(View.GONE);
            return;
        }
        JudicalNoticeBean bean = (JudicalNoticeBean) item;
        h.titleText.setText(bean.getAuctionTitle());
        h.priceText.setText(bean.getPriceStr());
        h.timeText.setText(bean.getEndTime());
        h.checkImage.setVisibility(editMode ? View.VISIBLE : View.GONE);
        h.checkImage.setSelected(bean.isCheck());
    }

    static class NoticeHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView priceText;
        TextView timeText;
        ImageView checkImage;

        NoticeHolder(View itemView) {
            super(itemView);
            // The casts require the title, price and time ids to be TextViews and the check id to
            // be an ImageView in item_judicial_notice; another widget type throws
            // ClassCastException here.
            titleText = (TextView) itemView.findViewById(R.id.title);
            priceText = (TextView) itemView.findViewById(R.id.price);
            timeText = (TextView) itemView.findViewById(R.id.time);
            checkImage = (ImageView) itemView.findViewById(R.id.check);
        }
    }
}
