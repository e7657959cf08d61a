/*
 * Carries the enterprise membership record and its list of accounts, with getters only. nums is a
 * separate int from accounts.size(), and nothing here compares the two. getAccounts returns the
 * stored list itself, so changes made through it change this bean.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The enterprise membership: package, number of accounts, end date, and its accounts.
 */
public class EnterpriseVipBean implements Serializable {
    private int id;
    private int packageId;
    private int nums;
    private String vipEndTime;
    private List<BypassAccountBean> accounts;

    public int getId() {
        return id;
    }

    public int getPackageId() {
        return packageId;
    }

    public int getNums() {
        return nums;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public List<BypassAccountBean> getAccounts() {
        return accounts;
    }
}
