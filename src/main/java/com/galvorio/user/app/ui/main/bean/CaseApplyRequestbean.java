/*
 * Request object that CaseCenterContract.Presenter.applyCase takes. It holds twenty-four fields.
 * Seventeen are strings, among them the amount, stage id and name, creditor and debtor names,
 * several case numbers and a docJson text. The rest are two ints, a nested CompanyBean, a list of
 * debtor names, and city, county and province strings. It is built either empty and filled through
 * setters, or through one constructor that takes every field.
 */
package com.galvorio.user.app.ui.main.bean;

import java.util.ArrayList;

/**
 * 客户案件请求
 */

public class CaseApplyRequestbean {
    private String appid;
    /**
     * caseAmt is a String, so nothing here parses it or checks its range; whatever text is set is
     * sent on as is.
     */
    private String caseAmt;
    private String caseBizMode;
    private String caseMemo;
    private String caseContent;
    /**
     * caseStageId and caseStageName are set independently, and nothing keeps the name matching the
     * id.
     */
    private String caseStageId;
    private String caseStageName;
    private String creditorName;
    private String custId;
    /**
     * debtorName holds one name and debtorNames a list; both can be set, and neither is derived
     * from the other.
     */
    private String debtorName;
    private String mobileNo;
    private String referCaseNo;
    /**
     * caseNo, referCaseNo, lawsuitCaseNo and enforceCaseNo are separate strings, with no link
     * enforced between them.
     */
    private String caseNo;
    private String lawsuitCaseNo;
    private String enforceCaseNo;
    private String channelCode;
    /**
     * docJson is kept as a raw string and is not parsed or checked in this class.
     */
    private String docJson;
    /**
     * id and diagnosisSign are int, so they read 0 when never set, and a reader cannot tell 0 from
     * unset.
     */
    private int id;
    private int diagnosisSign;
    /**
     * The CompanyBean is stored by reference, so later changes to that object show through
     * getCompanyBean; the same holds for the debtorNames list.
     */
    private CompanyBean companyBean;
    private ArrayList<String> debtorNames;
    /**
     * Location is split into three strings, and the full constructor takes them city first, then
     * county, then province.
     */
    private String creditCity;
    private String creditCounty;
    private String creditProvince;

    /**
     * Leaves every String and object field null and both ints 0.
     */
    public CaseApplyRequestbean() {
    }

    public String getAppid() {
        return appid;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseBizMode() {
        return caseBizMode;
    }

    public String getCaseContent() {
        return caseContent;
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

    public String getCaseStageName() {
        return caseStageName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public CompanyBean getCompanyBean() {
        return companyBean;
    }

    public String getCreditCity() {
        return creditCity;
    }

    public String getCreditCounty() {
        return creditCounty;
    }

    public String getCreditProvince() {
        return creditProvince;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getCustId() {
        return custId;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public ArrayList<String> getDebtorNames() {
        return debtorNames;
    }

    public int getDiagnosisSign() {
        return diagnosisSign;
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

    public String getLawsuitCaseNo() {
        return lawsuitCaseNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReferCaseNo() {
        return referCaseNo;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseBizMode(String caseBizMode) {
        this.caseBizMode = caseBizMode;
    }

    public void setCaseContent(String caseContent) {
        this.caseContent = caseContent;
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

    public void setCaseStageName(String caseStageName) {
        this.caseStageName = caseStageName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCompanyBean(CompanyBean companyBean) {
        this.companyBean = companyBean;
    }

    public void setCreditCity(String creditCity) {
        this.creditCity = creditCity;
    }

    public void setCreditCounty(String creditCounty) {
        this.creditCounty = creditCounty;
    }

    public void setCreditProvince(String creditProvince) {
        this.creditProvince = creditProvince;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setDebtorNames(ArrayList<String> debtorNames) {
        this.debtorNames = debtorNames;
    }

    public void setDiagnosisSign(int diagnosisSign) {
        this.diagnosisSign = diagnosisSign;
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

    public void setLawsuitCaseNo(String lawsuitCaseNo) {
        this.lawsuitCaseNo = lawsuitCaseNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setReferCaseNo(String referCaseNo) {
        this.referCaseNo = referCaseNo;
    }


    /**
     * Assigns all twenty-four fields in parameter order. Most parameters are adjacent Strings, so
     * swapping two of them, say creditorName and custId, compiles and silently stores each value
     * in the other's field. For partial requests, the no-arg constructor plus setters avoids
     * counting positions.
     */
    public CaseApplyRequestbean(String appid, String caseAmt, String caseBizMode, String caseMemo,
                                String caseContent, String caseStageId, String caseStageName, String creditorName,
                                String custId, String debtorName, String mobileNo, String referCaseNo, String caseNo,
                                String lawsuitCaseNo, String enforceCaseNo, String channelCode, String docJson, int id,
                                int diagnosisSign, CompanyBean companyBean, ArrayList<String> debtorNames,
                                String creditCity, String creditCounty, String creditProvince) {

        this.appid = appid;
        this.caseAmt = caseAmt;
        this.caseBizMode = caseBizMode;
        this.caseMemo = caseMemo;
        this.caseContent = caseContent;
        this.caseStageId = caseStageId;
        this.caseStageName = caseStageName;
        this.creditorName = creditorName;
        this.custId = custId;
        this.debtorName = debtorName;
        this.mobileNo = mobileNo;
        this.referCaseNo = referCaseNo;
        this.caseNo = caseNo;
        this.lawsuitCaseNo = lawsuitCaseNo;
        this.enforceCaseNo = enforceCaseNo;
        this.channelCode = channelCode;
        this.docJson = docJson;
        this.id = id;
        this.diagnosisSign = diagnosisSign;
        this.companyBean = companyBean;
        this.debtorNames = debtorNames;
        this.creditCity = creditCity;
        this.creditCounty = creditCounty;
        this.creditProvince = creditProvince;
    }
}
