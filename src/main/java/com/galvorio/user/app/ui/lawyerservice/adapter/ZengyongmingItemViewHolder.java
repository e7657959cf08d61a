/*
 * Row holder that shows one former company name in a single title view.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.utils.ListUtils;

/**
 * 企业信息*/
public class ZengyongmingItemViewHolder extends BaseViewHolder<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> {

    private TextView titleView;

    private Activity activity;

    public ZengyongmingItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_zengyongming);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
    }

    @Override
    public void setData(EnterpriseResponse.EciDetailMGBean.OriginalNameBean originalName) {
        super.setData(originalName);

        // ListUtils.isNull guards the bind, so a null item sets no text.
        if (!ListUtils.isNull(originalName)) {
            titleView.setText(originalName.getName());
        }
    }
}
