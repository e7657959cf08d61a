/*
 * Holds one court-session note as a mutable, Serializable bean, built either with every value at
 * once or empty and filled through setters; all dates are plain Strings, so their format is not
 * checked here.
 */
package com.galvorio.user.app.ui.home.bean.lawyerwork;

import java.io.Serializable;

/**
 * A court-session note of the workplace.
 */
public class AddKaiTingBean implements Serializable {
    /**
     * bizId and noteId are primitive longs, so an id that was never set reads as 0, not null.
     */
    private long bizId;
    private String courtAddress;
    private String noteContent;
    private String courtName;
    private long noteId;
    /**
     * The notice period is two separate Strings; nothing here checks that the end does not come
     * before the start.
     */
    private String noticeEndDate;
    private String noticeStartDate;
    private String sessionDateTime;

    /**
     * Arguments follow field order: courtAddress, noteContent and courtName are three Strings in a
     * row, and noticeEndDate comes before noticeStartDate, so swapped values compile without
     * error.
     */
    public AddKaiTingBean(long bizId, String courtAddress, String noteContent, String courtName, long noteId, String noticeEndDate, String noticeStartDate, String sessionDateTime) {
        this.bizId = bizId;
        this.courtAddress = courtAddress;
        this.noteContent = noteContent;
        this.courtName = courtName;
        this.noteId = noteId;
        this.noticeEndDate = noticeEndDate;
        this.noticeStartDate = noticeStartDate;
        this.sessionDateTime = sessionDateTime;
    }

    /**
     * All fields start at 0 or null until the setters fill them.
     */
    public AddKaiTingBean() {
    }

    public long getBizId() {
        return bizId;
    }

    public void setBizId(long bizId) {
        this.bizId = bizId;
    }

    public String getCourtAddress() {
        return courtAddress;
    }

    public void setCourtAddress(String courtAddress) {
        this.courtAddress = courtAddress;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public long getNoteId() {
        return noteId;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    public String getNoticeEndDate() {
        return noticeEndDate;
    }

    public void setNoticeEndDate(String noticeEndDate) {
        this.noticeEndDate = noticeEndDate;
    }

    public String getNoticeStartDate() {
        return noticeStartDate;
    }

    public void setNoticeStartDate(String noticeStartDate) {
        this.noticeStartDate = noticeStartDate;
    }

    public String getSessionDateTime() {
        return sessionDateTime;
    }

    public void setSessionDateTime(String sessionDateTime) {
        this.sessionDateTime = sessionDateTime;
    }
}
