/*
 * A mutable search request with a getter and setter for each field: a type, name and card-number
 * filters, gender, birth year, province, a publish date, and paging. Unset strings stay null, and
 * the int fields type, pageNum and pageSize stay 0. A request built without setPageNum and
 * setPageSize therefore carries 0 for both.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class DeadBeatRequestBean {
    private int type;
    private String name;
    private String cardNum;
    /**
     * gender, birthYear and publishDate are free-form strings. No format or range check happens
     * here, so whatever text the caller sets is passed on unchanged.
     */
    private String gender;
    private String birthYear;
    private String province;
    private String publishDate;
    private int pageNum;
    private int pageSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
