/*
 * Shows one case-retrieval result, reading every field from the record's source part and marking
 * the search keyword in the title through HTML font colouring. The keyword is set only in the
 * constructor, so each holder highlights the term it was created with.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.SourceBean;

/**
 * One judgement document: title with the keyword in red, court, case number and judge date.
 */
public class CaseRetrievalItemViewHolder extends BaseViewHolder<CaseListBean> {
    private TextView titleText, courtText, caseNoText, dateText;
    private String keyword;

    public CaseRetrievalItemViewHolder(ViewGroup parent, Activity activity, String keyword) {
        super(parent, R.layout.item_case_retrieval);
        this.keyword = keyword;
        titleText = (TextView) $(R.id.title);
        courtText = (TextView) $(R.id.court);
        caseNoText = (TextView) $(R.id.caseNo);
        dateText = (TextView) $(R.id.date);
    }

    @Override
    public void setData(CaseListBean data) {
        super.setData(data);
        // A null record, or one without a source, returns early and leaves the views showing
        // whatever this recycled holder last bound.
        SourceBean source = data == null ? null : data.get_source();
        if (source == null) {
            return;
        }
        String title = TextUtils.isEmpty(source.getTitle()) ? "" : source.getTitle();
        // String.replace is literal and case-sensitive and marks every occurrence, so for keyword
        // 合同 the title 合同纠纷 becomes "<font color='#ED4033'>合同</font>纠纷", and Html.fromHtml renders
        // that part red.
        if (!TextUtils.isEmpty(keyword)) {
            title = title.replace(keyword, "<font color='#ED4033'>" + keyword + "</font>");
        }
        titleText.setText(Html.fromHtml(title));
        courtText.setText(source.getCourt_name());
        caseNoText.setText(source.getCase_no());
        dateText.setText(source.getJudge_date());
    }
}
