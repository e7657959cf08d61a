package com.galvorio.user.app.ui.home.bean;

/**
 * The province, city and area code of a phone number.
 */
public class LocationBean {
    private String province;
    private String city;
    private String areaCode;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
