/*
 * Filter settings for a keyword, a province, city and district, and a price range. Only setters
 * exist, so no method here reads the values back, and unset strings stay null.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class JudicialSalePushBean {
    private String keyWord;
    private String province;
    private String city;
    private String district;
    /**
     * minPrice and maxPrice are boxed Integers, so an unset bound stays null, which is distinct
     * from a price of 0. No ordering between the two bounds is enforced here.
     */
    private Integer minPrice;
    private Integer maxPrice;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

}
