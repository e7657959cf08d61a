package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;

/**
 * An account book: the user's accounts receivable are kept in books.
 */
public class AccountBookBean implements Serializable {
    private int id;
    private String accountBookName;

    public int getId() {
        return id;
    }

    public String getAccountBookName() {
        return accountBookName;
    }
}
