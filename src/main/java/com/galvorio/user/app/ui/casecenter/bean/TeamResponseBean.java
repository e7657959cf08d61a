/*
 * Mutable, serializable record of one team: its id, name, description, creation time, linked case
 * id and owner. Each field has a plain getter and setter with no validation, so any combination of
 * values, including nulls for the strings, can be stored.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

public class TeamResponseBean implements Serializable {

    private String caseId;
    /**
     * Primitive long, so an unset creation time reads as 0 rather than null.
     */
    private long createTime;
    private String ownerAccId;
    /**
     * The owner is identified twice, as an int user id and a string account id; setting one never
     * touches the other, and the int defaults to 0.
     */
    private int ownerUserId;
    private String teamDesc;
    private String teamId;
    private String teamName;

    public String getCaseId() {
        return caseId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOwnerAccId() {
        return ownerAccId;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOwnerAccId(String ownerAccId) {
        this.ownerAccId = ownerAccId;
    }

    public void setOwnerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setTeamDesc(String teamDesc) {
        this.teamDesc = teamDesc;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
