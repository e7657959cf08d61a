/*
 * Mutable region record of eleven string fields plus a boxed id. It is filled either all at once
 * through the twelve-argument constructor or one field at a time through the setters after the
 * no-argument constructor. Nothing checks that the province, city and district values agree with
 * their codes or with the level fields, so callers must keep them consistent.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class OwnRegionCode implements Serializable {
    /**
     * Boxed so that an unsaved record can hold null here instead of 0.
     */
    private Long id;
    private String areaCode;
    private String areaName;
    /**
     * areaLevel and level are both strings kept side by side, and neither is derived from the
     * other. If the two are meant to match, a change to one must be copied to the other by the
     * caller.
     */
    private String areaLevel;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    /**
     * Unlike province and city, district has no paired code field in this class.
     */
    private String district;
    private String level;
    private String status;
    /**
     * delFlag is a plain string that no code here reads, so whether a record counts as deleted is
     * left entirely to callers.
     */
    private String delFlag;

    public OwnRegionCode() {
    }

    public OwnRegionCode(Long id, String areaCode, String areaName, String areaLevel, String province, String provinceCode, String city, String cityCode, String district, String level, String status, String delFlag) {
        this.id = id;
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.areaLevel = areaLevel;
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.level = level;
        this.status = status;
        this.delFlag = delFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
