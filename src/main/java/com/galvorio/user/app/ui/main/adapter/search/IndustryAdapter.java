/*
 * Feeds a list of IndustryBean into a RecyclerView through BaseSimpleAdapt. It inflates
 * item_industry for item rows, item_empty for the empty state, and a plain view with a 200-pixel
 * minimum height for the blank state. Each bind writes the item's name and colors the row from its
 * checked flag. The color scheme is picked by a mode fixed at construction. ButterKnife fills the
 * holder's view fields in its constructor, so they are set before onBindItemViewHolder reads them.
 */
package com.galvorio.user.app.ui.main.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.boss.IndustryBean;

import java.util.List;

/**
 * 所属领域
 */
@SuppressWarnings("ALL")
public class IndustryAdapter extends BaseSimpleAdapt<IndustryBean> {


    /**
     * Chooses the color scheme in onBindItemViewHolder. Mode 1 gives white rows, 2 gives #F2F6F9
     * rows with #EBEFF2 when selected, and 3 changes only the text color. Any other value leaves
     * the colors as the layout or an earlier bind set them.
     */
    private int mode;

    /**
     * The list is passed untyped to the base class, but its elements must be IndustryBean, because
     * binding reads dataList entries as that type.
     */
    public IndustryAdapter(Context context, List list, int mode) {
        super(context, list);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_industry, parent, false);
        return new IndustryViewHolder(view );
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
        return new EmptyViewHolder(view );
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for item rows because onCreateItemViewHolder only creates
        // IndustryViewHolder.
        IndustryViewHolder holder1 = ((IndustryViewHolder) holder);
        IndustryBean item = dataList.get(position);
        holder1.name.setText(item.getName());
        // Every mode that matches gives the divider the same #F2F6F9 color. Only the name and row
        // colors differ between modes.
        switch (mode) {
            case 1:
                if (!item.isChecked()) {
                    holder1.name.setTextColor(Color.parseColor("#242A32"));
                    holder1.rl_parent.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    holder1.name.setTextColor(Color.parseColor("#0265D9"));
                    holder1.rl_parent.setBackgroundColor(Color.parseColor("#F2F6F9"));
                }
                holder1.line.setBackgroundColor(Color.parseColor("#F2F6F9"));
                break;
            case 2:
                holder1.name.setTextColor(Color.parseColor("#242A32"));
                if (!item.isChecked()) {
                    holder1.name.setTextColor(Color.parseColor("#242A32"));
                    holder1.rl_parent.setBackgroundColor(Color.parseColor("#F2F6F9"));
                } else {
                    holder1.name.setTextColor(Color.parseColor("#0265D9"));
                    holder1.rl_parent.setBackgroundColor(Color.parseColor("#EBEFF2"));
                }
                holder1.line.setBackgroundColor(Color.parseColor("#F2F6F9"));
                break;
            // Mode 3 sets only the text and divider colors, so rl_parent keeps whatever background
            // its view already has.
            case 3:
                if (!item.isChecked()) {
                    holder1.name.setTextColor(Color.parseColor("#242A32"));
                } else {
                    holder1.name.setTextColor(Color.parseColor("#0265D9"));
                }

                holder1.line.setBackgroundColor(Color.parseColor("#F2F6F9"));
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateBlankViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // setMinimumHeight takes pixels, so the blank placeholder is at least 200 pixels tall at
        // any screen density.
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    static class IndustryViewHolder extends BaseViewHolder {

        @BindView(R.id.line)
        View line;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rl_parent)
        RelativeLayout rl_parent;


        IndustryViewHolder(View view) {
            super(view);
            // Assigns the @BindView fields from this row's view. A missing or mistyped id throws
            // while the holder is being created.
            ButterKnife.bind(this, view);
        }
    }



    static class EmptyViewHolder extends BaseViewHolder {


        EmptyViewHolder(View view) {
            // EmptyViewHolder declares no @BindView fields, so this call assigns none.
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
