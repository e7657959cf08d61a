/*
 * Binds an image-and-text article row. It shows the first article picture when the item has one,
 * and writes the creation time, title, content, category tag and participation count into the
 * views ButterKnife binds.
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
import com.galvorio.user.app.utils.ListUtils;

public class DiscoverViewHolder1 extends BaseViewHolder<DiscoverReps> {


    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.counts)
    TextView counts;
    @BindView(R.id.rIv)
    RImageView rIv;

    public DiscoverViewHolder1(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Each call rewrites every view it owns, so a recycled row keeps nothing from its previous
     * item.
     */
    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
        if (!ListUtils.isEmpty(data.getArticlePics())){
            ImageLoader2.load(rIv.getContext(), data.getArticlePics().get(0), rIv);
            rIv.setVisibility(View.VISIBLE);
        }else{
            // With no pictures the image gets the default resource and is hidden, which leaves the
            // space to the text.
            rIv.setImageResource(R.mipmap.ic_default);
            rIv.setVisibility(View.GONE);
        }
        time.setText(data.getCreateTime());
        title.setText(data.getArticleTitle());
        content.setText(data.getArticleContent());
        tag.setText("#" + data.getArticleCategory());
        // The count is shown as the number followed by a fixed suffix, and the category gets a
        // leading #.
        counts.setText(data.getPartiNumber() + "阅读");
    }
}
