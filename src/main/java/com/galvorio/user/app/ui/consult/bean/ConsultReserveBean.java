/*
 * Carries one reservation order as seven private fields behind plain getters and setters, with no
 * checks or conversions. Like the other beans it is Serializable and declares no serialVersionUID,
 * so changing its fields alters the derived id.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * 意向订单数据实体类
 */
public class ConsultReserveBean  implements Serializable {

    private String timeCreated;
    /**
     * Boxed Long, so it is null when absent; unboxing it into a long throws NullPointerException
     * in that case.
     */
    private Long lawyerServiceReserveId;
    private int serviceType;
    private int reserveOrderStatus;
    private int userId;
    private String serviceDesc;
    /**
     * An int, so an unset status reads 0.
     */
    private int overtConsultStatus;

    public String getTimeCreated() {
        return timeCreated;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public Long getLawyerServiceReserveId() {
        return lawyerServiceReserveId;
    }

    public void setLawyerServiceReserveId(Long lawyerServiceReserveId) {
        this.lawyerServiceReserveId = lawyerServiceReserveId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getReserveOrderStatus() {
        return reserveOrderStatus;
    }

    public void setReserveOrderStatus(int reserveOrderStatus) {
        this.reserveOrderStatus = reserveOrderStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public int getOvertConsultStatus() {
        return overtConsultStatus;
    }

    public void setOvertConsultStatus(int overtConsultStatus) {
        this.overtConsultStatus = overtConsultStatus;
    }

}
