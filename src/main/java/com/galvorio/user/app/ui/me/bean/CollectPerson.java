package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A followed person; posted as an event with the row position when it is unfollowed.
 */
public class CollectPerson implements Serializable {
    private String bizId;
    private String followInfo;
    private int postion;

    public String getBizId() {
        return bizId;
    }

    public String getFollowInfo() {
        return followInfo;
    }

    public int getPostion() {
        return postion;
    }

    public CollectPerson(int postion) {
        this.postion = postion;
    }
}
