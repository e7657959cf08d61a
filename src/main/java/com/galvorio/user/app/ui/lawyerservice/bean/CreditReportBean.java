/*
 * A read-only record of one credit report entry: identifiers, status, a report link, company and
 * contract fields, all strings except the int recordType. recordType reads 0 when nothing assigns
 * it.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;

/**
 * The class implements Serializable without declaring serialVersionUID, so the JVM derives one
 * from the class shape. Adding, removing or retyping a field changes that value and stops older
 * serialized copies from being read back.
 */
public class CreditReportBean implements Serializable {
    private String id;
    private String status;
    private String reportUrl;
    private int recordType;
    private String orderId;
    private String compName;
    private String reportType;
    private String contractId;
    private String contractFirstLevel;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public int getRecordType() {
        return recordType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCompName() {
        return compName;
    }

    public String getReportType() {
        return reportType;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractFirstLevel() {
        return contractFirstLevel;
    }

}
