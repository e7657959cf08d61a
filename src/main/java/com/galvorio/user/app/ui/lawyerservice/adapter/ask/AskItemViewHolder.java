/*
 * Row holder for a question. For a non-null item it fills the service description and publish
 * time. When a latest answer exists, it also shows the answering lawyer's avatar, name and text,
 * the answer count and a flow of responder avatars; otherwise that lower block is hidden.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.ask;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.widget.view.FlowLayout;

public class AskItemViewHolder extends BaseViewHolder<AskRepsEntity> {

    private TextView lawyerNameView;
    private CircleImageView avatarView;
    private TextView titleView;
    private TextView descView;
    private TextView countDescView;
    private TextView timeView;
    private FlowLayout imageFlowLayout;
    private RRelativeLayout answerLayout;
    private Activity activity;

    public AskItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_ask_);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        lawyerNameView = $(R.id.lawyerName);
        avatarView = $(R.id.avatar);
        countDescView = $(R.id.countDesc);
        imageFlowLayout = $(R.id.imageFlow);

        titleView = $(R.id.title);
        descView = $(R.id.desc);
        timeView = $(R.id.time);
        answerLayout = $(R.id.rlAns);

    }

    @Override
    public void setData(AskRepsEntity mData) {
        super.setData(mData);

        if (!ListUtils.isNull(mData)) {
            titleView.setText(mData.getServiceDesc());
            timeView.setText(mData.getPublishTime());
        // The latest answer decides the whole lower block, so answerLayout and countDescView are
        // shown or hidden together.
        if (!ListUtils.isNull(mData.getLatestAnswer())) {
                answerLayout.setVisibility(View.VISIBLE);
                countDescView.setVisibility(View.VISIBLE);
                // The avatar loads through ImageLoader2 with icon_default_lawyer as the default
                // drawable.
                ImageLoader2.loadImage(avatarView.getContext(), mData.getLatestAnswer().getAvatar(), avatarView, R.drawable.icon_default_lawyer);
                lawyerNameView.setText(mData.getLatestAnswer().getLawyerName());
                descView.setText(mData.getLatestAnswer().getAnswerContent());
                // For example, applyNum 3 gives "已有3人回答".
                countDescView.setText("已有" + mData.getApplyNum() + "人回答");
                // Old child views are removed before setUrls gets this question's avatar list.
                imageFlowLayout.removeAllViews();
                imageFlowLayout.setUrls(mData.getApplyAvatarList());
            } else {
                answerLayout.setVisibility(View.GONE);
                countDescView.setVisibility(View.GONE);
                // Also cleared here, so a recycled row keeps no avatars from an earlier question.
                imageFlowLayout.removeAllViews();
            }
        }

    }
}
