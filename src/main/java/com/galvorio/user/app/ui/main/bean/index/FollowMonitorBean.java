/*
 * Read-only company summary with logoUrl, name, startDate, operName, registCapi and eciStatus
 * strings, plus an integer remmendReason, each exposed through a getter.
 */
package com.galvorio.user.app.ui.main.bean.index;

import java.io.Serializable;

public class FollowMonitorBean implements Serializable {
    private String logoUrl;
    private String name;
    private String startDate;
    private String operName;
    private String registCapi;
    private String eciStatus;
    /**
     * An int code whose meanings this class does not define; callers must map it themselves.
     */
    private int remmendReason;

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getOperName() {
        return operName;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public String getEciStatus() {
        return eciStatus;
    }

    public int getRemmendReason() {
        return remmendReason;
    }
}
