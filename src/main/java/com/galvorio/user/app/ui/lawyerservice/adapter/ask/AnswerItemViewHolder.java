/*
 * Row holder for an answer entry. setData copies the service description, answer content and
 * creation time into three text views and toggles a status block. initViews looks up the views
 * once from the item_answer_ layout.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.ask;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
import com.galvorio.user.app.utils.ListUtils;

public class AnswerItemViewHolder extends BaseViewHolder<AnswerRepsEntity> {

    private TextView titleView;
    private TextView descView;
    private TextView timeView;
    private RLinearLayout statusLayout;

    private Activity activity;

    public AnswerItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_answer_);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        statusLayout = $(R.id.rll_status);
        titleView = $(R.id.title);
        descView = $(R.id.desc);
        timeView = $(R.id.time);

    }

    @Override
    public void setData(AnswerRepsEntity mData) {
        super.setData(mData);

        if (!ListUtils.isNull(mData)) {
            titleView.setText(mData.getServiceDesc());
            descView.setText(mData.getAnswerContent());
            timeView.setText(mData.getTimeCreated());
            // Only status 1 shows statusLayout; every other value hides it, which also resets a
            // recycled row that showed it before.
            if (mData.getStatus() == 1) {
                statusLayout.setVisibility(View.VISIBLE);
            } else {
                statusLayout.setVisibility(View.GONE);
            }
        }

    }
}
