/*
 * Holds one note's fields as a mutable, Serializable bean: it is built either in one call with
 * every value or empty and then filled through setters, and each getter returns the stored value
 * as is.
 */
package com.galvorio.user.app.ui.home.bean.lawyerwork;

import java.io.Serializable;

/**
 * A property-clue note of the workplace.
 */
public class AddCaiBaoBean implements Serializable {
    private long bizId;
    private int eventType;
    /**
     * The auction-track flag is stored as a String, not a boolean, so its allowed values are not
     * checked here.
     */
    private String isAuctionTrack;
    private String noteContent;
    private long noteId;
    private String preservEndDate;
    private String preservStartDate;
    private String propertyName;
    /**
     * Unlike the int eventType, this is a boxed Integer, so it can be null when no property type
     * is given, and unboxing a null into an int would throw.
     */
    private Integer propertyType;

    /**
     * Takes the values in field order; the two preservation dates are adjacent Strings with the
     * end date before the start date, so swapped arguments compile and go unnoticed.
     */
    public AddCaiBaoBean(long bizId, int eventType, String isAuctionTrack, String noteContent, long noteId, String preservEndDate, String preservStartDate, String propertyName, Integer propertyType) {
        this.bizId = bizId;
        this.eventType = eventType;
        this.isAuctionTrack = isAuctionTrack;
        this.noteContent = noteContent;
        this.noteId = noteId;
        this.preservEndDate = preservEndDate;
        this.preservStartDate = preservStartDate;
        this.propertyName = propertyName;
        this.propertyType = propertyType;
    }

    /**
     * Leaves the longs and the int at 0 and the Strings and propertyType at null until the setters
     * run.
     */
    public AddCaiBaoBean() {
    }

    public long getBizId() {
        return bizId;
    }

    public void setBizId(long bizId) {
        this.bizId = bizId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getIsAuctionTrack() {
        return isAuctionTrack;
    }

    public void setIsAuctionTrack(String isAuctionTrack) {
        this.isAuctionTrack = isAuctionTrack;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public long getNoteId() {
        return noteId;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    public String getPreservEndDate() {
        return preservEndDate;
    }

    public void setPreservEndDate(String preservEndDate) {
        this.preservEndDate = preservEndDate;
    }

    public String getPreservStartDate() {
        return preservStartDate;
    }

    public void setPreservStartDate(String preservStartDate) {
        this.preservStartDate = preservStartDate;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public Integer getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(Integer propertyType) {
        this.propertyType = propertyType;
    }
}
