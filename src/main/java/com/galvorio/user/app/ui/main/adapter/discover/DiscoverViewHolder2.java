/*
 * Binds a video article row: it loads the article's video value into the row image and fills in
 * the creation time, video length, title, category tag and participation count.
 */
package com.galvorio.user.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.utils.ImageLoader2;

public class DiscoverViewHolder2 extends BaseViewHolder<DiscoverReps> {


    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.videoTime)
    TextView videoTime;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.counts)
    TextView counts;
    @BindView(R.id.rIv)
    RImageView rIv;

    public DiscoverViewHolder2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
        // The video value goes to the image loader unchanged, and the image view is never hidden
        // for this row.
        ImageLoader2.load(rIv.getContext(), data.getArticleVideos(), rIv);
        time.setText(data.getCreateTime());
        videoTime.setText(data.getArticleVideosLength());
        title.setText(data.getArticleTitle());
        tag.setText("#" + data.getArticleCategory());
        // As in the other holders, the category gets a leading # and the count a fixed suffix.
        counts.setText(data.getPartiNumber() + "阅读");
    }
}
