/* Stand-in for the NIM UI kit (not served on Maven Central): an avatar view. */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

public class HeadImageView extends AppCompatImageView {
    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The account's avatar from its IM profile. */
    public void loadBuddyAvatar(String account) {
        Object avatar = NIMClient.getService(UserService.class).getUserInfo(account, UserInfoFieldEnum.AVATAR);
        Glide.with(this).load(avatar == null ? null : avatar.toString()).into(this);
    }

    /** The stand-in's groups carry no icon: the view is left blank. */
    public void loadTeamIconByTeam(Team team) {
        setImageDrawable(null);
    }
}
