/*
 * Carries one tab's choice as plain fields with getters and setters, and applies no checks, sums
 * or defaults of its own. Its amount, pay mode, product code and promotion code are the same kinds
 * of values that createVipOrder in UserInfoBuild takes as Strings. Most fields can be set from
 * outside, but pos and ico have only getters here, so through this class pos stays 0 and ico stays
 * null.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What a membership tab posts to the membership centre: what would be paid, and how.
 */
public class VIPCenterMsgBean implements Serializable {
    private int type;
    private int pos;
    /**
     * A number of units; 0 until set.
     */
    private int count;
    /**
     * Kept as text, unlike coupoyCost, so it can be handed on as the String transAmt that the
     * order calls take.
     */
    private String payAmt;
    private String payMode;
    private String productCode;
    private String productDetail;
    private String promotionCode;
    /**
     * Id of the voucher picked for this payment; null means none is picked.
     */
    private String selectCoupoyId;
    /**
     * Money taken off by the selected voucher; null until set, so a sum with it must check first.
     */
    private BigDecimal coupoyCost;
    /**
     * Plain boolean, so it reads false until set.
     */
    private boolean agreeCirclePay;
    private String ico;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPos() {
        return pos;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getSelectCoupoyId() {
        return selectCoupoyId;
    }

    public void setSelectCoupoyId(String selectCoupoyId) {
        this.selectCoupoyId = selectCoupoyId;
    }

    public BigDecimal getCoupoyCost() {
        return coupoyCost;
    }

    public void setCoupoyCost(BigDecimal coupoyCost) {
        this.coupoyCost = coupoyCost;
    }

    public boolean isAgreeCirclePay() {
        return agreeCirclePay;
    }

    public void setAgreeCirclePay(boolean agreeCirclePay) {
        this.agreeCirclePay = agreeCirclePay;
    }

    public String getIco() {
        return ico;
    }
}
