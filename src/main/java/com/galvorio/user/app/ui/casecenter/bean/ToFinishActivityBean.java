package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * Posted to close screens; pos tells a list which row to drop (-1 for none).
 */
public class ToFinishActivityBean implements Serializable {
    private int pos = -1;

    public ToFinishActivityBean() {
    }

    public ToFinishActivityBean(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
