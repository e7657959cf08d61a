/*
 * Serializable holder for a team id and a name, both set in the constructor.
 */
package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

/**
 * 更新联系人列表
 */

public class RefreshContactsListBean implements Serializable {
    public RefreshContactsListBean(String teamId, String name) {
        this.teamId = teamId;
        this.name = name;
    }

    public String teamId;
    public String name;
}
