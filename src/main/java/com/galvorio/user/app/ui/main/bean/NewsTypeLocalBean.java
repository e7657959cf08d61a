/*
 * Mutable counterpart of NewsTypeBean with an added boxed id. The two-argument constructor leaves
 * id null, while the three-argument one sets all three fields.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class NewsTypeLocalBean implements Serializable {
    /**
     * Long rather than long, so a record built without an id keeps null here instead of 0.
     */
    private Long id;
    private int type;
    private String title;

    public NewsTypeLocalBean() {
    }

    public NewsTypeLocalBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public NewsTypeLocalBean(Long id, int type, String title) {
        this.id = id;
        this.type = type;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
