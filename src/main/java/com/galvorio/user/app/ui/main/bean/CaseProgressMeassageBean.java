/*
 * Serializable holder for one case progress message; every field is read-only except the read
 * status, which has a setter so callers can change it in place.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class CaseProgressMeassageBean implements Serializable {
    private String caseId;
    private String lawyerType;
    private String messageId;
    /**
     * Kept as a String, so a read or unread marker is compared as text, not as a number or a
     * boolean.
     */
    private String readStatus;
    private String creditorName;
    private String debtorName;
    private String content;
    private String messageTime;

    public String getCaseId() {
        return caseId;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getContent() {
        return content;
    }

    public String getMessageTime() {
        return messageTime;
    }
}
