/*
 * A follow record whose target (bizId, followInfo) and status have setters, so a caller can build
 * or update one locally. id has no setter and stays 0 unless the instance was filled from data.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A follow record: what is followed (bizId, followInfo) and its state (0 followed).
 */
public class FollowsBean implements Serializable {
    private long id;
    private String bizId;
    private String followInfo;
    private int status;

    public long getId() {
        return id;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(String followInfo) {
        this.followInfo = followInfo;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted without a check, even though only 0 marks the record as followed.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
