/*
 * One saved contract search: a nullable Long id and the history text. The one-argument constructor
 * leaves id null, the two-argument form sets both, and the empty one leaves both null; the setters
 * can fill them later.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class ContractSearchHistoryBean {
    private Long id;
    private String history;

    public ContractSearchHistoryBean() {
    }

    public ContractSearchHistoryBean(String history) {
        this.history = history;
    }

    public ContractSearchHistoryBean(Long id, String history) {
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
