/*
 * Binds a GladReportsBean into a news-flash row. The picture is loaded through ImageLoader2, or
 * ic_default is used when there is none; the title is shown as given, and the news time is trimmed
 * to minutes.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.GladReportsBean;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

import java.text.ParseException;

public class NewsFlashViewHolder extends BaseViewHolder<GladReportsBean> {
    private Activity activity;
    private ImageView imageView;
    private TextView titleView;
    private TextView timeView;

    public NewsFlashViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_news_flash);
        this.activity = activity;
        imageView = $(R.id.iv_flash);
        titleView = $(R.id.tv_tittle);
        timeView = $(R.id.tv_time);
    }

    @Override
    public void setData(GladReportsBean data) {
        super.setData(data);
        // When ListUtils.isNull reports the bean as absent, the image, title and time all keep
        // their previous values.
        if (!ListUtils.isNull(data)) {
            // An empty picture URL sets ic_default explicitly, so a reused row does not keep
            // another item's image.
            if (!TextUtils.isEmpty(data.getPic())) {
                ImageLoader2.displayImage(activity, data.getPic(), imageView);
            } else {
                imageView.setImageResource(R.mipmap.ic_default);
            }
            titleView.setText(data.getTitle());
            try {
                // Drops the seconds: "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm". On a parse
                // failure the exception is printed and timeView is cleared.
                timeView.setText(DateUtils.convertFormat(data.getNewsTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
                timeView.setText("");
            }

        }
    }
}
