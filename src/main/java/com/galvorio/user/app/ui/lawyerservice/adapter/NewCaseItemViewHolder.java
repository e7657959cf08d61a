/*
 * Shows one case search result in a list row: title, court name, case number and judge date, with
 * the extra court_view always hidden.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseCompanyRes;
import com.galvorio.user.app.utils.ListUtils;

public class NewCaseItemViewHolder extends BaseViewHolder<CaseCompanyRes> {
    private Activity activity;
    private TextView titleView;
    private TextView caseNoView;
    private TextView courtView;
    private TextView dateView;
    private TextView hiddenView;

    public NewCaseItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_retrieval);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        caseNoView = $(R.id.case_no);
        courtView = $(R.id.court);
        dateView = $(R.id.date);
        hiddenView = $(R.id.court_view);
    }

    @Override
    public void setData(CaseCompanyRes item) {
        super.setData(item);
        // Hidden before the empty check, so the view stays gone even when the item is empty.
        hiddenView.setVisibility(View.GONE);
        // For an empty item the four text views are left unchanged and keep whatever a previous
        // item put in them.
        if (!ListUtils.isEmpty(item)) {
            titleView.setText(item.getCaseTitle());
            courtView.setText(item.getCourtName());
            caseNoView.setText(item.getCaseNo());
            dateView.setText(item.getJudgeDate());
        }
    }
}
