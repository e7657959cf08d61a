package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A medal of a lawyer: its type and whether it is held (status 1).
 */
public class MedalRecordBean implements Serializable {
    private Integer medalType;
    private int medalStatus;
    private String rankLabel;

    public Integer getMedalType() {
        return medalType;
    }

    public int getMedalStatus() {
        return medalStatus;
    }

    public String getRankLabel() {
        return rankLabel;
    }
}
