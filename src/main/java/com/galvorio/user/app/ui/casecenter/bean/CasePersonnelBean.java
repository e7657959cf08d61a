package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * A person on a case. userBelongType says which section the person belongs to (the team, the
 * client, or authorised for the case); shareId identifies an authorisation.
 */
public class CasePersonnelBean implements Serializable {
    private int shareId;
    private String realName;
    private String lawyerName;
    private String lawyerType;
    private String lawyerAvatar;
    private String mobileNo;
    private String userBelongType;

    public int getShareId() {
        return shareId;
    }

    public String getRealName() {
        return realName;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public String getLawyerAvatar() {
        return lawyerAvatar;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getUserBelongType() {
        return userBelongType;
    }
}
