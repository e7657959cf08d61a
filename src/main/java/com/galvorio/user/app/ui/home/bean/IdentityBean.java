/*
 * Holds an identity choice set once through the constructor; only check can change afterwards,
 * through setCheck, so a picker can toggle selection on the same object.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * An identity the user may pick, with its card background.
 */
public class IdentityBean {
    private String name;
    private String type;
    private String info;
    private boolean check;
    /**
     * An int handed to the constructor and returned unchanged by getBg.
     */
    private int bg;

    public IdentityBean(String name, String type, String info, boolean check, int bg) {
        this.name = name;
        this.type = type;
        this.info = info;
        this.check = check;
        this.bg = bg;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getBg() {
        return bg;
    }
}
