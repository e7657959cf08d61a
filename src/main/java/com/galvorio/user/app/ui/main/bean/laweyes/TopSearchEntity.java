/*
 * Read-only pair of a cid and a company name, exposed through getters only.
 */
package com.galvorio.user.app.ui.main.bean.laweyes;

import java.io.Serializable;

public class TopSearchEntity implements Serializable {
    private String cid;
    private String companyName;

    public String getCid() {
        return cid;
    }

    public String getCompanyName() {
        return companyName;
    }
}
