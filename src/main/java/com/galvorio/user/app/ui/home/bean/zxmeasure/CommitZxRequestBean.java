/*
 * Request data: a mode number and the creditor names; both may stay at their defaults, 0 and null,
 * since nothing here checks them.
 */
package com.galvorio.user.app.ui.home.bean.zxmeasure;

import java.util.List;

/**
 * Creates a service programme for the creditors named.
 */
public class CommitZxRequestBean {
    private int caseBizMode;
    private List<String> creditorNameList;

    public int getCaseBizMode() {
        return caseBizMode;
    }

    public void setCaseBizMode(int caseBizMode) {
        this.caseBizMode = caseBizMode;
    }

    public List<String> getCreditorNameList() {
        return creditorNameList;
    }

    /**
     * Keeps a reference to the given list, not a copy.
     */
    public void setCreditorNameList(List<String> creditorNameList) {
        this.creditorNameList = creditorNameList;
    }
}
