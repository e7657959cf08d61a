package com.galvorio.user.app.netease.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.login.activity.SplashActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Opened by a tapped IM push: opens the chat its link names (sessionID, sessionType), or the app
 * when it names none, and closes.
 */
public class MixPushActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        String sessionId = data == null ? null : data.getQueryParameter("sessionID");
        if (TextUtils.isEmpty(sessionId)) {
            startActivity(new Intent(this, SplashActivity.class));
        } else if (String.valueOf(SessionTypeEnum.Team.getValue()).equals(data.getQueryParameter("sessionType"))) {
            SessionHelper.startTeamSession(this, sessionId);
        } else {
            SessionHelper.startP2PSession(this, sessionId);
        }
        finish();
    }
}
