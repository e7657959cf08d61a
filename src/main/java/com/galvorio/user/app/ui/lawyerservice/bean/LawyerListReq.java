/*
 * Collects paging and filter values for a lawyer list query: page number and size, name, company
 * id, province, city and a list of practice fields. Paging, company id and the field list are
 * write-only here, while name, province and city can also be read back.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class LawyerListReq {
    /**
     * Primitive ints, so both default to 0 until setPageNum and setPageSize are called.
     */
    private int pageNum;
    private int pageSize;
    private String lawyerName;
    private String companyId;
    private String province;
    private String city;
    private List<String> advFieldList;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAdvFieldList(List<String> advFieldList) {
        this.advFieldList = advFieldList;
    }

}
