package com.galvorio.user.app.ui.home.bean;

import java.io.Serializable;

/**
 * One choice in a select list: its name, whether it is checked and the entrust type it stands for.
 */
public class SelectInfoBean implements Serializable {
    private String infoName;
    private boolean check;
    private int entrustType;

    public SelectInfoBean(String infoName, boolean check, int entrustType) {
        this.infoName = infoName;
        this.check = check;
        this.entrustType = entrustType;
    }

    public String getInfoName() {
        return infoName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getEntrustType() {
        return entrustType;
    }
}
