/*
 * Shows one retrieval history entry, which may be either a law or a case. It reads the title and
 * two detail lines from the item's _source and picks the fields by the item's class.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawListBean;
import com.galvorio.user.app.utils.ListUtils;

public class RetrievalHistoryItemViewHolder extends BaseViewHolder<Object> {
    private Activity activity;
    private TextView titleView;
    private TextView agencyView;
    private TextView dateView;

    public RetrievalHistoryItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_history_retrieval);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        agencyView = $(R.id.t1);
        dateView = $(R.id.t2);
    }

    @Override
    public void setData(Object item) {
        super.setData(item);
        // An empty item, or one that is neither a LawListBean nor a CaseListBean, leaves the three
        // text views as they were.
        if (!ListUtils.isEmpty(item)) {
            if (item instanceof LawListBean) {
                titleView.setText(((LawListBean) item).get_source().getTitle());
                agencyView.setText(((LawListBean) item).get_source().getAgency());
                // Laws show the issuing agency, with the implementation date followed by "实施"
                // ("takes effect").
                dateView.setText(((LawListBean) item).get_source().getImplement_date() + "实施");
            } else if (item instanceof CaseListBean) {
                // Cases put the case number in the agency slot and the judge date in the date
                // slot, with no suffix.
                titleView.setText(((CaseListBean) item).get_source().getTitle());
                agencyView.setText(((CaseListBean) item).get_source().getCase_no());
                dateView.setText(((CaseListBean) item).get_source().getJudge_date());
            }
        }
    }
}
