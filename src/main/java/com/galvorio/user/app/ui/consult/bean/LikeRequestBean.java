package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * Body of a like ("1") or unlike ("2") on an AI answer.
 */
public class LikeRequestBean implements Serializable {
    private int answerId;
    private String actionType;
    private String remark;

    public LikeRequestBean(int answerId, String actionType, String remark) {
        this.answerId = answerId;
        this.actionType = actionType;
        this.remark = remark;
    }
}
