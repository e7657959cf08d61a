/* Stand-in for the NIM UI kit (not served on Maven Central): the chat screen of a group. */
package com.netease.nim.uikit.business.session.activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class TeamMessageActivity extends P2PMessageActivity {
    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }
}
