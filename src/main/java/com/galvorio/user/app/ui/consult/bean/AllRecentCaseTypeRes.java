/*
 * Holds one group of case types: a boxed group key, its display name and the RecentCaseTypeRes
 * entries in that group. The getters and setters read and write these fields directly, with no
 * checks.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

public class AllRecentCaseTypeRes implements Serializable {

    /**
     * This is a boxed Integer, so a group that was never set stays null rather than 0.
     */
    private Integer group;
    private String groupName;
    private List<RecentCaseTypeRes> casetypes;

    public List<RecentCaseTypeRes> getCasetypes() {
        return casetypes;
    }

    public Integer getGroup() {
        return group;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCasetypes(List<RecentCaseTypeRes> casetypes) {
        this.casetypes = casetypes;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


}
