/*
 * Request object for a paged case query, filled only through setters; it has no getters, so
 * nothing in this class reads the fields back. Plain string filters such as companyId and
 * lawfirmName sit beside list filters. The court name, case reason and court level filters use
 * CaseReqKv pairs, whose value-based equals lets a caller find or remove a chosen pair in those
 * lists by content. Unset fields stay null, and the two paging ints stay 0.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class CaseCompanyReq {
    private List<String> baseLawyerIds;
    private int pageSize;
    private int pageNum;
    private String sort;
    private String companyId;
    private String industryLevel1;
    private String last2Year;
    private String lawfirmId;
    private String lawfirmName;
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

    /**
     * No range check is made here, so zero or negative paging values pass through as given.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setIndustryLevel1(String industryLevel1) {
        this.industryLevel1 = industryLevel1;
    }

    public void setLast2Year(String last2Year) {
        this.last2Year = last2Year;
    }

    public void setLawfirmId(String lawfirmId) {
        this.lawfirmId = lawfirmId;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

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

    /**
     * Each list setter stores the caller's list reference, so later changes to that list show up
     * in this request.
     */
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
