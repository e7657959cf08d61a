/*
 * Read-only record of one lawyer entry with name, law firm, lawYear, avatar, mobile number and a
 * numeric userId. It is Serializable because CaseSourceNewBean, itself Serializable, keeps a list
 * of these in lawyerInfos, and Java serialization of that bean writes each element.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CaseApplyLawyerBean implements Serializable {
    private String userName;
    private String lawfirmName;
    private String lawYear;
    private String avatar;
    private String mobileNo;
    private int userId;

    public String getUserName() {
        return userName;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public String getLawYear() {
        return lawYear;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getUserId() {
        return userId;
    }

}
