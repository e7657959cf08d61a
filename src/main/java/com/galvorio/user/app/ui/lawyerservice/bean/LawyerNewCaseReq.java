/*
 * Gathers the paging, sort and filter values for a case query scoped to a list of base lawyer ids.
 * Every field is write-only through setters, so the request is built up one setter at a time, and
 * nothing in this class reads the values back.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class LawyerNewCaseReq {
    private List<String> baseLawyerIds;
    /**
     * pageSize and pageNum are primitive ints, so they default to 0 unless their setters run.
     */
    private int pageSize;
    private int pageNum;
    private String sort;
    /**
     * Single-value string filters such as caseReason and courtName sit beside list filters of
     * CaseReqKv entries for court name, case reason and court level; setting one does not touch
     * the other.
     */
    private String caseAmtRange;
    private String caseCredit;
    private String caseReason;
    private String courtName;
    private String judgeDateMonth;
    private List<String> casetStageList;
    private List<String> docTypeList;
    private List<String> judgeYearList;
    private List<String> caseTypeList;
    private List<CaseReqKv> courtNameList;
    private List<CaseReqKv> caseReasonList;
    private List<CaseReqKv> courtLevelList;

    public void setBaseLawyerIds(List<String> baseLawyerIds) {
        this.baseLawyerIds = baseLawyerIds;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setCaseAmtRange(String caseAmtRange) {
        this.caseAmtRange = caseAmtRange;
    }

    public void setCaseCredit(String caseCredit) {
        this.caseCredit = caseCredit;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setJudgeDateMonth(String judgeDateMonth) {
        this.judgeDateMonth = judgeDateMonth;
    }

    /**
     * The list setters store the given list reference directly, so a list changed after it is set
     * is seen in this request too.
     */
    public void setCasetStageList(List<String> casetStageList) {
        this.casetStageList = casetStageList;
    }

    public void setDocTypeList(List<String> docTypeList) {
        this.docTypeList = docTypeList;
    }

    public void setJudgeYearList(List<String> judgeYearList) {
        this.judgeYearList = judgeYearList;
    }

    public void setCaseTypeList(List<String> caseTypeList) {
        this.caseTypeList = caseTypeList;
    }

    public void setCourtNameList(List<CaseReqKv> courtNameList) {
        this.courtNameList = courtNameList;
    }

    public void setCaseReasonList(List<CaseReqKv> caseReasonList) {
        this.caseReasonList = caseReasonList;
    }

    public void setCourtLevelList(List<CaseReqKv> courtLevelList) {
        this.courtLevelList = courtLevelList;
    }

}
