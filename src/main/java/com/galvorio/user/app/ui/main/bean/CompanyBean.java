/*
 * Serializable company record with no getters; its four fields are set only through the full
 * constructor, and the empty constructor leaves them null.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class CompanyBean implements Serializable {
    private String city;
    private String companyName;
    private String mobileNo;
    private String province;

    public CompanyBean() {
    }

    public CompanyBean(String city, String companyName, String mobileNo, String province) {
        this.city = city;
        this.companyName = companyName;
        this.mobileNo = mobileNo;
        this.province = province;
    }
}
