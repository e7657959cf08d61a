/*
 * Binds one review row and switches its appeal link on the review's appeal flag at each bind. An
 * unappealed review gets a click handler that reads the current data position. An appealed one has
 * its handler and clickability removed, which matters because holders are recycled between the two
 * states.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.other.ConsultEvaluateBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ImageLoader2;

/**
 * One client review of a lawyer; the appeal link hands the review to the listener until it is appealed.
 */
public class EvaluateItemViewHolder extends BaseViewHolder<ConsultEvaluateBean> {
    private ImageView avatarView;
    private TextView nameText, gradeText, contentText, timeText, typeText, appealText;
    private EvaluateAppealListener listener;

    public interface EvaluateAppealListener {
        void onAppealClick(int position, ConsultEvaluateBean evaluateBean);
    }

    public EvaluateItemViewHolder(ViewGroup parent, Activity activity, EvaluateAppealListener listener) {
        super(parent, R.layout.item_lawyer_evaluate);
        this.listener = listener;
        avatarView = (ImageView) $(R.id.avatar);
        nameText = (TextView) $(R.id.name);
        gradeText = (TextView) $(R.id.grade);
        contentText = (TextView) $(R.id.content);
        timeText = (TextView) $(R.id.time);
        typeText = (TextView) $(R.id.type);
        appealText = (TextView) $(R.id.appeal);
    }

    @Override
    public void setData(ConsultEvaluateBean data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        ImageLoader2.loadImage(getContext(), data.getAvatar(), avatarView, R.drawable.icon_default_lawyer);
        // Falls back to the user name when the nickname is null or empty.
        nameText.setText(TextUtils.isEmpty(data.getNickName()) ? data.getUserName() : data.getNickName());
        // The grade is followed by 分, so a grade of 5 shows 5分.
        gradeText.setText(data.getRankGrade() + "分");
        contentText.setText(data.getRankContent());
        timeText.setText(data.getRankTime());
        typeText.setText(data.getLawyerServiceSubTypeDesc());
        // Only the exact string "1" counts as appealed. Null or any other value leaves the link
        // active.
        boolean appealed = "1".equals(data.getIsAppael());
        appealText.setText(appealed ? R.string.str_appealed : R.string.str_appeal);
        // Passing null clears any handler set by a previous bind. setOnClickListener(null) does
        // not reset clickability, which is why setClickable follows.
        appealText.setOnClickListener(appealed ? null : v -> {
            if (listener != null) {
                listener.onAppealClick(getDataPosition(), data);
            }
        });
        appealText.setClickable(!appealed);
    }
}
