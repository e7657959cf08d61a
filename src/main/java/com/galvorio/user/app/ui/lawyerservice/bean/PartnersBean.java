/*
 * Read-only pair of stock name and stock type strings; no setter or constructor in the class
 * assigns either field.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class PartnersBean {
    private String stockName;
    private String stockType;

    public String getStockName() {
        return stockName;
    }

    public String getStockType() {
        return stockType;
    }

}
