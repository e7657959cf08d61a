/*
 * Holds a lawyer's place in the monthly ranking, with the same seven fields as
 * LawyerServiceDataResp, all read through getters. score stays text, so ordering by it as a string
 * puts "9" after "10"; parse it first. scoreRannking is 0 when never set.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A lawyer's place in the monthly score ranking.
 */
public class MedalTrendResp implements Serializable {
    private int scoreRannking;
    private String score;
    private String avatar;
    private String userName;
    private String lawyerUserId;
    private String province;
    private String currLawFirm;

    public int getScoreRannking() {
        return scoreRannking;
    }

    public String getScore() {
        return score;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getLawyerUserId() {
        return lawyerUserId;
    }

    public String getProvince() {
        return province;
    }

    public String getCurrLawFirm() {
        return currLawFirm;
    }
}
