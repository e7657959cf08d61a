/*
 * Binds a video article from the discover feed into item_jinrishuofa_video_layout, the holder that
 * JinrishuofaAdapter creates for view type 4. setData fills in the cover image, posting time,
 * video length, title, category tag and participation count. Unlike the text-article row, this row
 * has no content text.
 */
package com.galvorio.user.app.ui.main.adapter.erlingeryi;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.utils.ImageLoader2;

public class JInrishuofaVideoItemViewHolder extends BaseViewHolder<DiscoverReps> {

    private TextView timeView;
    private TextView titleView;
    private TextView videoTimeView;
    private TextView tagView;
    private TextView countsView;
    private RImageView imageView;
    private Context context;

    public JInrishuofaVideoItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_jinrishuofa_video_layout);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        timeView = $(R.id.time);
        titleView = $(R.id.title);
        videoTimeView = $(R.id.videoTime);
        tagView = $(R.id.tag);
        imageView = $(R.id.rIv);
        countsView = $(R.id.counts);
    }

    @Override
    public void setData(DiscoverReps item) {
        super.setData(item);
        if (null != item) {
            // The image is loaded from the article's video field, not from a picture list as in
            // the text row.
            ImageLoader2.displayImage(imageView.getContext(), item.getArticleVideos(), imageView);

            timeView.setText(item.getCreateTime());
            videoTimeView.setText(item.getArticleVideosLength());
            titleView.setText(item.getArticleTitle());
            // Uses the same "#" prefix and count suffix as the text-article row, so both row kinds
            // read alike.
            tagView.setText("#" + item.getArticleCategory());
            countsView.setText(item.getPartiNumber() + "阅读");
        }
    }
}
