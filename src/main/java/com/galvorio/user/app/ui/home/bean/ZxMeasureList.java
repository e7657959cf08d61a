/*
 * Holds one history-list record as getter-only fields; the id is a long and the amount a double,
 * and both read 0 when unfilled.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * An execution-measure record of the history list.
 */
public class ZxMeasureList {
    private long id;
    private String zhixing;
    /**
     * A double, so amounts are binary floating point and 0.1 plus 0.2 won't print as exactly 0.3.
     */
    private double amt;
    private String court;
    private String applicant;
    private String createTime;

    public long getId() {
        return id;
    }

    public String getZhixing() {
        return zhixing;
    }

    public double getAmt() {
        return amt;
    }

    public String getCourt() {
        return court;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getCreateTime() {
        return createTime;
    }
}
