/*
 * A history entry whose constructor sets position, type, id and name, followed only by getters. No
 * method changes an entry after it is created, and each value is kept exactly as the caller passed
 * it.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class DeadBeatHistory {
    private int postion;
    private int type;
    private String id;
    private String name;

    public DeadBeatHistory(int postion, int type, String id, String name) {
        this.postion = postion;
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public int getPostion() {
        return postion;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
