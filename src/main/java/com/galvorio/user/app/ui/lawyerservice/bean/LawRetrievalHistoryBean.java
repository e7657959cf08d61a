/*
 * Links an optional Long id to a list of CaseRetrievalConditionBean entries, which can be set
 * through either constructor or through the setters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class LawRetrievalHistoryBean {
    private Long id;
    private List<CaseRetrievalConditionBean> history;

    public LawRetrievalHistoryBean() {
    }

    public LawRetrievalHistoryBean(Long id, List<CaseRetrievalConditionBean> history) {
        this.id = id;
        this.history = history;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<CaseRetrievalConditionBean> getHistory() {
        return history;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list show
     * through getHistory.
     */
    public void setHistory(List<CaseRetrievalConditionBean> history) {
        this.history = history;
    }

}
