package com.galvorio.user.app.ui.accountwizard.bean;


/**
 * Event: the accounts of a book changed (type 1: one was deleted).
 */
public class RefreshAccountBean {
    private int type;
    private int accountBookId;

    public RefreshAccountBean() {
    }

    public RefreshAccountBean(int type, int accountBookId) {
        this.type = type;
        this.accountBookId = accountBookId;
    }

    public int getType() {
        return type;
    }

    public int getAccountBookId() {
        return accountBookId;
    }
}
