package com.galvorio.user.app.ui.me.bean.vip;

import java.io.Serializable;

/**
 * One change of a special equity's count: added (cdSign 0) or used, and what is left.
 */
public class UerLimitRecords implements Serializable {
    private String transDesc;
    private String systemTime;
    private Integer cdSign;
    private int transCount;
    private Integer balance;

    public String getTransDesc() {
        return transDesc;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public Integer getCdSign() {
        return cdSign;
    }

    public int getTransCount() {
        return transCount;
    }

    public Integer getBalance() {
        return balance;
    }
}
