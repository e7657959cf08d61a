/*
 * Looks up the group named by the "EXTRA_ID" id through NIM's TeamService and shows it in a plain
 * TextView: name, id and creator on three lines.
 */
package com.galvorio.user.app.netease.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群资料: a chat group's name, number and creator.
 */
public class AdvancedTeamInfoActivity extends UI {

    private static final String EXTRA_ID = "EXTRA_ID";

    /**
     * Only tid goes into the intent; type, tabType and position are not passed on.
     */
    public static void start(Context context, String tid, String type, int tabType, int position) {
        Intent intent = new Intent(context, AdvancedTeamInfoActivity.class);
        intent.putExtra(EXTRA_ID, tid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tid = getIntent().getStringExtra(EXTRA_ID);
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(tid);
        TextView info = new TextView(this);
        // When no group is found, only the id is shown.
        info.setText(team == null ? tid : team.getName() + "\n" + team.getId() + "\n" + team.getCreator());
        setContentView(info);
    }
}
