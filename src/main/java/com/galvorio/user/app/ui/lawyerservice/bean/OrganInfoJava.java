/*
 * Holds the same organisation fields as OrganInfo minus distance, with lbsId as an int that reads
 * 0 when unset instead of a string. Like OrganInfo, it is Serializable and read-only.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class OrganInfoJava implements Serializable {
    private int lbsId;
    private String orgName;
    private String address;
    private String tels;
    private String guide;
    private String picture;

    public int getLbsId() {
        return lbsId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getAddress() {
        return address;
    }

    public String getTels() {
        return tels;
    }

    public String getGuide() {
        return guide;
    }

    public String getPicture() {
        return picture;
    }

}
