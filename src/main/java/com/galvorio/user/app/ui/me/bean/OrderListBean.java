/*
 * Holds one order for display, with getters only except for select. select has a setter so a list
 * can mark rows as chosen.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One order in the order and invoice lists.
 */
public class OrderListBean implements Serializable {
    private String orderId;
    private String orderContent;
    /**
     * orderTime and payTime are boxed Long, so they are null when absent. Unboxing a null one into
     * a long throws NullPointerException.
     */
    private Long orderTime;
    private Long payTime;
    /**
     * transAmt is a string while oriAmt and discountAmt are BigDecimal, so any arithmetic across
     * them must parse transAmt first.
     */
    private String transAmt;
    private BigDecimal oriAmt;
    private BigDecimal discountAmt;
    private String payMode;
    private String status;
    private boolean select;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public Long getPayTime() {
        return payTime;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public BigDecimal getOriAmt() {
        return oriAmt;
    }

    public BigDecimal getDiscountAmt() {
        return discountAmt;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
