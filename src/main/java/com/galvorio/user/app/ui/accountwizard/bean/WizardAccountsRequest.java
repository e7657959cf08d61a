/*
 * Write-only request body: the six fields are set through setters and, with no getters, read only
 * through reflection-based serialization.
 */
package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Changes sent for an account (type 1: its due date).
 */
public class WizardAccountsRequest implements Serializable {
    /**
     * Boxed types keep an unset field null, distinct from 0 or any real value.
     */
    private Integer accountBillId;
    private Integer type;
    private String endDate;
    private BigDecimal receipt;
    private String payerName;
    private BigDecimal receivable;

    public void setAccountBillId(Integer accountBillId) {
        this.accountBillId = accountBillId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setReceipt(BigDecimal receipt) {
        this.receipt = receipt;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setReceivable(BigDecimal receivable) {
        this.receivable = receivable;
    }
}
