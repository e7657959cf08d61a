/*
 * Read-only pair of an int type and a title string; type reads 0 when unset.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class NewsTypeBean implements Serializable {
    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
