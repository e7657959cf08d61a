/*
 * A tree node for a selectable category. key, code, level and parentCode are read-only, and child
 * holds nested nodes of the same type. Three flags record selection state that callers set through
 * setters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class DynamicTypesBean {
    private String key;
    private String code;
    private String level;
    private String parentCode;
    private boolean select;
    private boolean clicked;
    /**
     * childAllSelected is stored, not computed. Nothing here updates it when a child's select flag
     * changes, so any code that changes children must also set this flag to keep them consistent.
     */
    private boolean childAllSelected;
    /**
     * child may be null for a leaf, since nothing assigns an empty list by default. The link back
     * to a parent is only the parentCode string, not an object reference, so finding the parent
     * means searching by code.
     */
    private List<DynamicTypesBean> child;

    public String getKey() {
        return key;
    }

    public String getCode() {
        return code;
    }

    public String getLevel() {
        return level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isChildAllSelected() {
        return childAllSelected;
    }

    public void setChildAllSelected(boolean childAllSelected) {
        this.childAllSelected = childAllSelected;
    }

    public List<DynamicTypesBean> getChild() {
        return child;
    }

}
