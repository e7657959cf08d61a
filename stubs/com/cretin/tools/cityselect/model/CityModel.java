// Stand-in for CitySelect's city (com.github.MZCretin:CitySelect, not served on Maven Central): a
// city name, its province and a caller's extra value (here the area code).
package com.cretin.tools.cityselect.model;

import java.io.Serializable;

public class CityModel implements Serializable {
    private String cityName;
    private String provinceName;
    private Object extra;

    public CityModel() {
    }

    public CityModel(String cityName, String provinceName, Object extra) {
        this.cityName = cityName;
        this.provinceName = provinceName;
        this.extra = extra;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public Object getExtra() {
        return extra;
    }
}
