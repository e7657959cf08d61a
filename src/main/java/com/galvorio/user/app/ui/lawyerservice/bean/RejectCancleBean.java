/*
 * Carries two int ids and a reason string, set only through the constructor and never read back
 * through getters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class RejectCancleBean {
    private int casePubId;
    private int userId;
    private String reason;

    public RejectCancleBean(int casePubId, int userId, String reason) {
        this.casePubId = casePubId;
        this.userId = userId;
        this.reason = reason;
    }
}
