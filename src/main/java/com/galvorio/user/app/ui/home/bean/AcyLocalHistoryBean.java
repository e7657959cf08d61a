/*
 * A plain holder for one visit record: an id, a key and a last time, filled through the full
 * constructor or the setters.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * A locally stored screen visit: its key and last time.
 */
public class AcyLocalHistoryBean {
    /**
     * The Long wrapper type lets id and lastTime be null, which long could not.
     */
    private Long id;
    private String key;
    private Long lastTime;

    public AcyLocalHistoryBean(Long id, String key, Long lastTime) {
        this.id = id;
        this.key = key;
        this.lastTime = lastTime;
    }

    /**
     * Leaves all three fields null.
     */
    public AcyLocalHistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }
}
