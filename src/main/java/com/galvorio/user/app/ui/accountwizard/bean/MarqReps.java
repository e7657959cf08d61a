/*
 * Holds the text and status of one debt notice as read-only fields. There are no setters or
 * argument constructors, so values arrive only through reflection or deserialization, and each
 * getter returns its field as stored.
 */
package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A published (or to be published) unpaid debt of a company.
 */
public class MarqReps implements Serializable {
    private String marqueeStr;
    private String receivableStr;
    private String endDate;
    private String mobileNo;
    private String publicTime;
    private String applyRemark;
    /**
     * Reads 0 when unset, while the String fields read null.
     */
    private int publicStatus;
    /**
     * Returned as the same list object, not a copy.
     */
    private List<String> meterials;

    public String getMarqueeStr() {
        return marqueeStr;
    }

    public String getReceivableStr() {
        return receivableStr;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public int getPublicStatus() {
        return publicStatus;
    }

    public List<String> getMeterials() {
        return meterials;
    }
}
