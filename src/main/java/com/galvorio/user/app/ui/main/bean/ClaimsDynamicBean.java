/*
 * Serializable record of one dynamic entry that exposes only getters; nothing in the class sets
 * its fields.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class ClaimsDynamicBean implements Serializable {
    /**
     * A plain int, so a missing value reads as 0.
     */
    private int infoType;
    private String url;
    private String bizId;
    private String dynamicId;
    private String title;
    private String createDate;

    public int getInfoType() {
        return infoType;
    }

    public String getUrl() {
        return url;
    }

    public String getBizId() {
        return bizId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }
}
