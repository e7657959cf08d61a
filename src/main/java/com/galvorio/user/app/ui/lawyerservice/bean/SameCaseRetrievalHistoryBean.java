/*
 * Mutable record of one history string with a boxed Long id.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class SameCaseRetrievalHistoryBean {
    /**
     * A Long rather than a long, so the id can be null, which is how the no-argument constructor
     * leaves it.
     */
    private Long id;
    private String history;

    public SameCaseRetrievalHistoryBean() {
    }

    public SameCaseRetrievalHistoryBean(Long id, String history) {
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
