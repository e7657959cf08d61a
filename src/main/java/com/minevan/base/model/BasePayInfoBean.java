/*
 * Serializable carrier for payment details: a goods JSON string, an entry type, a lawyer service
 * subtype and a WinCoinProductBean. The constructor sets all four fields, and each can later be
 * read or replaced through its getter and setter. Nothing is validated, so null strings or product
 * beans pass straight through.
 */
package com.minevan.base.model;

import com.minevan.base.model.res.WinCoinProductBean;

import java.io.Serializable;

public class BasePayInfoBean implements Serializable {
    private String      goodJson;
    private int         enterType;
    private int lawyerServiceSubType;

    private WinCoinProductBean productBean;

    /**
     * Stores the given productBean reference itself rather than a copy.
     */
    public BasePayInfoBean(String goodJson, int enterType, int lawyerServiceSubType, WinCoinProductBean productBean) {
        this.goodJson = goodJson;
        this.enterType = enterType;
        this.lawyerServiceSubType = lawyerServiceSubType;
        this.productBean = productBean;
    }

    public int getEnterType() {
        return enterType;
    }

    public String getGoodJson() {
        return goodJson;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public WinCoinProductBean getProductBean() {
        return productBean;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public void setGoodJson(String goodJson) {
        this.goodJson = goodJson;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setProductBean(WinCoinProductBean productBean) {
        this.productBean = productBean;
    }
}
