/*
 * Serializable menu entry built from an int resource id, a title and a value string. Those three
 * values have no setters and stay as constructed; Serializable lets the entry travel in an Intent
 * or Bundle.
 */
package com.minevan.base.model;

import java.io.Serializable;

/**
 * 菜单项：图标、标题及说明
 */
public class MenuBean implements Serializable {

    private int resId;
    private String title;
    private String value;
    private int pointId;

    public MenuBean(int resId, String title, String value) {
        this.resId = resId;
        this.title = title;
        this.value = value;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getPointId() {
        return pointId;
    }
}
