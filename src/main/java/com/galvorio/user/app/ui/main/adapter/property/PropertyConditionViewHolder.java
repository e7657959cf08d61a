/*
 * Binds a PropertyClueExtraBean.ChildExtraBean into an item_judicial_paixu row, and a mode fixed
 * at construction decides whether the count is printed. A checked item gets the #F8FAFC
 * background, #0265D9 text and a visible check icon. An unchecked item gets a white background, an
 * invisible icon, and gray text when its value is 0.
 */
package com.galvorio.user.app.ui.main.adapter.property;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.property.PropertyClueExtraBean;

public class PropertyConditionViewHolder extends BaseViewHolder<PropertyClueExtraBean.ChildExtraBean> {

    private Activity activity;
    private RelativeLayout itemLayout;
    private TextView sortText;
    private ImageView checkIcon;
    /**
     * Set once per holder. Mode 0 shows the value in full-width parentheses, and any other mode
     * shows desc alone.
     */
    private int mode;

    public PropertyConditionViewHolder(ViewGroup parent, Activity activity, int mode) {
        super(parent, R.layout.item_judicial_paixu);
        this.activity = activity;
        this.mode = mode;
        itemLayout = $(R.id.rl_item);
        sortText = $(R.id.paixu);
        checkIcon = $(R.id.isCheckIv);
    }

    @Override
    public void setData(PropertyClueExtraBean.ChildExtraBean item) {
        super.setData(item);
        if (mode == 0) {
            // The value is shown unchanged: a value of 5 gives desc（5）, and -1 leaves off the
            // count.
            if (item.getValue() != -1) {
                sortText.setText(item.getDesc() + "（" + item.getValue() + "）");
            } else {
                sortText.setText(item.getDesc());
            }
        } else {
            sortText.setText(item.getDesc());
        }

        if (item.isCheck()) {
            itemLayout.setBackgroundColor(Color.parseColor("#F8FAFC"));
            checkIcon.setVisibility(View.VISIBLE);
            sortText.setTextColor(Color.parseColor("#0265D9"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            checkIcon.setVisibility(View.INVISIBLE);
            // Gray applies to a value of 0 in every mode, even when the count is not printed.
            if (item.getValue() == 0) {
                sortText.setTextColor(Color.parseColor("#919498"));
            } else {
                sortText.setTextColor(Color.parseColor("#2C3643"));
            }
        }
    }
}
