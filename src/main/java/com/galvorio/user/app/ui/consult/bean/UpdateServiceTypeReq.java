/*
 * Request body for choosing a service mode for an order, filled through setters before it is sent.
 * lawyerServiceId can be set but has no getter in this class.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * Body of confirmServiceMode: the chosen service mode (sub-type code) for an order.
 */
public class UpdateServiceTypeReq implements Serializable {
    /**
     * Holds the sub-type code as a string.
     */
    private String serviceMode;
    private String lawyerServiceId;
    private String orderId;

    public String getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setLawyerServiceId(String lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
