/*
 * Turns each tag item into its own view for a flow layout: every getView call inflates a fresh tag
 * view and sets the item's text on it.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerTagItem;

import java.util.List;

/**
 * A lawyer's tags as flow-layout tags showing each tag's text.
 */
public class LawyerTagAdapter extends TagAdapter<LawyerTagItem> {
    private final Context context;

    public LawyerTagAdapter(Context context, List<LawyerTagItem> tags) {
        super(tags);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, LawyerTagItem item) {
        // Inflating with attachToRoot false leaves the flow layout to add the returned view; the
        // layout's root must be a TextView or this cast fails.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_lawyer_tag, parent, false);
        view.setText(item.getTag());
        return view;
    }
}
