/*
 * Holds a company name, an icon link, an id and an int position, all set once by the constructor.
 * Only getters follow, so no method alters an instance, and postion keeps exactly the value passed
 * in.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class DetailSuccessBean {
    private String companyName;
    private String iconUrl;
    private String id;
    private int postion;

    public DetailSuccessBean(String companyName, String iconUrl, String id, int postion) {
        this.companyName = companyName;
        this.iconUrl = iconUrl;
        this.id = id;
        this.postion = postion;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public int getPostion() {
        return postion;
    }

}
