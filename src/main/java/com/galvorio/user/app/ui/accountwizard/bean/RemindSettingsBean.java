/*
 * Boxed Integer fields keep null apart from 0 for each of the four reminder kinds.
 */
package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;

/**
 * Which reminders are on: 1 on, 0 off (null: left as it is).
 */
public class RemindSettingsBean implements Serializable {
    private Integer overdue;
    private Integer rank;
    private Integer finance;
    private Integer risk;

    /**
     * May return null, and unboxing the result straight into an int then throws
     * NullPointerException; the same holds for the other three getters.
     */
    public Integer getOverdue() {
        return overdue;
    }

    public void setOverdue(Integer overdue) {
        this.overdue = overdue;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getFinance() {
        return finance;
    }

    public void setFinance(Integer finance) {
        this.finance = finance;
    }

    public Integer getRisk() {
        return risk;
    }

    public void setRisk(Integer risk) {
        this.risk = risk;
    }
}
