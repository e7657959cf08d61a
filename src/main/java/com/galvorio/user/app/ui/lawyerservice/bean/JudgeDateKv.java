/*
 * Has the same shape as DocTypeKv: key and value have getters and setters, while checked has only
 * a setter. checked starts false, and no method here reads it back.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class JudgeDateKv {
    private String key;
    private int value;
    private boolean checked;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
