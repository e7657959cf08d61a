/*
 * Read-only pair of name and keyNo strings, with getters only and nothing here that sets them.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class LegalPersonCompanyBean implements Serializable {
    private String name;
    private String keyNo;

    public String getName() {
        return name;
    }

    public String getKeyNo() {
        return keyNo;
    }
}
