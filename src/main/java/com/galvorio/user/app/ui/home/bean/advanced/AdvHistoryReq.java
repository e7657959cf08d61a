/*
 * Builds a history save request through setters only. With no getters, its fields are read from
 * outside the class, and id is boxed so it can be left null.
 */
package com.galvorio.user.app.ui.home.bean.advanced;

/**
 * Saves or renames an advanced-search history entry.
 */
public class AdvHistoryReq {
    private Integer id;
    private String alias;
    private String historyInfo;
    private String displayInfo;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setHistoryInfo(String historyInfo) {
        this.historyInfo = historyInfo;
    }

    public void setDisplayInfo(String displayInfo) {
        this.displayInfo = displayInfo;
    }
}
