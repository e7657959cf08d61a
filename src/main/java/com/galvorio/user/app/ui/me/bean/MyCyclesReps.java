/*
 * Holds the renewal contract with getters only: the product name, membership end, sign and next
 * run times as strings, the per-cycle amount as a BigDecimal, and the pay mode. singleAmt stays
 * null if never filled, so check it before calling BigDecimal methods on it.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The user's automatic renewal (continuous membership) contract.
 */
public class MyCyclesReps implements Serializable {
    private String productName;
    private String vipEndTime;
    private String signTime;
    private String nextExecuceTime;
    private BigDecimal singleAmt;
    private String payMode;

    public String getProductName() {
        return productName;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getNextExecuceTime() {
        return nextExecuceTime;
    }

    public BigDecimal getSingleAmt() {
        return singleAmt;
    }

    public String getPayMode() {
        return payMode;
    }
}
