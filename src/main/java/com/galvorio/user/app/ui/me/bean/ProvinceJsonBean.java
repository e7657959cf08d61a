/*
 * Supplies the province level of a region picker. Each province holds a name, an area code and its
 * CityBean list, and each city holds its own code and a list of area names. Both classes are
 * filled only through their constructors and expose getters only.
 */
package com.galvorio.user.app.ui.me.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A province with its cities, as the region pickers show it.
 */
public class ProvinceJsonBean implements Serializable, IPickerViewData {
    private String name;
    private String areaCode;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public ProvinceJsonBean(String name, String areaCode, List<CityBean> cityList) {
        this.name = name;
        this.areaCode = areaCode;
        this.cityList = cityList;
    }

    /**
     * The picker view calls this to get the text of each row, so the province name is what the
     * user sees.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * As a static nested class, a CityBean holds no reference to a province and is serialized on
     * its own.
     */
    public static class CityBean implements Serializable {
        private String name;
        private String code;
        private List<String> area;

        public CityBean(String name, String code, List<String> area) {
            this.name = name;
            this.code = code;
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
