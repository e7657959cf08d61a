/*
 * Holds one case's details as they arrive in a getCaseDetailInfo response. The only setter is
 * setChecked, so every other field keeps what the response deserializer put there, or null if the
 * reply lacked it. Dates and times stay the strings the server sent; nothing here parses them.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * A case's details: parties and their area, amount, type, status, the applicant, the application
 * record and the latest progress. checked is the row's selection state in a list and is not sent.
 */
public class CaseDetailBean implements Serializable {
    private String caseId;
    private String teamId;
    private String creditorName;
    private String debtorName;
    private String caseAmtDesc;
    private String caseTypeName;
    private String caseBizMode;
    private String statusDesc;
    private String lawyerType;
    private String applyUserName;
    private String mobileNo;
    private String creditProvince;
    private String creditCity;
    private String applyDate;
    private String applyTime;
    private String caseMemo;
    private String trackDate;
    private String trackDesc;
    /**
     * Being transient, checked is dropped by Java serialization, so a bean passed through an
     * Intent or Bundle arrives with checked reset to false.
     */
    private transient boolean checked;

    public String getCaseId() {
        return caseId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getCaseAmtDesc() {
        return caseAmtDesc;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getCaseBizMode() {
        return caseBizMode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getCreditProvince() {
        return creditProvince;
    }

    public String getCreditCity() {
        return creditCity;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCaseMemo() {
        return caseMemo;
    }

    public String getTrackDate() {
        return trackDate;
    }

    public String getTrackDesc() {
        return trackDesc;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * This is the only write path in the class, so toggling a row's selection cannot disturb the
     * case data fields.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
