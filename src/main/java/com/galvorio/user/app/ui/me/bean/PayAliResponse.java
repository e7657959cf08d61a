package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * The signed payment request handed to the pay SDK.
 */
public class PayAliResponse implements Serializable {
    private String appSign;

    public String getAppSign() {
        return appSign;
    }
}
