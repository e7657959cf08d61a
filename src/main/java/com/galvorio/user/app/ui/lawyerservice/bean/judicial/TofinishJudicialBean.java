/*
 * Immutable pair of an int code and a use flag, both fixed by the constructor and read through
 * getters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.judicial;

public class TofinishJudicialBean {
    private int acyCode;
    private boolean use;

    public TofinishJudicialBean(int acyCode, boolean use) {
        this.acyCode = acyCode;
        this.use = use;
    }

    public int getAcyCode() {
        return acyCode;
    }

    public boolean isUse() {
        return use;
    }

}
