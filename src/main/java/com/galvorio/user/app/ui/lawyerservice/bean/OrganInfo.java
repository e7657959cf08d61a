/*
 * Describes an organisation location with a read-only id, name, address, phone text, guide,
 * picture and distance, all held as strings. It implements Serializable without a
 * serialVersionUID, so adding or removing a field changes the derived UID.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class OrganInfo implements Serializable {
    private String lbsId;
    private String orgName;
    private String address;
    private String tels;
    private String guide;
    private String picture;
    private String distance;

    public String getLbsId() {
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

    public String getDistance() {
        return distance;
    }

}
