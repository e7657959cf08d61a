/*
 * A mutable case-query request built through setters alone. It covers paging, a collapse switch
 * with its key, list and string filters, a sort, an identity, a trade flag, another name and a
 * sample flag. No getters exist, so no method here reads the values back. Unset fields keep Java
 * defaults: 0 for pageNum and pageSize, false for withCollapse, isTrade and sample, and null for
 * the rest.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class implements Serializable without declaring serialVersionUID, so the JVM derives one
 * from the class shape. Adding, removing or retyping a field changes that value and stops older
 * serialized copies from being read back.
 */
public class JustizsacheRequestBean implements Serializable {
    private int pageNum;
    private int pageSize;
    /**
     * withCollapse and collapseKey are set independently. Nothing here requires a collapseKey when
     * withCollapse is true.
     */
    private boolean withCollapse;
    private String collapseKey;
    private List<String> caseReason;
    private List<String> names;
    private String caseNo;
    private String courtName;
    private String enterpriseGroupId;
    private String sort;
    /**
     * id takes a list of strings, unlike caseNo and courtName, which each take one string.
     */
    private List<String> id;
    /**
     * identity is a boxed Integer, so it stays null when unset, unlike the primitive fields that
     * fall back to 0 or false.
     */
    private Integer identity;
    private boolean isTrade;
    private String otherName;
    private boolean sample;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWithCollapse(boolean withCollapse) {
        this.withCollapse = withCollapse;
    }

    public void setCollapseKey(String collapseKey) {
        this.collapseKey = collapseKey;
    }

    public void setCaseReason(List<String> caseReason) {
        this.caseReason = caseReason;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setEnterpriseGroupId(String enterpriseGroupId) {
        this.enterpriseGroupId = enterpriseGroupId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setId(List<String> id) {
        this.id = id;
    }

    public void setIdentity(Integer identity) {
        this.identity = identity;
    }

    public void setIsTrade(boolean isTrade) {
        this.isTrade = isTrade;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public void setSample(boolean sample) {
        this.sample = sample;
    }

}
