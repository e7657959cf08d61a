/*
 * Binds a discover response that carries a two-option topic: it fills the title and both options,
 * marks the option already chosen, and sends each option tap to the shared listener together with
 * the row's position and data.
 */
package com.galvorio.user.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.utils.ListUtils;

/**
 * Topic row: the question and its two options. Tapping an option reports it as sub-item 1 or 2.
 */
public class DiscoverViewHolder4 extends BaseViewHolder<DiscoverReps> {
    /**
     * Passed in by whoever builds the holder and called from both click lambdas, so it must not be
     * null.
     */
    private final DiscoverAdapter.DiscoverItemListener listener;
    private final TextView title;
    private final TextView option1;
    private final TextView option2;

    public DiscoverViewHolder4(View itemView, DiscoverAdapter.DiscoverItemListener listener) {
        super(itemView);
        this.listener = listener;
        title = $(R.id.title);
        option1 = $(R.id.option1);
        option2 = $(R.id.option2);
    }

    @Override
    public void setData(final DiscoverReps data) {
        super.setData(data);
        title.setText(data.getArticleTitle());
        DiscoverReps.TopicContentBean topic = data.getTopicContent();
        if (topic != null && !ListUtils.isEmpty(topic.getOptions())) {
            option1.setText(topic.getOptions().get(0));
            // With only one option the second view is set empty, so a recycled row shows no
            // leftover text; any options past the second are not shown.
            option2.setText(topic.getOptions().size() > 1 ? topic.getOptions().get(1) : "");
        } else {
            option1.setText("");
            option2.setText("");
        }
        // The chosen option stays marked; 0 means the user has not chosen yet.
        option1.setSelected(topic != null && topic.getUserOption() == 1);
        option2.setSelected(topic != null && topic.getUserOption() == 2);
        // getAdapterPosition is read when the tap happens, not at bind time, so the reported
        // position reflects rows inserted or removed since the bind.
        option1.setOnClickListener(v -> listener.onSubItemClick(1, getAdapterPosition(), data));
        option2.setOnClickListener(v -> listener.onSubItemClick(2, getAdapterPosition(), data));
    }
}
