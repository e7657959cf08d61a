/*
 * Mutable region record holding province, city and district names with their codes, an area code,
 * an Integer level and a status. Four partial constructors fill only the fields they name and
 * leave the rest null, so how complete a record is depends on which constructor built it. Setters
 * can fill the gaps afterwards.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class RegionCode implements Serializable {
    private Long id;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private String areaCode;
    /**
     * Integer rather than int, so a record built by the no-argument constructor keeps null here.
     * Unboxing that null into an int would throw NullPointerException.
     */
    private Integer level;
    private String status;

    public RegionCode() {
    }

    public RegionCode(Long id, String province, String provinceCode, String city, String cityCode, String district, String districtCode, String areaCode, Integer level, String status) {
        this.id = id;
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.districtCode = districtCode;
        this.areaCode = areaCode;
        this.level = level;
        this.status = status;
    }

    /**
     * Fills only province, areaCode and level; city, district and every code other than areaCode
     * stay null.
     */
    public RegionCode(String province, String areaCode, Integer level) {
        this.province = province;
        this.areaCode = areaCode;
        this.level = level;
    }

    /**
     * Works like the three-argument form but also sets city. For example, new RegionCode(p, a, c,
     * 2) still leaves district, districtCode, cityCode and provinceCode null.
     */
    public RegionCode(String province, String areaCode, String city, Integer level) {
        this.province = province;
        this.areaCode = areaCode;
        this.city = city;
        this.level = level;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Fills only district and level, leaving province, city and every code null.
     */
    public RegionCode(String district, Integer level) {
    this.district = district;
    this.level = level;
    }
}
