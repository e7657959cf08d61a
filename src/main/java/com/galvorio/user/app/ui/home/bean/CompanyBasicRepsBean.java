package com.galvorio.user.app.ui.home.bean;

/**
 * Basic company facts shown on the investigation result.
 */
public class CompanyBasicRepsBean {
    private String imageUrl;
    private String name;
    private String updatedDate;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }
}
