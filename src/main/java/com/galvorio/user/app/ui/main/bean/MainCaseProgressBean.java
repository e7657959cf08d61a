/*
 * Read-only snapshot of one case's progress, made of twenty-six string fields that each have a
 * getter but no setter or constructor. Every value therefore stays null unless the object is
 * filled reflectively or by Java deserialization. Amounts, dates, flags and statuses are all kept
 * as strings and nothing here validates, parses or converts them, so callers must handle null and
 * any format themselves.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class MainCaseProgressBean implements Serializable {
    private String applyDate;
    private String applyTime;
    private String applyUserId;
    private String applyUserName;
    private String bizStage;
    /**
     * caseAmt and caseAmtDesc are separate fields; each getter returns its own field as stored,
     * and nothing computes one from the other.
     */
    private String caseAmt;
    private String caseAmtDesc;
    private String caseBizMode;
    private String caseId;
    private String caseMemo;
    private String caseNo;
    private String caseStageId;
    private String caseTypeName;
    private String caseTypeId;
    private String creditorName;
    private String debtorName;
    private String infoSign;
    /**
     * isShareManage and isUserServiceJudge read like flags but are strings. Testing them needs a
     * comparison such as equals on a literal rather than a boolean check, and a null value must be
     * allowed for.
     */
    private String isShareManage;
    private String isUserServiceJudge;
    private String lawyerType;
    private String messageSign;
    /**
     * status and statusDesc are independent strings, so changing one never updates the other.
     */
    private String status;
    private String statusDesc;
    private String teamId;
    private String trackDate;
    private String trackDesc;

    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getBizStage() {
        return bizStage;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseAmtDesc() {
        return caseAmtDesc;
    }

    public String getCaseBizMode() {
        return caseBizMode;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseMemo() {
        return caseMemo;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseStageId() {
        return caseStageId;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getCaseTypeId() {
        return caseTypeId;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getInfoSign() {
        return infoSign;
    }

    public String getIsShareManage() {
        return isShareManage;
    }

    public String getIsUserServiceJudge() {
        return isUserServiceJudge;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public String getMessageSign() {
        return messageSign;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTrackDate() {
        return trackDate;
    }

    public String getTrackDesc() {
        return trackDesc;
    }
}
