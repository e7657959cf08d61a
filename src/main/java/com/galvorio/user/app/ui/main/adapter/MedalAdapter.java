/*
 * Supplies one flow-layout tag view per medal record: each getView call inflates a new TextView
 * and shows the record's rank label on it.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.MedalRecordBean;

import java.util.List;

/**
 * A lawyer's medals as flow-layout tags, each showing the medal's rank label.
 */
public class MedalAdapter extends TagAdapter<MedalRecordBean> {
    private final Context context;

    public MedalAdapter(Context context, List<MedalRecordBean> medals) {
        super(medals);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, MedalRecordBean medal) {
        // The medal tag layout must have a TextView root for this cast; passing false leaves
        // attaching the view to the flow layout.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_medal_tag, parent, false);
        view.setText(medal.getRankLabel());
        return view;
    }
}
