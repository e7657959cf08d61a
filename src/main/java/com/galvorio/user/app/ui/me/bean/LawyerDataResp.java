/*
 * Carries a lawyer's service figures and medal list, with getters only. rankGrade, answerSpeed and
 * answerSpeedDesc are strings as received. helpNum is 0 when never set, and getMedalList returns
 * the stored list, which may be null.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Service figures of a lawyer: rank grade, help count, answer speed, medals.
 */
public class LawyerDataResp implements Serializable {
    private String rankGrade;
    private int helpNum;
    private String answerSpeed;
    private String answerSpeedDesc;
    private List<MedalRecordBean> medalList;

    public String getRankGrade() {
        return rankGrade;
    }

    public int getHelpNum() {
        return helpNum;
    }

    public String getAnswerSpeed() {
        return answerSpeed;
    }

    public String getAnswerSpeedDesc() {
        return answerSpeedDesc;
    }

    public List<MedalRecordBean> getMedalList() {
        return medalList;
    }
}
