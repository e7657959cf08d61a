/*
 * Copies three fields of a detail response, unformatted, into text views that the constructor
 * finds once; each bind overwrites all three, so a recycled row never keeps old text.
 */
package com.galvorio.user.app.ui.main.adapter.anyuan;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanDetailReps;

/**
 * One case chance (a lawsuit lead): the company, the case reason and the publish date.
 */
public class AnyuanSusongViewHolder extends BaseViewHolder<AnyuanDetailReps> {
    private final TextView companyView;
    private final TextView reasonView;
    private final TextView timeView;

    public AnyuanSusongViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_anyuan_susong);
        companyView = $(R.id.companyName);
        reasonView = $(R.id.caseReason);
        timeView = $(R.id.time);
    }

    @Override
    public void setData(AnyuanDetailReps data) {
        super.setData(data);
        companyView.setText(data.getCompanyName());
        reasonView.setText(data.getCaseReason());
        // The publish date is shown as the string the response holds; no date parsing happens
        // here.
        timeView.setText(data.getPublishDate());
    }
}
