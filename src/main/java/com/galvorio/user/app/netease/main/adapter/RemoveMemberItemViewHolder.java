/*
 * Binds one team member to a removal-selection row that shows the member's avatar, team display
 * name and a checkbox. Each checkbox change is logged and reported through RemoveMembersCallBack
 * together with the bound member. Tapping anywhere on the row flips the checkbox, so that reaches
 * the callback by the same path.
 */
package com.galvorio.user.app.netease.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ListUtils;

public class RemoveMemberItemViewHolder extends BaseViewHolder<TeamMember> {
    private Activity activity;
    private CheckBox checkBox;
    private TextView nameTextView;
    private HeadImageView headImageView;
    private LinearLayout member_layout;
    /**
     * Receives every check change; it is called without a null check, so a callback has to be
     * supplied.
     */
    private RemoveMembersCallBack removeMembersCallBack;

    public interface RemoveMembersCallBack {
        /**
         * isRemove carries the new checked state: true when the member was just selected for
         * removal, false when deselected.
         */
        void onRemoveMemberItem(boolean isRemove, TeamMember bean);
    }

    public RemoveMemberItemViewHolder(ViewGroup viewGroup, Activity activity, RemoveMembersCallBack removeMembersCallBack) {
        super(viewGroup, R.layout.item_remove_member_layout);
        this.activity = activity;
        this.removeMembersCallBack = removeMembersCallBack;
        checkBox = $(R.id.checkbox);
        headImageView = $(R.id.imageViewHeader);
        nameTextView = $(R.id.textViewName);
        member_layout = $(R.id.member_layout);
    }

    @Override
    public void setData(final TeamMember data) {
        super.setData(data);
        if (ListUtils.isNull(data)) return;
        headImageView.loadBuddyAvatar(data.getAccount());
        nameTextView.setText(TeamHelper.getTeamMemberDisplayName(data.getTid(), data.getAccount()));
        // The listener is replaced on each bind, so a recycled row reports the member it currently
        // shows.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                LogUtil.log(data.getAccount()+"  "+TeamHelper.getTeamMemberDisplayName(data.getTid(), data.getAccount()));
                removeMembersCallBack.onRemoveMemberItem(b, data);
            }
        });
    member_layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Changing the checked state here fires the listener above, so row taps and checkbox
            // taps are reported the same way.
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }
        }
    });

    }

}
