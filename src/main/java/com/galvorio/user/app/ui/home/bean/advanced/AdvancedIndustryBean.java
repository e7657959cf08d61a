/*
 * Holds a node of a code tree whose children sit in content, a list of the same type, so a whole
 * tree hangs from its root nodes. code, name and content are getter-only, while select and
 * childAllSelected have setters. Nothing here keeps a parent's flags in step with its children.
 */
package com.galvorio.user.app.ui.home.bean.advanced;

import java.util.List;

/**
 * A node of a code tree (industries, credit codes) with its selection state.
 */
public class AdvancedIndustryBean {
    private String code;
    private String name;
    private boolean select;
    private boolean childAllSelected;
    private List<AdvancedIndustryBean> content;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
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

    public List<AdvancedIndustryBean> getContent() {
        return content;
    }
}
