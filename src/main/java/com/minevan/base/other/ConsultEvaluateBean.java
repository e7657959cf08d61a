/*
 * Serializable record of one service evaluation: service and lawyer ids, names, avatar, rating
 * grade, labels, text and timestamps. It has no behaviour; ConsultEvaluateDialogFragment reads it
 * and writes back the grade and content the user enters.
 */
package com.minevan.base.other;

import java.io.Serializable;
import java.util.List;

/**
 * 律师服务评价
 */
public class ConsultEvaluateBean implements Serializable {

    private int id;
    private int lawyerServiceId;
    private int lawyerUserId;
    private String lawyerName;
    private String lawyerFirm;
    private String avatar;
    private String nickName;
    private String userName;
    /**
     * ConsultEvaluateDialogFragment treats a grade above 0 as already rated and shows it
     * read-only; 0 or less opens it for input.
     */
    private int rankGrade;
    /**
     * Labels are held as a list of strings with no further structure in this class.
     */
    private List<String> rankLabel;
    /**
     * Set to null by the dialog when the user leaves the text box empty.
     */
    private String rankContent;
    private String rankTime;
    private String timeCreate;
    private String lawyerServiceSubTypeDesc;
    private String isAppael;

    public int getId() {
        return id;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setLawyerFirm(String lawyerFirm) {
        this.lawyerFirm = lawyerFirm;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public int getRankGrade() {
        return rankGrade;
    }

    /**
     * The dialog writes a whole number from 1 to 5 here, since its rating bar has five stars, a
     * step of 1 and rejects ratings below 1.
     */
    public void setRankGrade(int rankGrade) {
        this.rankGrade = rankGrade;
    }

    public List<String> getRankLabel() {
        return rankLabel;
    }

    public void setRankLabel(List<String> rankLabel) {
        this.rankLabel = rankLabel;
    }

    public String getRankContent() {
        return rankContent;
    }

    public void setRankContent(String rankContent) {
        this.rankContent = rankContent;
    }

    public String getRankTime() {
        return rankTime;
    }

    public String getTimeCreate() {
        return timeCreate;
    }

    public String getLawyerServiceSubTypeDesc() {
        return lawyerServiceSubTypeDesc;
    }

    public String getIsAppael() {
        return isAppael;
    }

    public void setIsAppael(String isAppael) {
        this.isAppael = isAppael;
    }
}
