/*
 * Binds one success case into item_wdj_case, filling in the title, recovered amount, business type
 * tag and introduction; nothing is set when the item is null.
 */
package com.galvorio.user.app.ui.main.adapter.erlingeryi;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;

public class WDJCaseAdapter extends BaseViewHolder<SuccessCaseBean> {
    private Activity activity;
    private TextView titleView;
    private TextView amountView;
    private TextView typeView;
    private TextView descView;

    public WDJCaseAdapter(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_wdj_case);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        amountView = $(R.id.amt);
        typeView = $(R.id.type);
        descView = $(R.id.desc);
    }

    @Override
    public void setData(SuccessCaseBean item) {
        super.setData(item);
        if (null != item) {
            titleView.setText(item.getTitle());
            // The case return value sits between a fixed prefix and a unit suffix, so a value of
            // 12 is shown as the prefix, "12", then the suffix.
            amountView.setText("挽回损失"+item.getCaseReturn()+"万元");
            // The "#" prefix marks the business type as a tag, for example "#contract".
            typeView.setText("#"+item.getBusinessType());
            descView.setText(item.getIntroduction());
        }

    }
}
