/*
 * Read-only holder with getters only. ManagementAccountActivity shows childMobileNo and remarks in
 * each row and passes id to the delete call.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A sub-account added to an enterprise membership.
 */
public class BypassAccountBean implements Serializable {
    private int id;
    private String childMobileNo;
    private String remarks;

    public int getId() {
        return id;
    }

    public String getChildMobileNo() {
        return childMobileNo;
    }

    public String getRemarks() {
        return remarks;
    }
}
