/*
 * Serializable record of one banner entry: ids, an activity name, platform codes, a category,
 * start and end dates kept as strings, a frequency, an identity string, a link with its note and
 * int type, and a picture string. It is filled field by field through setters, or all at once by
 * the full constructor. Lists of it reach the View through showBanners in CaseCenterContract and
 * DiscoverContract2.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored or passed banners readable after compatible field
     * changes; changing this number makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 4966713958725982357L;

    /**
     * dataId and id are boxed Long, so either may be null when absent, unlike the int fields,
     * which default to 0.
     */
    private Long dataId;
    private Long id;
    private String activityName;
    /**
     * androidCode and iosCode sit side by side, and no rule ties one to the other.
     */
    private String androidCode;
    private int category;
    /**
     * startDate and endDate are plain strings with no parsing or ordering check here, so comparing
     * them is left to callers.
     */
    private String endDate;
    private int frequence;
    private String identity;
    private String iosCode;
    private String link;
    private String linkNote;
    /**
     * linkType is an int with no range check; link and linkNote are kept as given.
     */
    private int linkType;
    private String picture;
    private String startDate;

    public String getActivityName() {
        return activityName;
    }

    public String getAndroidCode() {
        return androidCode;
    }

    public int getCategory() {
        return category;
    }

    public Long getDataId() {
        return dataId;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFrequence() {
        return frequence;
    }

    public Long getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIosCode() {
        return iosCode;
    }

    public String getLink() {
        return link;
    }

    public String getLinkNote() {
        return linkNote;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getPicture() {
        return picture;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAndroidCode(String androidCode) {
        this.androidCode = androidCode;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrequence(int frequence) {
        this.frequence = frequence;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIosCode(String iosCode) {
        this.iosCode = iosCode;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkNote(String linkNote) {
        this.linkNote = linkNote;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }


    /**
     * Leaves ids and strings null and ints 0, for setters or a deserializer to fill.
     */
    public BannerBean() {
    }

    /**
     * Takes all fourteen fields in declaration order, so endDate comes before startDate. dataId
     * and id are adjacent Longs, so swapping them still compiles and silently mixes the two ids.
     */
    public BannerBean(Long dataId, Long id, String activityName, String androidCode, int category, String endDate,
                      int frequence, String identity, String iosCode, String link, String linkNote, int linkType,
                      String picture, String startDate) {
        this.dataId = dataId;
        this.id = id;
        this.activityName = activityName;
        this.androidCode = androidCode;
        this.category = category;
        this.endDate = endDate;
        this.frequence = frequence;
        this.identity = identity;
        this.iosCode = iosCode;
        this.link = link;
        this.linkNote = linkNote;
        this.linkType = linkType;
        this.picture = picture;
        this.startDate = startDate;
    }
}
