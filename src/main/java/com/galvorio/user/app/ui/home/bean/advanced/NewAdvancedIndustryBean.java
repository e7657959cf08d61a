/*
 * Holds one node of a recursive industry tree. Its code, name, level and children have no setters
 * here, so they are filled when the object is built from data. Its select, childAllSelected and
 * clicked fields are mutable flags that hold the picker's state.
 */
package com.galvorio.user.app.ui.home.bean.advanced;

import java.util.List;

/**
 * A node of the industry tree; level 1 is the top.
 */
public class NewAdvancedIndustryBean {
    private String code;
    private String name;
    private int level;
    private boolean select;
    private boolean childAllSelected;
    private boolean clicked;
    /**
     * Child nodes of the same type; this stays null when the data gives no children.
     */
    private List<NewAdvancedIndustryBean> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isChildAllSelected() {
        return childAllSelected;
    }

    public void setChildAllSelected(boolean childAllSelected) {
        this.childAllSelected = childAllSelected;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public List<NewAdvancedIndustryBean> getChildren() {
        return children;
    }
}
