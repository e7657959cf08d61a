/*
 * Binds a PropertyClueExtraBean.ChildExtraBean into item_property_condition_more, a chip-style
 * item. Selection is shown by swapping drawable backgrounds rather than plain colors. A checked
 * chip uses shape_0265_4dp with white text. An unchecked chip uses the bordered f2f6f9 shape, with
 * #919498 text when the value is 0 and #242A32 otherwise.
 */
package com.galvorio.user.app.ui.main.adapter.property;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.property.PropertyClueExtraBean;

public class PropertyMoreConditionViewHolder extends BaseViewHolder<PropertyClueExtraBean.ChildExtraBean> {

    private Activity activity;
    private LinearLayout itemLayout;
    private TextView textView;

    public PropertyMoreConditionViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_property_condition_more);
        this.activity = activity;
        itemLayout = $(R.id.ll_item);
        textView = $(R.id.text);
    }

    @Override
    public void setData(PropertyClueExtraBean.ChildExtraBean item) {
        super.setData(item);
        // Uses ASCII parentheses, unlike the full-width ones in the list-row holders: a value of 3
        // shows as desc(3), and -1 shows desc alone.
        if (item.getValue() != -1) {
            textView.setText(item.getDesc() + "(" + item.getValue() + ")");
        } else {
            textView.setText(item.getDesc());
        }

        if (item.isCheck()) {
            itemLayout.setBackgroundResource(R.drawable.shape_0265_4dp);
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Both branches reset the background, so a recycled chip never carries over the
            // previous item's selected drawable.
            itemLayout.setBackgroundResource(R.drawable.shape_rect_f2f6f9_4dp_with_border);
            if (item.getValue() == 0) {
                textView.setTextColor(Color.parseColor("#919498"));
            } else {
                textView.setTextColor(Color.parseColor("#242A32"));
            }
        }
    }
}
