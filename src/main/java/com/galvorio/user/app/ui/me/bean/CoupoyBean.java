/*
 * Holds one voucher: its code, name, title, kind and explanation, its cost and threshold amounts
 * as BigDecimal, expiry and status text, use scope and a validity flag. Only check has a setter,
 * so every other field keeps whatever the instance was filled with. check is the one flag the app
 * can flip on an existing instance.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A voucher (coupon) of the user: kind, cost or discount, threshold and validity.
 */
public class CoupoyBean implements Serializable {
    private String voucherCode;
    private String voucherName;
    private String voucherTitle;
    private String voucherKind;
    private String voucherExplain;
    /**
     * Amounts are BigDecimal, so compare them with compareTo: new BigDecimal("10.0").equals(new
     * BigDecimal("10")) is false because the scales differ, while compareTo returns 0.
     */
    private BigDecimal cost;
    private BigDecimal fullConditionAmt;
    private String expireTime;
    private String status;
    private String useScope;
    private boolean validity;
    private boolean check;

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getVoucherTitle() {
        return voucherTitle;
    }

    public String getVoucherKind() {
        return voucherKind;
    }

    public String getVoucherExplain() {
        return voucherExplain;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public BigDecimal getFullConditionAmt() {
        return fullConditionAmt;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUseScope() {
        return useScope;
    }

    public boolean isValidity() {
        return validity;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
