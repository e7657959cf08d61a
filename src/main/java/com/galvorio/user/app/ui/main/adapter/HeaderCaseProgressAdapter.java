/*
 * Shows case progress records in a state-aware RecyclerView adapter, where each CaseDetailBean
 * fills one row with its track date, description, creditor name and debtor name. In the empty
 * state the adapter inflates header_go_case_manager, and bindEmptyViewData wires its
 * ll_go_case_manager button to open ExperienceCaseActivity. The adapter supplies no error view and
 * no loading view.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.main.activity.ExperienceCaseActivity;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.adapter.HelperStateRecyclerViewAdapter;

public class HeaderCaseProgressAdapter extends HelperStateRecyclerViewAdapter<CaseDetailBean> {

    private Context context;
    /**
     * These four fields hold the views of whichever row was bound last; HelperBindData reassigns
     * all of them at the start of every call before writing to them.
     */
    private TextView trackDateView;
    private TextView trackDescView;
    private TextView creditorNameView;
    private TextView debtorNameView;

    public HeaderCaseProgressAdapter(Context context) {
        super(context, R.layout.header_item_case_progress_layout);
        this.context = context;
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, CaseDetailBean caseDetailBean) {
        trackDateView = helper.getView(R.id.trackDate);
        trackDescView = helper.getView(R.id.trackDesc);
        creditorNameView = helper.getView(R.id.creditorName);
        debtorNameView = helper.getView(R.id.debtorName);
        // When ListUtils.isNull reports the bean as absent, nothing is written, so the row keeps
        // the texts it showed before.
        if (!ListUtils.isNull(caseDetailBean)) {
            // Track dates arrive as yyyyMMdd and are redisplayed as yyyy-MM-dd; an empty value
            // skips parsing and shows 未知 instead.
            trackDateView.setText(TextUtils.isEmpty(caseDetailBean.getTrackDate()) ? "未知" :
                    DateUtils.formatDate(DateUtils.parseDate(caseDetailBean.getTrackDate(), "yyyyMMdd"), "yyyy-MM-dd"));
            trackDescView.setText(caseDetailBean.getTrackDesc());
            creditorNameView.setText(caseDetailBean.getCreditorName());
            debtorNameView.setText(caseDetailBean.getDebtorName());
        }

    }

    @Override
    public View getEmptyView(ViewGroup parent) {
      return mLInflater.inflate(R.layout.header_go_case_manager, parent, false);
    }

    @Override
    public View getErrorView(ViewGroup parent) {
        // Returning null means this adapter provides no view for the error state; getLoadingView
        // does the same for the loading state.
        return null;
    }


    @Override
    public View getLoadingView(ViewGroup parent) {
        return null;
    }

    @Override
    public void bindEmptyViewData(HelperRecyclerViewHolder helper) {
        super.bindEmptyViewData(helper);
        // The click listener is attached each time the empty view is bound, and it starts
        // ExperienceCaseActivity from the Context given to the constructor.
        helper.getView(R.id.ll_go_case_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExperienceCaseActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
