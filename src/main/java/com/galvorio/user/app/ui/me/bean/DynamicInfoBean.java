package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A change of a company (older form): time, type and description.
 */
public class DynamicInfoBean implements Serializable {
    private String changeTime;
    private int infoType;
    private String rtaDesc;

    public String getChangeTime() {
        return changeTime;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getRtaDesc() {
        return rtaDesc;
    }
}
