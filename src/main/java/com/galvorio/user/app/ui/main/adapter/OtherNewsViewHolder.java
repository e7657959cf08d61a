/*
 * Fills an item_news_other_layout row, the layout MoreNewsAdapter uses for "url" news items, with
 * the item's title and subtitle.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;
import com.galvorio.user.app.utils.ListUtils;

public class OtherNewsViewHolder extends BaseViewHolder<GalvorioNewsBean> {
    private TextView titleView;
    private TextView descView;
    private TextView goView;
    private Context context;

    public OtherNewsViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_news_other_layout);
        this.context = context;
        titleView = $(R.id.title);
        descView = $(R.id.desc);
        goView = $(R.id.go);
    }

    @Override
    public void setData(GalvorioNewsBean data) {
        // When ListUtils.isNull reports the bean as absent, both texts keep the values from the
        // previously bound item; otherwise the subtitle is shown exactly as stored.
        if (!ListUtils.isNull(data)) {
            titleView.setText(data.getTitle());
            descView.setText(data.getSubTitle());
        }
    }
}
