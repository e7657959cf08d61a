/*
 * Serializable record of a lawyer's location, law firm, grade, authorisation flag, last record and
 * date, and cooperation details, with plain accessors and no logic. Most values are strings;
 * userId is a boxed Integer that reads null when unset, and currentLawFirmIsCooper is a primitive
 * boolean that reads false.
 */
package com.minevan.base.model.res;

import java.io.Serializable;

public class LawyerBean implements Serializable
{

    private String address;
    /**
     * A String id, unlike the Integer userId; the two are never compared or linked here.
     */
    private String lawyerId;
    private String city;
    private String lastRecord;
    private String grade;
    private String county;
    /**
     * Typed Object, as is cooperateType, so any value can be stored; callers must test it with
     * instanceof before casting, or a ClassCastException follows.
     */
    private Object cooperateFlag;
    private String currentLawFirm;
    private String authFlag;
    private String lastDate;
    /**
     * Boxed, so unboxing an unset userId into an int throws NullPointerException.
     */
    private Integer userId;
    private boolean currentLawFirmIsCooper;
    private Object cooperateType;

    public String getAddress() {
        return address;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public String getCity() {
        return city;
    }

    public Object getCooperateFlag() {
        return cooperateFlag;
    }

    public Object getCooperateType() {
        return cooperateType;
    }

    public String getCounty() {
        return county;
    }

    public String getCurrentLawFirm() {
        return currentLawFirm;
    }

    public String getGrade() {
        return grade;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLastRecord() {
        return lastRecord;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public Integer getUserId() {
        return userId;
    }

    public boolean isCurrentLawFirmIsCooper() {
        return currentLawFirmIsCooper;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCooperateFlag(Object cooperateFlag) {
        this.cooperateFlag = cooperateFlag;
    }

    public void setCooperateType(Object cooperateType) {
        this.cooperateType = cooperateType;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCurrentLawFirm(String currentLawFirm) {
        this.currentLawFirm = currentLawFirm;
    }

    /**
     * With isCurrentLawFirmIsCooper, this setter forms a JavaBeans boolean property named
     * currentLawFirmIsCooper.
     */
    public void setCurrentLawFirmIsCooper(boolean currentLawFirmIsCooper) {
        this.currentLawFirmIsCooper = currentLawFirmIsCooper;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setLastRecord(String lastRecord) {
        this.lastRecord = lastRecord;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
