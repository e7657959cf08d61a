package com.galvorio.user.app.ui.home.bean.advanced;

/**
 * A condition of a group in the advanced search side list.
 */
public class LeftConditionChildSource {
    private String childName;
    private boolean selected;

    public String getChildName() {
        return childName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
