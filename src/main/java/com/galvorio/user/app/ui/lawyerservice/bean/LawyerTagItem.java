/*
 * Pairs a tag string with an int type, both fixed at construction because only getters follow.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class LawyerTagItem {
    private String tag;
    private int type;

    public LawyerTagItem(String tag, int type) {
        this.tag = tag;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

}
