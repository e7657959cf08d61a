/*
 * View holder that binds one answer to item_wdj_answer. The constructor caches the views, and
 * setData fills in the question description, the asker's province and time, the lawyer's avatar
 * and name, and the answer text. The consult button opens the publish-consult flow for the
 * answering lawyer through AppHelper.
 */
package com.galvorio.user.app.ui.main.adapter.erlingeryi;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.erlingeryi.WendajiaAnswerBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ImageLoader2;

public class WDJAnswerAdapter extends BaseViewHolder<WendajiaAnswerBean> {
    private Activity activity;
    private TextView titleView;
    private TextView userAndTimeView;
    private CircleImageView avatarView;
    private TextView lawyerNameView;
    private TextView answerView;
    private RTextView consultButton;

    public WDJAnswerAdapter(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_wdj_answer);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        userAndTimeView = $(R.id.userAndTime);
        avatarView = $(R.id.ivImage);
        lawyerNameView = $(R.id.tvLawyerName);
        answerView = $(R.id.tvAns);
        consultButton = $(R.id.consultRtv);
    }

    @Override
    public void setData(WendajiaAnswerBean item) {
        super.setData(item);
        if (null != item) {
            titleView.setText(item.getServiceDesc());
            // nullToEmpty keeps a missing province from appearing as text in this line. The line
            // joins a fixed prefix, the province, a fixed suffix, two spaces and the creation
            // time.
            userAndTimeView.setText("来自" + StringUtils.nullToEmpty(item.getProvince()) + "的用户  " + item.getTimeCreate());
            ImageLoader2.displayImage(avatarView.getContext(), item.getAvatar(), avatarView);
            lawyerNameView.setText(item.getUserName() + " 律师");
            answerView.setText(item.getAnswerContent());
            // The listener is replaced on every bind, so the captured item is the one currently
            // shown. The lawyer id is turned into a string and passed to openPublishConsult
            // together with the lawyer's display name.
            consultButton.setOnClickListener(v->{
                AppHelper.openPublishConsult(activity, item.getLawyerUserId().toString(), item.getUserName());
            });
        }

    }
}
