/*
 * Fills a compact case row with the judge date, case title and court name of one CaseCompanyRes.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseCompanyRes;

public class NewCaseV2ItemViewHolder extends BaseViewHolder<CaseCompanyRes> {
    private Activity activity;
    private TextView titleView;
    private TextView timeView;
    private TextView courtNameView;

    public NewCaseV2ItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_new_lay_);
        this.activity = activity;
        timeView = $(R.id.time);
        titleView = $(R.id.title);
        courtNameView = $(R.id.courtName);
    }

    @Override
    public void setData(CaseCompanyRes item) {
        super.setData(item);
        // For a null item nothing is set, so a recycled row keeps the texts of its previous item.
        if (item != null) {
            timeView.setText(item.getJudgeDate());
            titleView.setText(item.getCaseTitle());
            courtNameView.setText(item.getCourtName());
        }
    }
}
