/*
 * Binds one entrust list row. The title joins the city and the service type name that AppHelper
 * resolves from the entrust type, with a hyphen between them. The end date follows a fixed label,
 * and the status view appears only for status 6 and is hidden otherwise.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;

public class EntrustItemViewHolder extends BaseViewHolder<EntrustResponseBean.EntrustBean> {

    private Activity activity;

    private TextView titleView;
    private TextView endTimeView;
    private TextView statusView;

    public EntrustItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_entrust_layout);
        this.activity = activity;
        titleView = $(R.id.title);
        endTimeView = $(R.id.endTime);
        statusView = $(R.id.send_status);
    }

    @Override
    public void setData(EntrustResponseBean.EntrustBean data) {
        super.setData(data);
        if (!ListUtils.isEmpty(data)) {
            titleView.setText(data.getCity() + "-" + AppHelper.getRiskServiceTypeName(data.getEntrustType()));
            endTimeView.setText("截止日期：" + data.getEndDate());
            // Both branches set visibility, so a recycled holder never keeps the status view from
            // a previous item.
            if (data.getStatus() == 6) {
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }
    }
}
