/*
 * Holds one VIPCenterMsgBean per tab, each replaced whole by its setter; a tab's slot stays null
 * until it is set, so a reader must check before use.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * The last pay state of each membership tab (0 personal, 1 enterprise).
 */
public class VIPCenterEntity implements Serializable {
    /**
     * Slot for tab 0, the personal tab.
     */
    private VIPCenterMsgBean msg0;
    /**
     * Slot for tab 1, the enterprise tab.
     */
    private VIPCenterMsgBean msg1;

    public VIPCenterMsgBean getMsg0() {
        return msg0;
    }

    public void setMsg0(VIPCenterMsgBean msg0) {
        this.msg0 = msg0;
    }

    public VIPCenterMsgBean getMsg1() {
        return msg1;
    }

    public void setMsg1(VIPCenterMsgBean msg1) {
        this.msg1 = msg1;
    }
}
