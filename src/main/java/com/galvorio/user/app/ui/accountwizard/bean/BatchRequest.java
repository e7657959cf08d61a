/*
 * Holds only the id list; the setter stores the caller's list itself, so later changes to that
 * list show in the request.
 */
package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The accounts whose bills are polled together.
 */
public class BatchRequest implements Serializable {
    private List<Integer> accountBillIds;

    public List<Integer> getAccountBillIds() {
        return accountBillIds;
    }

    public void setAccountBillIds(List<Integer> accountBillIds) {
        this.accountBillIds = accountBillIds;
    }
}
