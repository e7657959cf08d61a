/*
 * Holds a search history string with an optional Long id, built through any of three constructors
 * and changed through setters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class LawyerSearchHistoryBean {
    private Long id;
    private String history;

    public LawyerSearchHistoryBean() {
    }

    /**
     * Leaves id null, so getId returns null until setId is called.
     */
    public LawyerSearchHistoryBean(String history) {
        this.history = history;
    }

    public LawyerSearchHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

}
