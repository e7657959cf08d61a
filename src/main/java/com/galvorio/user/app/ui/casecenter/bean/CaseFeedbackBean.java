package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * One feedback entry of a case, with its time (yyyy-MM-dd HH:mm:ss).
 */
public class CaseFeedbackBean implements Serializable {
    private String applyTime;
    private String feedBackContent;

    public String getApplyTime() {
        return applyTime;
    }

    public String getFeedBackContent() {
        return feedBackContent;
    }
}
