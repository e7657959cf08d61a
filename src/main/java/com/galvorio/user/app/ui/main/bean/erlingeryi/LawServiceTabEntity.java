/*
 * Holds a description string and an avatar string, readable through getters only.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class LawServiceTabEntity implements Serializable {
    private String desc;
    private String avatar;

    public String getDesc() {
        return desc;
    }

    public String getAvatar() {
        return avatar;
    }
}
