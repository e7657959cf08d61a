/*
 * Binds one string per recycler row: the constructor inflates the row layout and finds its name
 * view once, and each bind writes the string into that view, with null shown as empty text.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;

/**
 * One name in a company or court suggestion list.
 */
public class CourtViewHolder extends BaseViewHolder<String> {
    private final TextView nameView;

    public CourtViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_eci_company_layout);
        nameView = $(R.id.eic_name);
    }

    @Override
    public void setData(String name) {
        super.setData(name);
        nameView.setText(name == null ? "" : name);
    }
}
