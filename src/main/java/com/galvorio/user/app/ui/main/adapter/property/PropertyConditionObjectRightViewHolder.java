/*
 * Binds one PropertyCreditorListBean into an item_judicial_paixu row: the bean's bgName becomes
 * the text, and its check flag picks the colors. A checked row gets an #EBEFF2 background and
 * #0265D9 text, and an unchecked row gets #F2F6F9 with #2c3643. The check icon in the layout is
 * never shown, so the colors alone mark the selection.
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
import com.galvorio.user.app.ui.lawyerservice.bean.PropertyCreditorListBean;

public class PropertyConditionObjectRightViewHolder extends BaseViewHolder<PropertyCreditorListBean> {

    private Activity activity;
    private RelativeLayout itemLayout;
    private TextView sortText;
    private ImageView checkIcon;

    public PropertyConditionObjectRightViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_judicial_paixu);
        this.activity = activity;
        itemLayout = $(R.id.rl_item);
        sortText = $(R.id.paixu);
        checkIcon = $(R.id.isCheckIv);
    }

    @Override
    public void setData(PropertyCreditorListBean item) {
        super.setData(item);
        sortText.setText(item.getBgName());
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous item's selection look.
        if (item.isCheck()) {
            itemLayout.setBackgroundColor(Color.parseColor("#EBEFF2"));
            sortText.setTextColor(Color.parseColor("#0265D9"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#F2F6F9"));
            sortText.setTextColor(Color.parseColor("#2c3643"));
        }
        // Hidden on every bind, checked or not; GONE also removes the icon's space from the row.
        checkIcon.setVisibility(View.GONE);
    }
}
