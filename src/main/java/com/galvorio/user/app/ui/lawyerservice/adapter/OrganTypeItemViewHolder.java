/*
 * Shows an organ type name in a list row and colours it with color_1775 when it equals the
 * selectedName given to the holder's constructor.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganTypeBean;
import com.galvorio.user.app.utils.ListUtils;

public class OrganTypeItemViewHolder extends BaseViewHolder<OrganTypeBean> {
    private TextView nameView;
    /**
     * Fixed when the holder is created and must be non-null, because setData calls equals on it.
     */
    private String selectedName;

    public OrganTypeItemViewHolder(ViewGroup itemView, Context mContext, String selectedName) {
        super(itemView, R.layout.item_organ_text_type);
        nameView = $(R.id.op_org_title);
        this.selectedName = selectedName;
    }

    @Override
    public void setData(OrganTypeBean data) {
        super.setData(data);
        if (!ListUtils.isEmpty(data)) {
            nameView.setText(data.getName());
            // Only the matching row has its colour set; rows that do not match keep whatever text
            // colour the view already had.
            if (selectedName.equals(data.getName())) {
                nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1775));
            }
        }
    }
}
