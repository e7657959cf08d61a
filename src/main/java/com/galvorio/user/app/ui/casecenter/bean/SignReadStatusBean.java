package com.galvorio.user.app.ui.casecenter.bean;

/**
 * Event: the case message at this list position has been read.
 */
public class SignReadStatusBean {
    private int position;

    public SignReadStatusBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
