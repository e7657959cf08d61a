/*
 * Serializable holder for a single team id, set in the constructor.
 */
package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

/**
 * 更新聊天列表
 */

public class UpChatListBean implements Serializable {
    public UpChatListBean(String teamId) {
        this.teamId = teamId;
    }

    public String teamId;
}
