/*
 * Builds a new entrust in one step: the constructor takes all eight values and there are no
 * setters, so a change means creating a new instance.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * A new entrust to publish: who asks, where, what, until when and what else.
 */
public class PublishEntrustBean {
    private String userName;
    private String mobileNo;
    private String area;
    private String entrustType;
    private String offerFiles;
    private String endDate;
    private String specDemand;
    private String memo;

    /**
     * Arguments are positional and all Strings, so swapping two of them still compiles; keep the
     * order userName, mobileNo, area, entrustType, offerFiles, endDate, specDemand, memo. Nothing
     * is checked, so nulls are stored as given.
     */
    public PublishEntrustBean(String userName, String mobileNo, String area, String entrustType, String offerFiles, String endDate, String specDemand, String memo) {
        this.userName = userName;
        this.mobileNo = mobileNo;
        this.area = area;
        this.entrustType = entrustType;
        this.offerFiles = offerFiles;
        this.endDate = endDate;
        this.specDemand = specDemand;
        this.memo = memo;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getArea() {
        return area;
    }

    public String getEntrustType() {
        return entrustType;
    }

    public String getOfferFiles() {
        return offerFiles;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getSpecDemand() {
        return specDemand;
    }

    public String getMemo() {
        return memo;
    }
}
