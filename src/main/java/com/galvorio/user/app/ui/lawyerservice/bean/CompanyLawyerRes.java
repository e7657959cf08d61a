/*
 * Read-only lawyer record with name, law firm name, image and an authFlag.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class CompanyLawyerRes {
    private String lawyerName;
    private String lawfirmName;
    /**
     * Integer rather than int, so a missing flag is null and differs from 0.
     */
    private Integer authFlag;
    private String lawyerImg;

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public Integer getAuthFlag() {
        return authFlag;
    }

    public String getLawyerImg() {
        return lawyerImg;
    }

}
