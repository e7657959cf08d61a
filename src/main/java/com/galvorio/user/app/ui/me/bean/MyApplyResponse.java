/*
 * Holds one reward application for the user's list, with getters only: payee account, mobile
 * number, apply time, clue description and type names, result attachment and status.
 * getClueTypeNames returns the stored list, which stays null if never filled.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One reward application of the user.
 */
public class MyApplyResponse implements Serializable {
    private String accountName;
    private String accountNo;
    private String mobileNo;
    private String applyTime;
    private String clueDesc;
    private List<String> clueTypeNames;
    private String resultAttach;
    /**
     * status is the numeric state and statusDesc is its text. Both arrive together, and nothing
     * here derives one from the other.
     */
    private int status;
    private String statusDesc;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getClueDesc() {
        return clueDesc;
    }

    public List<String> getClueTypeNames() {
        return clueTypeNames;
    }

    public String getResultAttach() {
        return resultAttach;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
