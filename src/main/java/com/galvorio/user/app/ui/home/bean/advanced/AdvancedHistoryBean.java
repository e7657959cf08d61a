package com.galvorio.user.app.ui.home.bean.advanced;

/**
 * A locally stored advanced search.
 */
public class AdvancedHistoryBean {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
