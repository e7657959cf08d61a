/*
 * Shows a single filter condition string in one text view of an item_selected_condition row.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;

/**
 * One chosen filter condition of the case search.
 */
public class SelectedConditionItemViewHolder extends BaseViewHolder<String> {
    private TextView conditionText;

    public SelectedConditionItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_selected_condition);
        conditionText = (TextView) $(R.id.condition);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        // The string is set without a null check, and TextView shows a null text as empty.
        conditionText.setText(data);
    }
}
