/*
 * Renders one sort option in the judicial sorting menu with its name. When the bean is flagged as
 * checked, the row shows a tinted background, accent text color and a check icon; otherwise it
 * shows a plain background and hides the icon.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.judicial;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialPaixuBean;

public class JudicialPaixuViewHolder extends BaseViewHolder<JudicialPaixuBean> {
    private RelativeLayout itemLayout;
    private TextView sortText;
    private ImageView checkIcon;
    private Activity activity;

    public JudicialPaixuViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_judicial_paixu);
        this.activity = activity;
        itemLayout = $(R.id.rl_item);
        sortText = $(R.id.paixu);
        checkIcon = $(R.id.isCheckIv);
    }


    @Override
    public void setData(JudicialPaixuBean data) {
        super.setData(data);
        sortText.setText(data.getName());

        // Both branches set all three visual properties, so a recycled row never keeps another
        // option's selected look.
        if (data.isCheck()) {
            itemLayout.setBackgroundColor(Color.parseColor("#F8FAFC"));
            checkIcon.setVisibility(View.VISIBLE);
            sortText.setTextColor(Color.parseColor("#0265D9"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // INVISIBLE instead of GONE keeps the icon's layout space reserved in unchecked rows.
            checkIcon.setVisibility(View.INVISIBLE);
            sortText.setTextColor(Color.parseColor("#2C3643"));
        }
    }
}
