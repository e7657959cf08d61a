/*
 * Shows one shareholder's name and stock type in two text views found once at construction. A null
 * bean skips both updates, so a reused view keeps the previous shareholder's text.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnersBean;

/**
 * One shareholder of a credit report: name and kind.
 */
public class GudongItemViewHolder extends BaseViewHolder<PartnersBean> {
    private TextView nameText, typeText;

    public GudongItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_gudong_layout);
        nameText = (TextView) $(R.id.partnersName);
        typeText = (TextView) $(R.id.stockType);
    }

    @Override
    public void setData(PartnersBean data) {
        super.setData(data);
        if (data != null) {
            nameText.setText(data.getStockName());
            typeText.setText(data.getStockType());
        }
    }
}
