/*
 * Pairs an integer action type with an action string; both are read-only through getters.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class ActivitySettingsEntity implements Serializable {
    private int actionType;
    private String action;

    public int getActionType() {
        return actionType;
    }

    public String getAction() {
        return action;
    }
}
