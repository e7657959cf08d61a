/*
 * Mutable serializable request for a diagnosis case application, with a getter and a setter for
 * each of its twenty-eight fields. Callers either start from the empty constructor and fill fields
 * one by one, or pass every value at once to the full constructor, which takes them in field
 * declaration order. Nothing here validates, parses or links the values: amounts, dates and case
 * numbers are kept as plain text, and only the stage and the two operator ids are boxed so they
 * can stay null.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class DiagnoseCaseApplyRequestbean implements Serializable {
    private String appid;
    /**
     * A String here, unlike the BigDecimal amount in the diagnosis list response, so any text is
     * accepted and no numeric check happens in this class.
     */
    private String caseAmt;
    private String caseBizMode;
    private String caseMemo;
    private String caseContent;
    /**
     * A boxed Integer, so it stays null until set; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer caseStage;
    /**
     * Kept apart from caseStage and caseStageDesc; setting one of the three never updates the
     * others, so callers must keep them consistent.
     */
    private String caseStageId;
    private String caseStageDesc;
    private String creditor;
    private String debitor;
    private String mobileNo;
    /**
     * The four case number fields are independent strings, and nothing here keeps them in step.
     */
    private String referCaseNo;
    private String caseNo;
    private String lawsuitCaseNo;
    private String enforceCaseNo;
    private String channelCode;
    /**
     * Held as a plain string; this class never parses or checks its content.
     */
    private String docJson;
    private String userName;
    private String custId;
    private String status;
    private String caseProgress;
    private String trackDate;
    /**
     * A primitive int, so an id that was never set reads as 0, which cannot be told apart from a
     * real id of 0.
     */
    private int id;
    private String caseId;
    private String diagnoseResult;
    private String approveComment;
    /**
     * Both operator ids stay null until set, unlike id, which falls back to 0.
     */
    private Integer riskOperId;
    private Integer saleOperId;

    /**
     * After this constructor, every reference field is null and id is 0.
     */
    public DiagnoseCaseApplyRequestbean() {
    }

    /**
     * Each parameter is assigned to the field of the same name; since most are Strings, swapping
     * two neighbours such as creditor and debitor still compiles and silently stores them in the
     * wrong fields.
     */
    public DiagnoseCaseApplyRequestbean(String appid, String caseAmt, String caseBizMode, String caseMemo, String caseContent, Integer caseStage, String caseStageId, String caseStageDesc, String creditor, String debitor, String mobileNo, String referCaseNo, String caseNo, String lawsuitCaseNo, String enforceCaseNo, String channelCode, String docJson, String userName, String custId, String status, String caseProgress, String trackDate, int id, String caseId, String diagnoseResult, String approveComment, Integer riskOperId, Integer saleOperId) {
        this.appid = appid;
        this.caseAmt = caseAmt;
        this.caseBizMode = caseBizMode;
        this.caseMemo = caseMemo;
        this.caseContent = caseContent;
        this.caseStage = caseStage;
        this.caseStageId = caseStageId;
        this.caseStageDesc = caseStageDesc;
        this.creditor = creditor;
        this.debitor = debitor;
        this.mobileNo = mobileNo;
        this.referCaseNo = referCaseNo;
        this.caseNo = caseNo;
        this.lawsuitCaseNo = lawsuitCaseNo;
        this.enforceCaseNo = enforceCaseNo;
        this.channelCode = channelCode;
        this.docJson = docJson;
        this.userName = userName;
        this.custId = custId;
        this.status = status;
        this.caseProgress = caseProgress;
        this.trackDate = trackDate;
        // This is the only primitive parameter, so a caller cannot pass null for the id, while
        // caseStage, riskOperId and saleOperId accept null.
        this.id = id;
        this.caseId = caseId;
        this.diagnoseResult = diagnoseResult;
        this.approveComment = approveComment;
        this.riskOperId = riskOperId;
        this.saleOperId = saleOperId;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getCaseBizMode() {
        return caseBizMode;
    }

    public void setCaseBizMode(String caseBizMode) {
        this.caseBizMode = caseBizMode;
    }

    public String getCaseMemo() {
        return caseMemo;
    }

    public void setCaseMemo(String caseMemo) {
        this.caseMemo = caseMemo;
    }

    public String getCaseContent() {
        return caseContent;
    }

    public void setCaseContent(String caseContent) {
        this.caseContent = caseContent;
    }

    /**
     * Returns the stored Integer as is, which may be null.
     */
    public Integer getCaseStage() {
        return caseStage;
    }

    public void setCaseStage(Integer caseStage) {
        this.caseStage = caseStage;
    }

    public String getCaseStageId() {
        return caseStageId;
    }

    public void setCaseStageId(String caseStageId) {
        this.caseStageId = caseStageId;
    }

    public String getCaseStageDesc() {
        return caseStageDesc;
    }

    public void setCaseStageDesc(String caseStageDesc) {
        this.caseStageDesc = caseStageDesc;
    }

    public String getCreditor() {
        return creditor;
    }

    public void setCreditor(String creditor) {
        this.creditor = creditor;
    }

    public String getDebitor() {
        return debitor;
    }

    public void setDebitor(String debitor) {
        this.debitor = debitor;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getReferCaseNo() {
        return referCaseNo;
    }

    public void setReferCaseNo(String referCaseNo) {
        this.referCaseNo = referCaseNo;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getLawsuitCaseNo() {
        return lawsuitCaseNo;
    }

    public void setLawsuitCaseNo(String lawsuitCaseNo) {
        this.lawsuitCaseNo = lawsuitCaseNo;
    }

    public String getEnforceCaseNo() {
        return enforceCaseNo;
    }

    public void setEnforceCaseNo(String enforceCaseNo) {
        this.enforceCaseNo = enforceCaseNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDocJson() {
        return docJson;
    }

    public void setDocJson(String docJson) {
        this.docJson = docJson;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * Status is free text here, while the diagnosis list response keeps its status as an int.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCaseProgress() {
        return caseProgress;
    }

    public void setCaseProgress(String caseProgress) {
        this.caseProgress = caseProgress;
    }

    public String getTrackDate() {
        return trackDate;
    }

    /**
     * Stored exactly as given; no date format is checked.
     */
    public void setTrackDate(String trackDate) {
        this.trackDate = trackDate;
    }

    /**
     * Returns 0 when the id was never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getDiagnoseResult() {
        return diagnoseResult;
    }

    public void setDiagnoseResult(String diagnoseResult) {
        this.diagnoseResult = diagnoseResult;
    }

    public String getApproveComment() {
        return approveComment;
    }

    public void setApproveComment(String approveComment) {
        this.approveComment = approveComment;
    }

    public Integer getRiskOperId() {
        return riskOperId;
    }

    /**
     * Accepts null, which clears an operator id set earlier; setSaleOperId behaves the same way.
     */
    public void setRiskOperId(Integer riskOperId) {
        this.riskOperId = riskOperId;
    }

    public Integer getSaleOperId() {
        return saleOperId;
    }

    public void setSaleOperId(Integer saleOperId) {
        this.saleOperId = saleOperId;
    }
}
