/* Stand-in for the NIM UI kit (not served on Maven Central): names of chat sessions. */
package com.netease.nim.uikit.business.uinfo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

public class UserInfoHelper {
    /** The user's or group's name, else its id. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
            return team == null ? id : team.getName();
        }
        Object name = NIMClient.getService(UserService.class).getUserInfo(id, UserInfoFieldEnum.Name);
        return name == null ? id : name.toString();
    }
}
