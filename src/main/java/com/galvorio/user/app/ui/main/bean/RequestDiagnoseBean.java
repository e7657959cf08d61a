/*
 * Mutable request record that combines a case amount, a creditor name and region, a list of
 * DebtorInfoBean entries, a creation time and two ids. It is filled either through the
 * ten-argument constructor or by setters after the empty one. All numeric fields are boxed, so any
 * of them can be null, and caseAmt is a string that nothing here parses.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class RequestDiagnoseBean implements Serializable {
    private Long id;
    private String caseAmt;
    private String creditorName;
    /**
     * Stored and returned by reference with no copy, so edits a caller makes to the list after
     * setDebtorDTOList also change this bean. The field is null until set.
     */
    private List<DebtorInfoBean> debtorDTOList;
    /**
     * Boxed Long, so getCreateTime may return null, and assigning that result to a long would
     * throw NullPointerException.
     */
    private Long createTime;
    private String creditProvince;
    private String creditCity;
    private String creditCounty;
    /**
     * diagnoseId is separate from id, and nothing here ties the two together.
     */
    private Long diagnoseId;
    /**
     * Integer with no range check here, so any value, including null, is kept as given.
     */
    private Integer example;

    public RequestDiagnoseBean() {
    }

    public RequestDiagnoseBean(Long id, String caseAmt, String creditorName, List<DebtorInfoBean> debtorDTOList, Long createTime, String creditProvince, String creditCity, String creditCounty, Long diagnoseId, Integer example) {
        this.id = id;
        this.caseAmt = caseAmt;
        this.creditorName = creditorName;
        this.debtorDTOList = debtorDTOList;
        this.createTime = createTime;
        this.creditProvince = creditProvince;
        this.creditCity = creditCity;
        this.creditCounty = creditCounty;
        this.diagnoseId = diagnoseId;
        this.example = example;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public List<DebtorInfoBean> getDebtorDTOList() {
        return debtorDTOList;
    }

    public void setDebtorDTOList(List<DebtorInfoBean> debtorDTOList) {
        this.debtorDTOList = debtorDTOList;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreditProvince() {
        return creditProvince;
    }

    public void setCreditProvince(String creditProvince) {
        this.creditProvince = creditProvince;
    }

    public String getCreditCity() {
        return creditCity;
    }

    public void setCreditCity(String creditCity) {
        this.creditCity = creditCity;
    }

    public String getCreditCounty() {
        return creditCounty;
    }

    public void setCreditCounty(String creditCounty) {
        this.creditCounty = creditCounty;
    }

    public Long getDiagnoseId() {
        return diagnoseId;
    }

    public void setDiagnoseId(Long diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    public Integer getExample() {
        return example;
    }

    public void setExample(Integer example) {
        this.example = example;
    }
}
