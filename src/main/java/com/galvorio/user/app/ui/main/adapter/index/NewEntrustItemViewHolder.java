/*
 * Fills one item_new_entrust_layout row with an entrust record. The row shows a title built from
 * the city and the service type name, and an end date with a deadline suffix.
 */
package com.galvorio.user.app.ui.main.adapter.index;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.AppHelper;

public class NewEntrustItemViewHolder extends BaseViewHolder<EntrustResponseBean.EntrustBean> {

    private Activity activity;
    private TextView titleView;
    private TextView endTimeView;

    public NewEntrustItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_new_entrust_layout);
        this.activity = activity;
        titleView = $(R.id.title);
        endTimeView = $(R.id.endTime);
    }

    @Override
    public void setData(EntrustResponseBean.EntrustBean item) {
        super.setData(item);
        if (ListUtils.isNull(item)) return;

        // The title reads city-typeName. The numeric entrust type is turned into its display name
        // by AppHelper.getRiskServiceTypeName.
        titleView.setText(item.getCity() + "-" + AppHelper.getRiskServiceTypeName(item.getEntrustType()));
        // The end date string is shown exactly as received, followed by the deadline suffix.
        endTimeView.setText(item.getEndDate() + "截止");
    }

}
