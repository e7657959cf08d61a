/*
 * Shows one consultation question in the item_multians_answer layout: its publish time, its
 * description, the avatars and count of lawyers who applied, and the latest answer if there is
 * one. initViews looks up the views once. setData then shows or hides the applicants block and the
 * answer block on every bind, so a reused holder drops the previous row's state.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.FlowLayout;

public class MultyAnswerItemViewHolder extends BaseViewHolder<ConsultAnyuanParentBean.ConsultAnyuanBean> {

    private TextView contentView;
    private RoundedImageView avatarView;
    private TextView lawyerNameView;
    private TextView answerView;
    private RRelativeLayout answerLayout;
    private TextView timeView;
    private TextView applyNumView;
    private FlowLayout imageFlow;
    private Context context;

    public MultyAnswerItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_multians_answer);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        contentView = $(R.id.tvContent);
        avatarView = $(R.id.ivImage);
        lawyerNameView = $(R.id.tvLawyerName);
        answerView = $(R.id.tvAns);
        answerLayout = $(R.id.rlAns);
        applyNumView = $(R.id.applyNum);
        imageFlow = $(R.id.imageFlow);
        timeView = $(R.id.tvTime);
    }

    @Override
    public void setData(ConsultAnyuanParentBean.ConsultAnyuanBean data) {
        super.setData(data);
        if (data == null) return;
        timeView.setText(data.getPublishTime());
        contentView.setText(data.getServiceDesc());
        // The block is shown only when the avatar list has entries, while the count text comes
        // from applyNum; an applyNum of 3 reads 有3位律师回答.
        if (!ListUtils.isEmpty(data.getApplyAvatarList())) {
            applyNumView.setVisibility(View.VISIBLE);
            applyNumView.setText("有" + data.getApplyNum() + "位律师回答");
            // Old avatars are removed before setUrls, so a reused row does not keep the previous
            // question's images.
            imageFlow.removeAllViews();
            imageFlow.setUrls(data.getApplyAvatarList());
            imageFlow.setVisibility(View.VISIBLE);
        } else {
            applyNumView.setVisibility(View.GONE);
            imageFlow.removeAllViews();
            imageFlow.setVisibility(View.GONE);
        }
        // A null latest answer hides the whole answer area rather than leaving old text in it.
        if (data.getLatestAnswer() != null) {
            answerLayout.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(getContext(), data.getLatestAnswer().getAvatar(), avatarView);
            lawyerNameView.setText(data.getLatestAnswer().getLawyerName());
            answerView.setText(data.getLatestAnswer().getAnswerContent());
        } else {
            answerLayout.setVisibility(View.GONE);
        }
    }
}
