/*
 * Serializable request body pairing a cancel reason string with a lawyer service id.
 * lawyerServiceId is a primitive int, so an unset id reads as 0, while an unset reason stays null.
 */
package com.minevan.base.model.req;

import java.io.Serializable;

public class LawyerFinishOrderReq implements Serializable {

    private String    cancelReason;
    private int lawyerServiceId;

    public String getCancelReason() {
        return cancelReason;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

}
