/*
 * Holds a binding status, nickname, open status and numeric user id as nullable wrappers with
 * plain getters and setters. A field left unset reads back as null, so unboxing bindStatus,
 * openStatus or userId to int without a check throws NullPointerException.
 */
package com.minevan.base.model.res;

import java.io.Serializable;

public class WXOperateRes implements Serializable {

    private Integer bindStatus;
    private String nickName;
    private Integer openStatus;
    private Integer userId;

    public Integer getBindStatus() {
        return bindStatus;
    }

    public String getNickName() { return nickName; }

    public Integer getOpenStatus() {
        return openStatus;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
