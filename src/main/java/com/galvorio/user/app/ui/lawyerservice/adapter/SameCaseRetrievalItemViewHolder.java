/*
 * Binds one CaseListBean search hit into a case row by reading its nested SourceBean; the hit's
 * own id, score and highlight are not displayed.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.SourceBean;

/**
 * One similar case: title, court, case number and judge date.
 */
public class SameCaseRetrievalItemViewHolder extends BaseViewHolder<CaseListBean> {
    private TextView titleText, courtText, caseNoText, dateText;

    public SameCaseRetrievalItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_retrieval);
        titleText = (TextView) $(R.id.title);
        courtText = (TextView) $(R.id.court);
        caseNoText = (TextView) $(R.id.caseNo);
        dateText = (TextView) $(R.id.date);
    }

    @Override
    public void setData(CaseListBean data) {
        super.setData(data);
        // A null hit, or a hit without a source, leaves all four views unchanged; only a present
        // source fills them.
        SourceBean source = data == null ? null : data.get_source();
        if (source != null) {
            titleText.setText(source.getTitle());
            courtText.setText(source.getCourt_name());
            // Case number and judge date are shown exactly as the source stores them; no
            // formatting happens here.
            caseNoText.setText(source.getCase_no());
            dateText.setText(source.getJudge_date());
        }
    }
}
