/*
 * Pairs a name with an int type; both are fixed by the constructor and read back unchanged.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * A kind of execution document to generate.
 */
public class WsTypeBean {
    private String name;
    private int type;

    public WsTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
