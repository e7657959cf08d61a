/*
 * Holds one history string and a boxed Long id. The id stays null when built with the empty or
 * one-argument constructor until setId is called, so readers of getId must allow null.
 */
package com.galvorio.user.app.ui.casecenter.bean;

public class SearchTeamsHistoryBean {

    public SearchTeamsHistoryBean(String history) {
        this.history = history;
    }

    public SearchTeamsHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

    private Long id;
    private String history;

    public SearchTeamsHistoryBean() {
    }

    public String getHistory() {
        return history;
    }

    public Long getId() {
        return id;
    }

    public void setHistory(String history) {
        this.history = history;
    }


    public void setId(Long id) {
        this.id = id;
    }
}
