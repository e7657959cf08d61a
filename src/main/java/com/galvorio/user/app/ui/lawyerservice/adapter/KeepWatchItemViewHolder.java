/*
 * Shows one GuardianInterestsBean as five text fields; the views are looked up once in the
 * constructor, and each bind changes only their text.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.GuardianInterestsBean;

/**
 * One claims service card: title, slogan, two tags and the button text.
 */
public class KeepWatchItemViewHolder extends BaseViewHolder<GuardianInterestsBean> {
    private TextView titleText, descText, tag1Text, tag2Text, btnText;

    public KeepWatchItemViewHolder(ViewGroup parent, Context context) {
        // The layout must contain TextViews with the ids title, desc, tag1, tag2 and btn, or the
        // casts below fail.
        super(parent, R.layout.item_keep_watch);
        titleText = (TextView) $(R.id.title);
        descText = (TextView) $(R.id.desc);
        tag1Text = (TextView) $(R.id.tag1);
        tag2Text = (TextView) $(R.id.tag2);
        btnText = (TextView) $(R.id.btn);
    }

    @Override
    public void setData(GuardianInterestsBean data) {
        super.setData(data);
        // A null bean leaves all five views as they were, keeping whatever text they last held.
        if (data != null) {
            titleText.setText(data.getTitle());
            descText.setText(data.getDesc());
            tag1Text.setText(data.getTag1());
            tag2Text.setText(data.getTag2());
            btnText.setText(data.getBtnStr());
        }
    }
}
