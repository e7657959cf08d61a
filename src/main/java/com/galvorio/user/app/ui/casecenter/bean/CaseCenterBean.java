/*
 * Holds one case as plain strings plus two file lists, with no logic of its own. Access is uneven.
 * Many fields have a setter but no getter, such as applyDate, caseAmt and caseNo, while the three
 * credit region fields have a getter but no setter. Only some fields can be both written and read
 * through methods. Every field starts null and is stored as given, without checks.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A case as the case centre lists it: parties, amount, stage, status, latest progress and the
 * caller's role on it (lawyerType). caseDocList and caseDocLocList carry supplementary files.
 */
public class CaseCenterBean implements Serializable {
    /**
     * The application's date and time are kept as two separate strings, each set on its own;
     * nothing here checks their format or keeps them consistent.
     */
    private String applyDate;
    private String applyTime;
    private String applyUserId;
    private String applyUserName;
    private String bizStage;
    /**
     * caseAmt can be set but not read back here; caseAmtDesc is the amount field with a getter.
     */
    private String caseAmt;
    private String caseAmtDesc;
    private String caseBizMode;
    /**
     * caseId and teamId are among the fields with both a getter and a setter.
     */
    private String caseId;
    private String caseMemo;
    private String caseNo;
    private String caseStageId;
    private String caseTypeName;
    private String caseTypeId;
    private String creditorName;
    private String debtorName;
    /**
     * The three region fields have getters but no setters, so they hold values only when the
     * object is filled field by field, as Java deserialization does; otherwise they stay null.
     */
    private String creditProvince;
    private String creditCity;
    private String creditCounty;
    private String infoSign;
    private String isShareManage;
    private String isUserServiceJudge;
    /**
     * lawyerType is a free string, and nothing here limits its values.
     */
    private String lawyerType;
    private String messageSign;
    /**
     * status and statusDesc are set independently, so changing one does not update the other.
     */
    private String status;
    private String statusDesc;
    private String teamId;
    /**
     * trackDate and trackDesc are set independently; nothing ties a date to its description.
     */
    private String trackDate;
    private String trackDesc;
    /**
     * The setter stores the caller's list itself, so later changes to that list show here; this
     * field has no getter.
     */
    private List<String> caseDocList;
    /**
     * The getter returns the stored list itself, so edits made through it change this bean; the
     * field is null until set.
     */
    private ArrayList<CaseAttachmentBean> caseDocLocList;

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setBizStage(String bizStage) {
        this.bizStage = bizStage;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getCaseAmtDesc() {
        return caseAmtDesc;
    }

    public void setCaseAmtDesc(String caseAmtDesc) {
        this.caseAmtDesc = caseAmtDesc;
    }

    public void setCaseBizMode(String caseBizMode) {
        this.caseBizMode = caseBizMode;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseMemo() {
        return caseMemo;
    }

    public void setCaseMemo(String caseMemo) {
        this.caseMemo = caseMemo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCaseStageId(String caseStageId) {
        this.caseStageId = caseStageId;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public void setCaseTypeId(String caseTypeId) {
        this.caseTypeId = caseTypeId;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public String getCreditProvince() {
        return creditProvince;
    }

    public String getCreditCity() {
        return creditCity;
    }

    public String getCreditCounty() {
        return creditCounty;
    }

    public void setInfoSign(String infoSign) {
        this.infoSign = infoSign;
    }

    public void setIsShareManage(String isShareManage) {
        this.isShareManage = isShareManage;
    }

    public void setIsUserServiceJudge(String isUserServiceJudge) {
        this.isUserServiceJudge = isUserServiceJudge;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public void setLawyerType(String lawyerType) {
        this.lawyerType = lawyerType;
    }

    public void setMessageSign(String messageSign) {
        this.messageSign = messageSign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTrackDate() {
        return trackDate;
    }

    public void setTrackDate(String trackDate) {
        this.trackDate = trackDate;
    }

    public String getTrackDesc() {
        return trackDesc;
    }

    public void setTrackDesc(String trackDesc) {
        this.trackDesc = trackDesc;
    }

    public void setCaseDocList(List<String> caseDocList) {
        this.caseDocList = caseDocList;
    }

    public ArrayList<CaseAttachmentBean> getCaseDocLocList() {
        return caseDocLocList;
    }

    public void setCaseDocLocList(ArrayList<CaseAttachmentBean> caseDocLocList) {
        this.caseDocLocList = caseDocLocList;
    }
}
