/*
 * Holds one invoice in two roles. Its setters for title, title type, tax number, email, amount and
 * order ids let a caller fill a request. invoiceId, status, downloadUrl and the order list have
 * only getters and are read from data. Lists are returned as stored, not copied.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * An invoice: title, tax number, mail, amount and the orders it covers.
 */
public class InvoiceInfoBean implements Serializable {
    private int invoiceId;
    private String invoiceTitle;
    private String invoiceTitleType;
    private String taxNo;
    private String email;
    /**
     * Because totalAmt is a BigDecimal, scale counts in equals: 100.00 and 100 differ there, but
     * compareTo treats them as equal.
     */
    private BigDecimal totalAmt;
    private String status;
    private String downloadUrl;
    /**
     * orderIds holds plain id strings, while winCoinOrderFormVOS holds full OrderListBean rows.
     * Nothing here keeps the two lists in step.
     */
    private List<String> orderIds;
    private List<OrderListBean> winCoinOrderFormVOS;

    public int getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getStatus() {
        return status;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public List<OrderListBean> getWinCoinOrderFormVOS() {
        return winCoinOrderFormVOS;
    }
}
