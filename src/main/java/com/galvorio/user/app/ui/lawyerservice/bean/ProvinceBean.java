/*
 * Mutable province entry whose public fields can be changed directly, including the selection
 * flag.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class ProvinceBean {
    public String id;
    public String province;
    public boolean isSelect;

    /**
     * Leaves id null; use the three-argument constructor when an id is needed.
     */
    public ProvinceBean(String province, boolean isSelect) {
        this.province = province;
        this.isSelect = isSelect;
    }

    public ProvinceBean(String province, String id, boolean isSelect) {
        this.province = province;
        this.id = id;
        this.isSelect = isSelect;
    }
}
