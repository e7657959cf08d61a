/*
 * Holds a casePubId and a reason, set only by the constructor and exposed by no getter.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class CaseSourceCancleBean {
    private int casePubId;
    private String reason;

    public CaseSourceCancleBean(int casePubId, String reason) {
        this.casePubId = casePubId;
        this.reason = reason;
    }
}
