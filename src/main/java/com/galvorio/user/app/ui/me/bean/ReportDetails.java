/*
 * Holds one report product with getters only. currentMoney is a float, which is binary and
 * inexact: 19.9f is stored as about 19.8999996, so round it when formatting for display.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A report product: its id, code, name and current price.
 */
public class ReportDetails implements Serializable {
    private int productId;
    private String productCode;
    private String productDesc;
    private float currentMoney;

    public int getProductId() {
        return productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public float getCurrentMoney() {
        return currentMoney;
    }
}
