/*
 * Holds acyCode and a use flag, read through getters; nothing in this class sets them.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

public class VIPUseVoucherRefreshBean {
    private int acyCode;
    private boolean use;

    public int getAcyCode() {
        return acyCode;
    }

    public boolean isUse() {
        return use;
    }
}
