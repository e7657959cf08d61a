/*
 * Binds one question as a selectable tab in item_law_service_tab. The tab's background and text
 * color switch according to the item's selection flag.
 */
package com.galvorio.user.app.ui.main.adapter.erlingeryi;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.PublishQuestionBean;

public class LawServiceTabViewHolder  extends BaseViewHolder<PublishQuestionBean> {

    private Activity activity;
    private LinearLayout itemLayout;
    private TextView textView;

    public LawServiceTabViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_law_service_tab);
        this.activity = activity;
        itemLayout = $(R.id.ll_item);
        textView = $(R.id.text);
    }

    @Override
    public void setData(PublishQuestionBean item) {
        super.setData(item);
        textView.setText(item.getQuestion());
        // Both branches set the background and the color, so a reused row always reflects the
        // current flag. Selected tabs get the white rounded shape and #0265D9 text, and unselected
        // ones get the other shape with white text.
        if (item.isSelect()) {
            itemLayout.setBackgroundResource(R.drawable.shape_rect_white_14dp);
            textView.setTextColor(Color.parseColor("#0265D9"));
        }else {
            itemLayout.setBackgroundResource(R.drawable.shape_rect_0569df_14dp);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
