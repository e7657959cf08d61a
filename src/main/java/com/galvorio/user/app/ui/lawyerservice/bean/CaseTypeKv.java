/*
 * Pairs a string key with an int value; setChecked is the only way to change the checked flag.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class CaseTypeKv {
    private String key;
    private int value;
    private boolean checked;

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
