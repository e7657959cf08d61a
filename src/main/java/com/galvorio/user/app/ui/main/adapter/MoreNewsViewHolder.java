/*
 * Fills an item_news_layout row for a news item with its title, tag, update date and picture,
 * loading the picture through Glide from the Context given at construction.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ListUtils;

public class MoreNewsViewHolder extends BaseViewHolder<GalvorioNewsBean> {
    private TextView titleView;
    private TextView typeView;
    private TextView dateView;
    private ImageView imageView;
    private Context context;

    public MoreNewsViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_news_layout);
        this.context = context;
        titleView = $(R.id.title);
        typeView = $(R.id.type);
        dateView = $(R.id.date);
        imageView = $(R.id.image);
    }

    @Override
    public void setData(GalvorioNewsBean data) {
        // When ListUtils.isNull reports the bean as absent, the row keeps whatever the previous
        // item left in its views.
        if (!ListUtils.isNull(data)) {
            titleView.setText(data.getTitle());
            typeView.setText(data.getTag());
            // getUpdated is a numeric string parsed with Long.valueOf, which throws
            // NumberFormatException for null, empty or non-digit text. The parsed value is
            // formatted as yyyy-MM-dd.
            dateView.setText(DateUtils.formatDate(Long.valueOf(data.getUpdated()), "yyyy-MM-dd"));
            // Glide loads the picture asynchronously into imageView, replacing the image shown by
            // the previously bound item.
            Glide.with(context).load(data.getPic()).into(imageView);
        }
    }
}
