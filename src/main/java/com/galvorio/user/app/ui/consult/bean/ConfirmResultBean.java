package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * Result of confirming a lawyer for a service. msg "1" means the accept limit was reached.
 */
public class ConfirmResultBean implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
