/*
 * Pairs a read-only name with a check flag, which is the only field setCheck can change after
 * creation.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class PropertyCreditorListBean {
    private String bgName;
    private boolean check;

    public String getBgName() {
        return bgName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
