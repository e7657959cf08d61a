/*
 * Binds one claims-dynamic entry into item_claims_dynamic, setting its title and creation date.
 * The two views are looked up once in the constructor and reused on every setData.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;

/**
 * One claims dynamic: its title and time.
 */
public class ClaimsDynamicItemViewHolder extends BaseViewHolder<ClaimsDynamicBean> {
    private final TextView titleView;
    private final TextView timeView;

    public ClaimsDynamicItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_claims_dynamic);
        titleView = $(R.id.title);
        timeView = $(R.id.time);
    }

    @Override
    public void setData(ClaimsDynamicBean data) {
        super.setData(data);
        // Both views are overwritten on every bind, so a recycled row keeps no text from its
        // earlier item.
        titleView.setText(data.getTitle());
        timeView.setText(data.getCreateDate());
    }
}
