/* Stand-in for the NIM UI kit (not served on Maven Central): names of group members. */
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class TeamHelper {
    /** A member is shown by the name of the user (the stand-in has no names within a group). */
    public static String getTeamMemberDisplayName(String tid, String account) {
        return UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P);
    }
}
