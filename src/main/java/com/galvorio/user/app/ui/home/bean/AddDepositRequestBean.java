/*
 * The request body for a deposited case, filled in one of two ways. The three-argument constructor
 * sets only court, files and trust id, for an edit. The no-argument constructor plus setters fill
 * the creditor, debtors, amount and description for a new case. Any field not set keeps its
 * default: null for references and 0 for trustId and trustType.
 */
package com.galvorio.user.app.ui.home.bean;

import com.galvorio.user.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import java.util.List;

/**
 * Adds a deposited case (type 1 not yet sued, 2 sued) or edits its court and files.
 */
public class AddDepositRequestBean {
    private String court;
    private List<SimpleAttachmentBean> fileList;
    /**
     * An int, so an unset id is 0, not null.
     */
    private int trustId;
    /**
     * Left at 0 by both constructors; only setTrustType gives it a value.
     */
    private int trustType;
    private String creditorName;
    /**
     * The creditor's location is split into province, city and county, each set on its own.
     */
    private String creditorProvince;
    private String creditorCity;
    private String creditorCounty;
    /**
     * The list reference is stored as given, so later changes to the caller's list show up in this
     * request.
     */
    private List<DebtorInfoBean> debtorDTOList;
    /**
     * Kept as text, so the amount is sent with no number conversion in this bean.
     */
    private String caseAmt;
    private String haveEnforce;
    private String caseDesc;

    public AddDepositRequestBean() {
    }

    /**
     * The edit form: only court, files and trust id are set, the creditor and debtor fields stay
     * null, and trustType stays 0.
     */
    public AddDepositRequestBean(String court, List<SimpleAttachmentBean> fileList, int trustId) {
        this.court = court;
        this.fileList = fileList;
        this.trustId = trustId;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public List<SimpleAttachmentBean> getFileList() {
        return fileList;
    }

    /**
     * Stores the caller's list reference itself, not a copy.
     */
    public void setFileList(List<SimpleAttachmentBean> fileList) {
        this.fileList = fileList;
    }

    public int getTrustId() {
        return trustId;
    }

    public void setTrustId(int trustId) {
        this.trustId = trustId;
    }

    public int getTrustType() {
        return trustType;
    }

    public void setTrustType(int trustType) {
        this.trustType = trustType;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public String getCreditorProvince() {
        return creditorProvince;
    }

    public void setCreditorProvince(String creditorProvince) {
        this.creditorProvince = creditorProvince;
    }

    public String getCreditorCity() {
        return creditorCity;
    }

    public void setCreditorCity(String creditorCity) {
        this.creditorCity = creditorCity;
    }

    public String getCreditorCounty() {
        return creditorCounty;
    }

    public void setCreditorCounty(String creditorCounty) {
        this.creditorCounty = creditorCounty;
    }

    public List<DebtorInfoBean> getDebtorDTOList() {
        return debtorDTOList;
    }

    public void setDebtorDTOList(List<DebtorInfoBean> debtorDTOList) {
        this.debtorDTOList = debtorDTOList;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getHaveEnforce() {
        return haveEnforce;
    }

    public void setHaveEnforce(String haveEnforce) {
        this.haveEnforce = haveEnforce;
    }

    public String getCaseDesc() {
        return caseDesc;
    }

    public void setCaseDesc(String caseDesc) {
        this.caseDesc = caseDesc;
    }
}
