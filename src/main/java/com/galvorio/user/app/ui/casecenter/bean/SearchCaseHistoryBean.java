/*
 * Mutable record of one search history string with a boxed Long id. The one-argument constructor
 * leaves id null, the two-argument one sets both, and the empty one leaves both null, so getId
 * callers must allow null.
 */
package com.galvorio.user.app.ui.casecenter.bean;

public class SearchCaseHistoryBean {

    public SearchCaseHistoryBean(String history) {
        this.history = history;
    }

    public SearchCaseHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

    private Long id;
    private String history;

    public SearchCaseHistoryBean() {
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
