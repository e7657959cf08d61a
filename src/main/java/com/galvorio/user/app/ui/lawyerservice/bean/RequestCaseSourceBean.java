/*
 * Groups ten string filter and paging values for a case-source query. Every field is public, so
 * the five setters are a convenience, not the only way to change state.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class RequestCaseSourceBean {
    public String caseAmtSign;
    public String caseAmtSignString;
    public String province;
    public String city;
    public String caseReason;
    public String caseStage;
    public String keyword;
    public String orderSign;
    /**
     * Page number and page size are held as strings, so any arithmetic on them needs parsing
     * first.
     */
    public String pageNum;
    public String pageSize;

    /**
     * Takes all ten values in declaration order; because every parameter is a String, swapping two
     * arguments still compiles.
     */
    public RequestCaseSourceBean(String caseAmtSign, String caseAmtSignString, String province, String city, String caseReason,
                                 String caseStage, String keyword, String orderSign, String pageNum, String pageSize) {
        this.caseAmtSign = caseAmtSign;
        this.caseAmtSignString = caseAmtSignString;
        this.province = province;
        this.city = city;
        this.caseReason = caseReason;
        this.caseStage = caseStage;
        this.keyword = keyword;
        this.orderSign = orderSign;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public void setCaseAmtSign(String caseAmtSign) {
        this.caseAmtSign = caseAmtSign;
    }

    public void setCaseAmtSignString(String caseAmtSignString) {
        this.caseAmtSignString = caseAmtSignString;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
