/*
 * Holds one common-words entry as plain fields with direct accessors: its text, its id, the owning
 * lawyerUserId, a sortNum position and two timestamps.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

public class CommonWordsBean implements Serializable {

    private String content;
    private int id;
    private int lawyerUserId;
    /**
     * sortNum is stored exactly as given. Nothing here keeps sortNum values unique or in order, so
     * any ordering of a list must come from outside this class.
     */
    private int sortNum;
    private String timeCreated;
    /**
     * This field is an Object, while timeCreated is a String. The stored value is returned
     * unchanged and may be null.
     */
    private Object timeModified;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public Object getTimeModified() {
        return timeModified;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setTimeModified(Object timeModified) {
        this.timeModified = timeModified;
    }
}
