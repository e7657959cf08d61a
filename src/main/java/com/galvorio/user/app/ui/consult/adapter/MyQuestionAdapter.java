/*
 * Binds a list of consultation questions to the item_multians_answer layout through
 * BaseQuickAdapter, using a holder whose fields ButterKnife fills. For each item, convert shows
 * the publish time and description. The applicant count and avatar flow appear only when the
 * avatar list is non-empty, and the latest answer block only when one exists. The display rules
 * match those of MultyAnswerItemViewHolder under a different adapter library.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.FlowLayout;

import java.util.List;

public class MyQuestionAdapter extends BaseQuickAdapter<ConsultAnyuanParentBean.ConsultAnyuanBean, MyQuestionAdapter.MultiansAnswerViewHolder> {

    /**
     * Every row inflates item_multians_answer.
     */
    public MyQuestionAdapter(@Nullable List<ConsultAnyuanParentBean.ConsultAnyuanBean> data) {
        super(R.layout.item_multians_answer, data);
    }

    @Override
    protected void convert(@NonNull MultiansAnswerViewHolder helper, ConsultAnyuanParentBean.ConsultAnyuanBean item) {
        helper.tvTime.setText(item.getPublishTime());
        helper.tvContent.setText(item.getServiceDesc());

        // Visibility is set on both branches and old avatars are removed before setUrls, because
        // holders are reused; an applyNum of 2 reads 有2位律师回答.
        if (!ListUtils.isEmpty(item.getApplyAvatarList())) {
            helper.applyNum.setVisibility(View.VISIBLE);
            helper.applyNum.setText("有" + item.getApplyNum() + "位律师回答");
            helper.imageFlow.removeAllViews();
            helper.imageFlow.setUrls(item.getApplyAvatarList());
            helper.imageFlow.setVisibility(View.VISIBLE);
        } else {
            helper.applyNum.setVisibility(View.GONE);
            helper.imageFlow.removeAllViews();
            helper.imageFlow.setVisibility(View.GONE);
        }
        // A missing latest answer hides the block instead of keeping another row's text.
        if (item.getLatestAnswer() != null) {
            helper.rlAns.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(mContext, item.getLatestAnswer().getAvatar(), helper.ivImage);
            helper.tvLawyerName.setText(item.getLatestAnswer().getLawyerName());
            helper.tvAns.setText(item.getLatestAnswer().getAnswerContent());
        } else {
            helper.rlAns.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are package-private so the binding class can assign them.
     */
    static class MultiansAnswerViewHolder extends BaseViewHolder {
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivImage)
        RoundedImageView ivImage;
        @BindView(R.id.tvLawyerName)
        TextView tvLawyerName;
        @BindView(R.id.tvAns)
        TextView tvAns;
        @BindView(R.id.rlAns)
        RRelativeLayout rlAns;
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.imageFlow)
        FlowLayout imageFlow;
        @BindView(R.id.tvTime)
        TextView tvTime;

        /**
         * ButterKnife.bind runs here, so every field is set before convert uses the holder.
         */
        MultiansAnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
