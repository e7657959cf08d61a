/*
 * Holds a visit-check request as a mutable bean: every field has a getter and a setter, and
 * nothing is set at construction, so an instance starts with id 0 and every String null. A form
 * can fill it one setter at a time in any order. No setter checks or trims its value, and the id
 * stays 0 until setId is called.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * A visit-check request: the company and what the service should cover.
 */
public class VisitCheckInfoBean {
    /**
     * An int, so a request with no id yet reads 0; it cannot be null.
     */
    private int id;
    private String companyName;
    private String companyType;
    /**
     * regCapital, staffCount and budget are Strings, so numbers arrive as text and are never
     * parsed here.
     */
    private String regCapital;
    private String industry;
    private String mainBusiness;
    private String staffCount;
    private String serviceArea;
    /**
     * serviceNeed, servicePeriod and serviceMethod are separate free-text fields; nothing in this
     * class keeps them consistent.
     */
    private String serviceNeed;
    private String servicePeriod;
    private String serviceMethod;
    private String arbitration;
    private String language;
    /**
     * otherCompany and other are kept as plain text like the rest.
     */
    private String otherCompany;
    private String other;
    private String budget;

    public int getId() {
        return id;
    }

    /**
     * Overwrites the id with no check, so setting 0 brings it back to the default value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getStaffCount() {
        return staffCount;
    }

    public void setStaffCount(String staffCount) {
        this.staffCount = staffCount;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getServiceNeed() {
        return serviceNeed;
    }

    public void setServiceNeed(String serviceNeed) {
        this.serviceNeed = serviceNeed;
    }

    public String getServicePeriod() {
        return servicePeriod;
    }

    public void setServicePeriod(String servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public String getServiceMethod() {
        return serviceMethod;
    }

    public void setServiceMethod(String serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    public String getArbitration() {
        return arbitration;
    }

    public void setArbitration(String arbitration) {
        this.arbitration = arbitration;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getOtherCompany() {
        return otherCompany;
    }

    public void setOtherCompany(String otherCompany) {
        this.otherCompany = otherCompany;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getBudget() {
        return budget;
    }

    /**
     * Like the other setters, it stores the value as given, null included.
     */
    public void setBudget(String budget) {
        this.budget = budget;
    }
}
