/*
 * Mutable, serializable record of one order or case entry: ids, amount, stage, status, contact
 * details, case numbers, party names, dates, comment and a raw document string. Each field has a
 * plain getter and setter that do no checking or conversion. CaseCenterFragment receives lists of
 * it in showSimpleOrders and opens page 1 when a list is non-empty. It also subscribes to it as an
 * EventBus event and switches to page 1 on any posted instance without reading its fields.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

public class SimpleOrdersBean implements Serializable {

    /**
     * The int ids default to 0 when never set, so reading 0 from getId, getSaleOperId or
     * getCaseStageId cannot tell an absent value from a real 0.
     */
    private int id;
    private String caseId;
    private int saleOperId;
    /**
     * The amount is held as text, so any arithmetic needs parsing by the caller, and it may be
     * null.
     */
    private String caseAmt;
    private int caseStageId;
    private String caseStageName;
    /**
     * Status and statusDesc, like knowSource and knowSourceDesc or caseStageId and caseStageName,
     * are separate fields; no setter updates its partner, so callers keep each pair consistent.
     */
    private String status;
    /**
     * Boxed Long, unlike the int fields, so it stays null until set and getCommentTime can return
     * null; unboxing that into a long throws NullPointerException.
     */
    private Long	commentTime;
    private String statusDesc;
    private String name;
    private String mobileNo;
    private String knowSource;
    private String knowSourceDesc;
    private String enforceCaseNo;
    private String lawsuitCaseNo;
    private String caseContent;
    private String creditorName;
    private String debtorName;
    /**
     * Apply time and approve date are kept as plain strings with no parsing or format check here.
     */
    private String applyTime;
    private String approveDate;
    private String comment;
    private String memo;
    private String saleOperName;
    /**
     * Stored as a raw string; nothing in this class parses or validates it.
     */
    private String docJson;


    public String getApplyTime() {
        return applyTime;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseContent() {
        return caseContent;
    }

    public String getCaseId() {
        return caseId;
    }

    public int getCaseStageId() {
        return caseStageId;
    }

    public String getCaseStageName() {
        return caseStageName;
    }

    public String getComment() {
        return comment;
    }

    public Long getCommentTime() {
        return commentTime;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getDocJson() {
        return docJson;
    }

    public String getEnforceCaseNo() {
        return enforceCaseNo;
    }

    public int getId() {
        return id;
    }

    public String getKnowSource() {
        return knowSource;
    }

    public String getKnowSourceDesc() {
        return knowSourceDesc;
    }

    public String getLawsuitCaseNo() {
        return lawsuitCaseNo;
    }

    public String getMemo() {
        return memo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public int getSaleOperId() {
        return saleOperId;
    }

    public String getSaleOperName() {
        return saleOperName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseContent(String caseContent) {
        this.caseContent = caseContent;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseStageId(int caseStageId) {
        this.caseStageId = caseStageId;
    }

    public void setCaseStageName(String caseStageName) {
        this.caseStageName = caseStageName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Accepts null, which returns the time to unset.
     */
    public void setCommentTime(Long commentTime) {
        this.commentTime = commentTime;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setDocJson(String docJson) {
        this.docJson = docJson;
    }

    public void setEnforceCaseNo(String enforceCaseNo) {
        this.enforceCaseNo = enforceCaseNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKnowSource(String knowSource) {
        this.knowSource = knowSource;
    }

    public void setKnowSourceDesc(String knowSourceDesc) {
        this.knowSourceDesc = knowSourceDesc;
    }

    public void setLawsuitCaseNo(String lawsuitCaseNo) {
        this.lawsuitCaseNo = lawsuitCaseNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSaleOperId(int saleOperId) {
        this.saleOperId = saleOperId;
    }

    public void setSaleOperName(String saleOperName) {
        this.saleOperName = saleOperName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
