package com.galvorio.user.app.ui.home.bean.advanced;

/**
 * A saved advanced search: its name, conditions (JSON) and when it was saved.
 */
public class AdvHistoryRes {
    private Integer id;
    private String alias;
    private long timeCreated;
    private String displayInfo;
    private String historyInfo;

    public Integer getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public long getTimeCreated() {
        return timeCreated;
    }

    public String getDisplayInfo() {
        return displayInfo;
    }

    public String getHistoryInfo() {
        return historyInfo;
    }
}
