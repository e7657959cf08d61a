/*
 * Mutable record of a past trade entry, made of a boxed id, two strings and a creation time. It is
 * filled either through the four-argument constructor or, after the no-argument one, field by
 * field through the setters.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class HistoryTradeBean implements Serializable {
    /**
     * Boxed Long, so a record built without an id can hold null here, unlike createTime, which
     * defaults to 0.
     */
    private Long id;
    private String selectDebname;
    private String amtStr;
    private long createTime;

    public HistoryTradeBean() {
    }

    public HistoryTradeBean(Long id, String selectDebname, String amtStr, long createTime) {
        this.id = id;
        this.selectDebname = selectDebname;
        this.amtStr = amtStr;
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSelectDebname() {
        return selectDebname;
    }

    public void setSelectDebname(String selectDebname) {
        this.selectDebname = selectDebname;
    }

    public String getAmtStr() {
        return amtStr;
    }

    public void setAmtStr(String amtStr) {
        this.amtStr = amtStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
