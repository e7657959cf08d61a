/*
 * Serializable holder for an invited lawyer's icon, industry and name, each a string set and read
 * through plain accessors with no checks; unset fields stay null.
 */
package com.minevan.base.model;

import java.io.Serializable;

public class InviteLawyerBean implements Serializable {
    private String icon;//律师icon
    private String industry;
    private String name;//名称

    public String getIcon() {
        return icon;
    }

    public String getIndustry() {
        return industry;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setName(String name) {
        this.name = name;
    }
}
