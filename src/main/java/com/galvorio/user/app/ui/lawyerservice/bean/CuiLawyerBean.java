/*
 * Carries five lawyer-related strings: name, mobiles, reason tag, user reason and law firm. It
 * exposes setters but no getters, so no method in this class reads the values back. Fields that
 * are never set stay null.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class CuiLawyerBean {
    private String lawyerName;
    private String lawyerMobiles;
    private String reasonTag;
    private String userReason;
    private String lawfirm;

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setLawyerMobiles(String lawyerMobiles) {
        this.lawyerMobiles = lawyerMobiles;
    }

    public void setReasonTag(String reasonTag) {
        this.reasonTag = reasonTag;
    }

    public void setUserReason(String userReason) {
        this.userReason = userReason;
    }

    public void setLawfirm(String lawfirm) {
        this.lawfirm = lawfirm;
    }

}
