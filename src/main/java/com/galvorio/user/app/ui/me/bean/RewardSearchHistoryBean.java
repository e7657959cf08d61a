package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A keyword searched in the reward list; kept in the local database.
 */
public class RewardSearchHistoryBean implements Serializable {
    private String history;

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public RewardSearchHistoryBean(String history) {
        this.history = history;
    }
}
