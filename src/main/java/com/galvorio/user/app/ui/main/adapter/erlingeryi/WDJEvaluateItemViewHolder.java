/*
 * Binds one lawyer evaluation into item_recent_evaluate_lawyer. setData loads the avatar with a
 * default lawyer placeholder and writes the formatted rank and lawyer name. It also writes a line
 * with the masked reviewer nickname, service subtype and time, and sets the rating bar. The
 * comment text and label tags are shown only when present. Tapping the avatar opens the lawyer
 * detail screen for signed-in users and the login screen otherwise, and the consult button opens
 * the publish-consult flow for that lawyer.
 */
package com.galvorio.user.app.ui.main.adapter.erlingeryi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WDJEvaluateItemViewHolder extends BaseViewHolder<ConsultEvaluateBean> {

    private Activity activity;
    private CircleImageView avatarView;
    private AppCompatRatingBar ratingBar;
    private TextView scoreAndNameView;
    private TextView contentView;
    private TagFlowLayout tagLayout;
    private RTextView consultButton;
    private TextView timeView;

    public WDJEvaluateItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_recent_evaluate_lawyer);
        this.activity = activity;
        avatarView = $(R.id.avatar);
        ratingBar = $(R.id.ratBar);
        scoreAndNameView = $(R.id.scoreAndName);
        contentView = $(R.id.content);
        // The tag flow id comes from the uikit module's R class rather than the app's.
        tagLayout = $(com.netease.nim.uikit.R.id.tagFlow);
        consultButton = $(R.id.consultBtn);
        timeView = $(R.id.time);
    }

    @Override
    public void setData(ConsultEvaluateBean item) {
        super.setData(item);
        if (null != item) {
            ImageLoader2.displayImageWithPlaceholder(avatarView.getContext(), item.getAvatar(), avatarView,
                    R.drawable.icon_default_lawyer);
            // The rank is formatted by MoneyUtil.formatRank and separated from the name by a
            // space. nullToEmpty keeps a missing name from appearing as text before the fixed
            // lawyer suffix.
            scoreAndNameView.setText(MoneyUtil.formatRank(item.getRankGrade()) + " "
                    + StringUtils.nullToEmpty(item.getUserName()) + " 律师");
            // mask the nickname after its first three characters
            String name = item.getNickName();
            // Only names longer than three characters are cut, so "abcdef" becomes "abc***". Names
            // of three or fewer characters are shown whole.
            if(!StringUtils.isEmpty(name)&&name.length()>3){
                name=name.substring(0,3)+"***";
            }
            timeView.setText("来自用户" +name+"  "+ item.getLawyerServiceSubTypeDesc()
                    + "  " + item.getTimeCreate());
            // The rating bar receives the same rank grade that the text shows, so the stars and
            // the number agree.
            ratingBar.setRating(item.getRankGrade());
            // TextUtils.isEmpty treats both null and "" as empty, and either one hides the comment
            // view. Otherwise the text is set and the view is made visible again, because a reused
            // row may have been hidden.
            if (TextUtils.isEmpty(item.getRankContent())) {
                contentView.setVisibility(View.GONE);
            } else {
                contentView.setText(item.getRankContent());
                contentView.setVisibility(View.VISIBLE);
            }
            // The labels are hidden when the list is empty. Otherwise a new TagAdapter is built on
            // each bind and inflates tabflow_wdj_eva once per label, and visibility is restored
            // for reused rows.
            if (ListUtils.isEmpty(item.getRankLabel())) {
                tagLayout.setVisibility(View.GONE);
            } else {
                tagLayout.setAdapter(new TagAdapter<String>(item.getRankLabel()) {

                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) LayoutInflater.from(activity)
                                .inflate(R.layout.tabflow_wdj_eva, tagLayout, false);
                        tv.setText(o);
                        return tv;
                    }
                });
                tagLayout.setVisibility(View.VISIBLE);
            }
            // Login is checked when the avatar is tapped, not when the row is bound, so signing in
            // after the list loads takes effect on the next tap.
            avatarView.setOnClickListener(v -> {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    // The detail screen gets the lawyer name, a fixed source label under
                    // lawyerType, the lawyer id as a string, and both isAuthen and isSettleStatus
                    // set to true.
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerName", item.getLawyerName());
                    bundle.putString("lawyerType", "最新评价列表");
                    bundle.putString("lawyerId", "" + item.getLawyerUserId());
                    bundle.putBoolean("isAuthen", true);
                    bundle.putBoolean("isSettleStatus", true);
                    Intent intent = new Intent(activity, LawyerMatchDetailActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
            });
            // Passes the lawyer id, turned into a string by concatenation, and the lawyer's user
            // name, in the same way as the answer row does.
            consultButton.setOnClickListener(v -> {
                AppHelper.openPublishConsult(activity, "" + item.getLawyerUserId(), item.getUserName());
            });
        }
    }
}
