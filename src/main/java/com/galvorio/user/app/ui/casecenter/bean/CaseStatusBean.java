/*
 * Pairs a status code with its label. Both are set once in the constructor and cannot change
 * afterwards, since the class has no setters.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * A case status code and its display name.
 */
public class CaseStatusBean implements Serializable {
    private String status;
    private String statusName;

    public CaseStatusBean(String status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
