/*
 * Holds one search-history entry as its text plus a Long id. The id stays null when the entry is
 * built with the empty or the text-only constructor.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.relationship;

public class RelationshipSearchHistoryBean {
    private Long id;
    private String history;

    public RelationshipSearchHistoryBean() {
    }

    public RelationshipSearchHistoryBean(String history) {
        this.history = history;
    }

    /**
     * Sets both values at once, for an entry whose id is already known.
     */
    public RelationshipSearchHistoryBean(Long id, String history) {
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
