package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A membership privilege, read from an asset file; also posted as an event (ico "1" scrolls to top).
 */
public class PrivileBean implements Serializable {
    private String title;
    private String info;
    private String icon_small;
    private String amt;
    private String ico;
    private String callBackName;
    private String picUrl;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getIcon_small() {
        return icon_small;
    }

    public String getAmt() {
        return amt;
    }

    public String getIco() {
        return ico;
    }

    public String getCallBackName() {
        return callBackName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
