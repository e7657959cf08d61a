package com.galvorio.user.app.ui.home.bean.advanced;

import java.util.List;

/**
 * A condition group of the advanced search side list; itemState 10 is expanded, 11 collapsed.
 */
public class LeftConditionSource {
    private String parentName;
    private int itemState;
    private List<LeftConditionChildSource> childSourceList;

    public String getParentName() {
        return parentName;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public List<LeftConditionChildSource> getChildSourceList() {
        return childSourceList;
    }
}
