/*
 * Serializable carrier that pairs a netease nimlib Team with an int refresh type and an item
 * position, all held in public fields set by one constructor.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;

public class RefreshTeamsListBean implements Serializable {
    public Team team;
    public int type;//刷新列表的类型
    public int position;//要刷新item的position

    public RefreshTeamsListBean(Team team, int type, int position) {
        this.team = team;
        this.type = type;
        this.position = position;
    }
}
