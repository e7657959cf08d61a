/*
 * Serializable holder that bundles a fragment type string, a team id and a CaseCenterBean; the
 * constructor sets all three public fields directly.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

public class RefreshCaseListBean implements Serializable {
    public String fragmentType;
    public String teamId;
    public CaseCenterBean caseCenterBean;

    public RefreshCaseListBean(String fragmentType, String teamId, CaseCenterBean caseCenterBean) {
        this.fragmentType = fragmentType;
        this.teamId = teamId;
        this.caseCenterBean = caseCenterBean;
    }
}
