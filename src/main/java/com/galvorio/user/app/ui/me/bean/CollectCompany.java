/*
 * Holds a followed company's details as strings, plus a row position. In code, only postion can be
 * set, through the one constructor; the other fields have getters only.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A followed company; posted as an event with the row position when it is unfollowed.
 */
public class CollectCompany implements Serializable {
    private String companyName;
    private String keyNo;
    private String imageUrl;
    private String startDate;
    private String operName;
    private String registCapi;
    private String status;
    private int postion;

    public String getCompanyName() {
        return companyName;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getOperName() {
        return operName;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public String getStatus() {
        return status;
    }

    public int getPostion() {
        return postion;
    }

    /**
     * Sets only the position. For example, new CollectCompany(3) has a null name and keyNo, and
     * getPostion returns 3.
     */
    public CollectCompany(int postion) {
        this.postion = postion;
    }
}
