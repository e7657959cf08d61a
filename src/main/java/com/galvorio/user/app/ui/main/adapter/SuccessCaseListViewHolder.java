/*
 * Fills a success case row with the case title and a line built from getCaseReturn, reading
 * "recovered losses of N ten-thousand yuan".
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.utils.ListUtils;

public class SuccessCaseListViewHolder extends BaseViewHolder<SuccessCaseBean> {
    private TextView titleView;
    private TextView  descView;
    private Activity activity;

    public SuccessCaseListViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_galvorio_home_success_case);
        this.activity  = activity;
        this.titleView = (TextView) $(R.id.title);
        this.descView  = (TextView) $(R.id.desc);

    }

    @Override
    public void setData(SuccessCaseBean data) {
        super.setData(data);
        // When ListUtils treats data as null, nothing is set, so the row keeps whatever texts it
        // already had.
        if (!ListUtils.isNull(data)){
            titleView.setText(data.getTitle());
            // The amount is concatenated as is, so a return of 12 displays as 挽回损失12万元.
            descView.setText("挽回损失"+data.getCaseReturn()+"万元");
        }
    }
}
