/*
 * Binds a PropertyClueExtraBean.ChildExtraBean into an item_judicial_paixu row. The text is the
 * bean's desc, with a count taken from its value. The row is styled by the check flag, and also by
 * the value when the row is unchecked. Checked rows get the #F8FAFC background and #0265D9 text.
 * The check icon shows only when a checked row is also the first adapter position.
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

public class PropertyConditionObjectViewHolder extends BaseViewHolder<PropertyClueExtraBean.ChildExtraBean> {

    private Activity activity;
    private RelativeLayout itemLayout;
    private TextView sortText;
    private ImageView checkIcon;

    public PropertyConditionObjectViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_judicial_paixu);
        this.activity = activity;
        itemLayout = $(R.id.rl_item);
        sortText = $(R.id.paixu);
        checkIcon = $(R.id.isCheckIv);
    }

    @Override
    public void setData(PropertyClueExtraBean.ChildExtraBean item) {
        super.setData(item);
        // A value of -1 means no count, so only desc is shown. Any positive value is shown one
        // lower: a value of 5 displays as desc（4）, while 0 stays desc（0）.
        if (item.getValue() != -1) {
            int currValue = item.getValue();
            if (item.getValue() > 0) {
                currValue = item.getValue() - 1;
            }
            sortText.setText(item.getDesc() + "（" + currValue + "）");
        } else {
            sortText.setText(item.getDesc());
        }

        if (item.isCheck()) {
            itemLayout.setBackgroundColor(Color.parseColor("#F8FAFC"));
            // The icon appears only for a checked item at adapter position 0. Checked items
            // elsewhere keep the highlight colors, and INVISIBLE hides the icon but keeps its
            // space.
            if (getAdapterPosition() == 0) {
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                checkIcon.setVisibility(View.INVISIBLE);
            }
            sortText.setTextColor(Color.parseColor("#0265D9"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            checkIcon.setVisibility(View.INVISIBLE);
            // The gray test uses the raw value, not the shown count. A value of 1 displays as （0）
            // but keeps the normal #2C3643 text.
            if (item.getValue() == 0) {
                sortText.setTextColor(Color.parseColor("#919498"));
            } else {
                sortText.setTextColor(Color.parseColor("#2C3643"));
            }
        }
    }
}
