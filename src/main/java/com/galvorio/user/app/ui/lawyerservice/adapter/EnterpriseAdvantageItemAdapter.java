/*
 * Shows one court row: the court name and its total count. The count is wrapped in full-width
 * parentheses, so a total of 12 shows as "（12）". A null bean leaves the views unchanged.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.court.CourtResponse;

public class EnterpriseAdvantageItemAdapter extends BaseViewHolder<CourtResponse.CourtListBean> {
    private Activity activity;
    private TextView courtText, numberText;

    public EnterpriseAdvantageItemAdapter(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_enterprise_advantage_child);
        this.activity = activity;
        courtText = (TextView) $(R.id.court);
        numberText = (TextView) $(R.id.number);
    }

    @Override
    public void setData(CourtResponse.CourtListBean bean) {
        super.setData(bean);
        if (bean != null) {
            courtText.setText(bean.getCourtName());
            numberText.setText("（" + bean.getTotal() + "）");
        }
    }
}
