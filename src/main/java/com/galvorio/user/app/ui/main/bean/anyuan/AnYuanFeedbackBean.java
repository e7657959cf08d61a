/*
 * Holds a single caseChanceId that can only be written, through its setter, since no getter exists
 * here.
 */
package com.galvorio.user.app.ui.main.bean.anyuan;

import java.io.Serializable;

public class AnYuanFeedbackBean implements Serializable {
    private String caseChanceId;

    public void setCaseChanceId(String caseChanceId) {
        this.caseChanceId = caseChanceId;
    }
}
