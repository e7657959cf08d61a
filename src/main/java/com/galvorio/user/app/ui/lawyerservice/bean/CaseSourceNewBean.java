package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One case record, Serializable along with its nested AreaBean and the CaseApplyLawyerBean type
 * held in lawyerInfos, so Java serialization can write the nested entries too. Most fields have
 * getters only. caseReasonName, caseDesc, endDate, caseAmt, favorNum and area also have setters,
 * so those can be changed in place on a held instance. Status and mode fields are kept as raw ints
 * or strings, with no mapping to names in this class.
 */
public class CaseSourceNewBean implements Serializable {
    private int id;
    private String caseId;
    private String userName;
    private String avatar;
    private String mobileNo;
    private String caseReasonName;
    private String caseDesc;
    private String endDate;
    private String corpModeString;
    private String signParty;
    /**
     * The amount is held twice: caseAmt as a BigDecimal and caseAmtString as text. setCaseAmt
     * changes only the BigDecimal, so the two can differ after it is called.
     */
    private BigDecimal caseAmt;
    private String caseAmtString;
    private int caseBizMode;
    private String caseStageString;
    /**
     * favor and favorNum are separate ints; setFavorNum changes only the count, and favor has no
     * setter.
     */
    private int favor;
    private int favorNum;
    private String applyStatus;
    private String applyStatusString;
    private String notApplyStatus;
    private String pubStatus;
    private int pubOrApply;
    /**
     * setArea replaces the list reference, and a null list stays null since nothing here creates
     * one.
     */
    private List<AreaBean> area;
    private List<CaseApplyLawyerBean> lawyerInfos;

    public int getId() {
        return id;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getCaseReasonName() {
        return caseReasonName;
    }

    public void setCaseReasonName(String caseReasonName) {
        this.caseReasonName = caseReasonName;
    }

    public String getCaseDesc() {
        return caseDesc;
    }

    public void setCaseDesc(String caseDesc) {
        this.caseDesc = caseDesc;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCorpModeString() {
        return corpModeString;
    }

    public String getSignParty() {
        return signParty;
    }

    public BigDecimal getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(BigDecimal caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getCaseAmtString() {
        return caseAmtString;
    }

    public int getCaseBizMode() {
        return caseBizMode;
    }

    public String getCaseStageString() {
        return caseStageString;
    }

    public int getFavor() {
        return favor;
    }

    public int getFavorNum() {
        return favorNum;
    }

    public void setFavorNum(int favorNum) {
        this.favorNum = favorNum;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyStatusString() {
        return applyStatusString;
    }

    public String getNotApplyStatus() {
        return notApplyStatus;
    }

    public String getPubStatus() {
        return pubStatus;
    }

    public int getPubOrApply() {
        return pubOrApply;
    }

    public List<AreaBean> getArea() {
        return area;
    }

    public void setArea(List<AreaBean> area) {
        this.area = area;
    }

    public List<CaseApplyLawyerBean> getLawyerInfos() {
        return lawyerInfos;
    }

    public static class AreaBean implements Serializable {
        private String province;
        private String city;

        /**
         * Unlike the other types here, AreaBean has a constructor taking its values, so areas can
         * be built in code and passed to setArea.
         */
        public AreaBean(String province, String city) {
            this.province = province;
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

    }
}
