/*
 * The result of createOrder in UserInfoBuild: the id and amount of the order made for payment.
 * transAmt is a float, the same type that payOrder takes, so a new order's id and amount can be
 * handed straight to coin payment. payMode and productCode have only getters here and are filled
 * from the response.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * An order created for payment: its id, amount, pay mode and content.
 */
public class WinCreateOrderBean implements Serializable {
    /**
     * Key used by the later payment calls, payOrder and payOrderWXAndAli, to name this order.
     */
    private String orderId;
    private String orderContent;
    private String orderTime;
    /**
     * Plain float, 0 when absent; payOrder sends it on as a JSON number.
     */
    private float transAmt;
    private String payMode;
    private String productCode;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public float getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(float transAmt) {
        this.transAmt = transAmt;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getProductCode() {
        return productCode;
    }
}
