/*
 * Binds a text article from the discover feed into item_jinrishuofa_layout, the holder that
 * JinrishuofaAdapter creates for view type 2. setData shows the first article picture when there
 * is one, then fills in the time, title, content, category tag and participation count.
 */
package com.galvorio.user.app.ui.main.adapter.erlingeryi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

public class JInrishuofaItemViewHolder extends BaseViewHolder<DiscoverReps> {

    private TextView timeView;
    private TextView titleView;
    private TextView contentView;
    private TextView tagView;
    private TextView countsView;
    private RImageView imageView;
    private Context context;

    public JInrishuofaItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_jinrishuofa_layout);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        timeView = $(R.id.time);
        titleView = $(R.id.title);
        contentView = $(R.id.content);
        tagView = $(R.id.tag);
        imageView = $(R.id.rIv);
        countsView = $(R.id.counts);
    }

    @Override
    public void setData(DiscoverReps item) {
        super.setData(item);
        if (null != item) {
            // Only the first picture in the list is shown. With no pictures, the view is reset to
            // the default image and hidden, so a reused row does not keep the previous article's
            // image.
            if (!ListUtils.isEmpty(item.getArticlePics())) {
                ImageLoader2.displayImage(imageView.getContext(), item.getArticlePics().get(0), imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setImageResource(R.mipmap.ic_default);
                imageView.setVisibility(View.GONE);
            }

            timeView.setText(item.getCreateTime());
            titleView.setText(item.getArticleTitle());
            contentView.setText(item.getArticleContent());
            // The category gets a "#" prefix, so a category "labor" reads "#labor".
            tagView.setText("#" + item.getArticleCategory());
            // Appends a fixed suffix to the participation number, so 120 is shown as "120"
            // followed by that suffix.
            countsView.setText(item.getPartiNumber() + "阅读");
        }
    }
}
