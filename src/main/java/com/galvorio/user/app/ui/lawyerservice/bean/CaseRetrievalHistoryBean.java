/*
 * One history record: a Long id and a list of CaseRetrievalConditionBean entries, settable through
 * either constructor or the setters. The empty constructor leaves both null, and the setters store
 * the list reference as given.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class CaseRetrievalHistoryBean {
    private Long id;
    private List<CaseRetrievalConditionBean> history;

    public CaseRetrievalHistoryBean() {
    }

    public CaseRetrievalHistoryBean(Long id, List<CaseRetrievalConditionBean> history) {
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

    public void setHistory(List<CaseRetrievalConditionBean> history) {
        this.history = history;
    }

}
