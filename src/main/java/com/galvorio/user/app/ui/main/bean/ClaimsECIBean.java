/*
 * Serializable company row whose name is fixed at construction; its checked flag is false until
 * set and is the only mutable state.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class ClaimsECIBean implements Serializable {
    private String companyName;
    private boolean checked;

    public ClaimsECIBean(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
