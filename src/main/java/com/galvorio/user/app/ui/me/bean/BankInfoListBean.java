/*
 * Pairs a BankInfoBean with an application id. The no-arg constructor builds an empty instance to
 * be filled through setters, and the two-argument one sets both fields at once.
 */
package com.galvorio.user.app.ui.me.bean;

public class BankInfoListBean {
    private BankInfoBean bankInfoBean;
    /**
     * Reads 0 after the no-arg constructor until setApplyId is called.
     */
    private long applyId;

    public BankInfoListBean(){}
    public long getApplyId() {
        return applyId;
    }

    public BankInfoBean getBankInfoBean() {
        return bankInfoBean;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setBankInfoBean(BankInfoBean bankInfoBean) {
        this.bankInfoBean = bankInfoBean;
    }

    public BankInfoListBean(long applyId, BankInfoBean bankInfoBean) {
        this.applyId = applyId;
        this.bankInfoBean = bankInfoBean;
    }
}
