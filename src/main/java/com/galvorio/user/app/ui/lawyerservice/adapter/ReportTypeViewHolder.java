/*
 * Shows a report type's name in a list row, blue when the type is checked and dark grey otherwise,
 * with its count filled in but hidden.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.MyReportTypeBean;

public class ReportTypeViewHolder extends BaseViewHolder<MyReportTypeBean> {
    private Activity activity;
    private TextView typeNameView;
    private TextView countView;

    public ReportTypeViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_report_type_layout);
        this.activity = activity;
        typeNameView = $(R.id.typeName);
        countView = $(R.id.count);
    }

    @Override
    public void setData(MyReportTypeBean item) {
        super.setData(item);
        if (item != null) {
            typeNameView.setText(item.getTypeName());
            countView.setText(item.getCount() + "");
            // INVISIBLE rather than GONE, so the count text is set but still takes up its space in
            // the layout.
            countView.setVisibility(View.INVISIBLE);
            // Both colours are set explicitly, so a recycled row always reflects the current
            // item's checked flag.
            if (item.isCheck()) {
                typeNameView.setTextColor(Color.parseColor("#0265D9"));
            } else {
                typeNameView.setTextColor(Color.parseColor("#242A32"));
            }
        }
    }
}
