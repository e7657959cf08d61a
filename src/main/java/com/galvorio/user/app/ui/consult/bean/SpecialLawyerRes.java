/*
 * Holds one lawyer entry of the special-consult list as sent by the server, read-only through
 * getters. It carries identity, avatar, city, current law firm and working years, plus two plain
 * string lists of fields and industries.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A lawyer in the special-consult list, with the fields and industries they handle.
 */
public class SpecialLawyerRes implements Serializable {
    private String lawyerUserId;
    private String lawyerName;
    private String avatar;
    private String city;
    private String currLawFirm;
    /**
     * Kept as a string, so it is shown as given and cannot be compared as a number without
     * parsing.
     */
    private String workYear;
    private List<String> advFiledNewList;
    private List<String> advIndustryList;

    public String getLawyerUserId() {
        return lawyerUserId;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getCurrLawFirm() {
        return currLawFirm;
    }

    public String getWorkYear() {
        return workYear;
    }

    public List<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public List<String> getAdvIndustryList() {
        return advIndustryList;
    }
}
