/*
 * Read-only summary of an order: a count, service type and subtype codes, case stage and status
 * codes, a start time, alert and button texts, and the lawyer service id. Every field has only a
 * getter, and there is no constructor that takes values, so nothing in this class changes them.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class IndexOrderInfoReps implements Serializable {
    private int count;
    private int lawyerServiceSubType;
    private String alertMsg;
    private int serviceType;
    private String buttonMsg;
    private int caseStage;
    private int serviceStatus;
    /**
     * The start time is kept as a string; no parsing or time zone handling happens here.
     */
    private String serviceStartTime;
    private int lawyerServiceType;
    private int lawyerServiceId;

    public int getCount() {
        return count;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getButtonMsg() {
        return buttonMsg;
    }

    public int getCaseStage() {
        return caseStage;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }
}
