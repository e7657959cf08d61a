/*
 * Carries one published service item as plain data. Money amounts and times are Strings, and type,
 * status and distribution codes are ints. It also records where and how the item was published,
 * plus the applicant count and the applicants' avatar URLs. The accessors read and write fields
 * directly, with no validation or conversion.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

public class ConsultAnyuanBean implements Serializable {

    /**
     * applyNum is a separate int and is not kept in step with applyAvatarList. Nothing here checks
     * that the count matches the list size.
     */
    private int applyNum;
    /**
     * caseAmt and transAmt are Strings, so no parsing, rounding or currency handling happens in
     * this class.
     */
    private String caseAmt;
    /**
     * distributeStartTime, publishTime and serviceTime are all kept as unparsed Strings.
     */
    private String distributeStartTime;
    /**
     * The int codes default to 0 if unset, and this class gives them no named values or ranges.
     * These are distributeType, serviceStatus, serviceType and the two lawyerService types.
     */
    private int distributeType;
    private int id;
    private int lawyerServiceAssessId;
    private int lawyerServiceSubType;
    private int lawyerServiceType;
    private String publishArea;
    private String publishTime;
    private String serviceDesc;
    private String serviceMode;
    private int serviceStatus;
    private String serviceTime;
    private int serviceType;
    private String transAmt;
    /**
     * The getter returns this same list object, so changes made through it show up in this bean.
     * The list is null until it is set.
     */
    private List<String> applyAvatarList;

    public List<String> getApplyAvatarList() {
        return applyAvatarList;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public int getId() {
        return id;
    }

    public int getLawyerServiceAssessId() {
        return lawyerServiceAssessId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public String getPublishArea() {
        return publishArea;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getServiceType() {
        return serviceType;
    }

    /**
     * getTramsAmt and setTramsAmt are the only accessors for the transAmt field.
     */
    public String getTramsAmt() {
        return transAmt;
    }

    public void setApplyAvatarList(List<String> applyAvatarList) {
        this.applyAvatarList = applyAvatarList;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setDistributeStartTime(String distributeStartTime) {
        this.distributeStartTime = distributeStartTime;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLawyerServiceAssessId(int lawyerServiceAssessId) {
        this.lawyerServiceAssessId = lawyerServiceAssessId;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setPublishArea(String publishArea) {
        this.publishArea = publishArea;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setTramsAmt(String transAmt) {
        this.transAmt = transAmt;
    }
}
