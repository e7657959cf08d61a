/*
 * Holds the four money amounts of a deposited case as text, each with a getter and a setter.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * Amounts of a deposited case: principal, interest, delay interest and their total.
 */
public class DepositAmtBean {
    /**
     * The total is stored, not computed from the other three, so it matches their sum only if
     * whoever calls the setters keeps them in step.
     */
    private String total;
    private String interestAmt;
    private String delayPerformAmt;
    private String principalAmt;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getInterestAmt() {
        return interestAmt;
    }

    public void setInterestAmt(String interestAmt) {
        this.interestAmt = interestAmt;
    }

    public String getDelayPerformAmt() {
        return delayPerformAmt;
    }

    public void setDelayPerformAmt(String delayPerformAmt) {
        this.delayPerformAmt = delayPerformAmt;
    }

    public String getPrincipalAmt() {
        return principalAmt;
    }

    public void setPrincipalAmt(String principalAmt) {
        this.principalAmt = principalAmt;
    }
}
