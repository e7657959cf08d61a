/*
 * Binds a discover response into a row view that was already inflated: the constructor only finds
 * the title, time and count views, so a subclass picks the layout.
 */
package com.galvorio.user.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;

/**
 * Hot article row: title, time and read count.
 */
public class DiscoverViewHolder5 extends BaseViewHolder<DiscoverReps> {
    private final TextView title;
    private final TextView time;
    private final TextView counts;

    public DiscoverViewHolder5(View itemView) {
        super(itemView);
        title = $(R.id.title);
        time = $(R.id.time);
        counts = $(R.id.counts);
    }

    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
        title.setText(data.getArticleTitle());
        time.setText(data.getCreateTime());
        // The participant number is joined to 阅读 as text, so 120 shows as 120阅读.
        counts.setText(data.getPartiNumber() + "阅读");
    }
}
