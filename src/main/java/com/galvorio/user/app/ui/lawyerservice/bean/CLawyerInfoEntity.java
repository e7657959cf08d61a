/*
 * Read-only record of one lawyer: avatar, user name, lawyerYear, the advFiledList strings, id,
 * province and city. There are no setters, so an instance built with new keeps every field null.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class CLawyerInfoEntity {
    private String avatar;
    private String userName;
    private String lawyerYear;
    private List<String> advFiledList;
    private String lawyerId;
    private String province;
    private String city;

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getLawyerYear() {
        return lawyerYear;
    }

    public List<String> getAdvFiledList() {
        return advFiledList;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

}
