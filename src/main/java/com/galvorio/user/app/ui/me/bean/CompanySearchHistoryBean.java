package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A company name searched before; kept in the local database.
 */
public class CompanySearchHistoryBean implements Serializable {
    private String history;

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public CompanySearchHistoryBean() {
    }

    public CompanySearchHistoryBean(String history) {
        this.history = history;
    }
}
