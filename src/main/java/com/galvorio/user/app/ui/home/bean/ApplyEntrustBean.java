/*
 * Holds the values of one entrust application, fixed at construction because there are no setters.
 * The empty constructor leaves references null and numbers 0.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * A lawyer's application for an entrust, as sent; an empty one is posted when an application succeeds.
 */
public class ApplyEntrustBean {
    private int entrustId;
    private String userId;
    private String mobileNo;
    /**
     * A float keeps only about seven significant digits, so 12345678.9 is held as 12345679.
     */
    private float applyAmt;
    private String userName;

    public ApplyEntrustBean() {
    }

    public ApplyEntrustBean(int entrustId, String userId, String mobileNo, float applyAmt, String userName) {
        this.entrustId = entrustId;
        this.userId = userId;
        this.mobileNo = mobileNo;
        this.applyAmt = applyAmt;
        this.userName = userName;
    }

    public int getEntrustId() {
        return entrustId;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public float getApplyAmt() {
        return applyAmt;
    }

    public String getUserName() {
        return userName;
    }
}
