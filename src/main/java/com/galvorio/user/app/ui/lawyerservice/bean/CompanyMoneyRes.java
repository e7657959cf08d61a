/*
 * Read-only holder of eight string fields with getters only; every date, including the notice
 * period bounds, stays a string, and nothing here parses or checks it.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

/**
 * 最近一次减资公告：决定日期、公告日期与公告期、内容、联系地址、联系人和电话
 */
public class CompanyMoneyRes {
    private String decideDate;
    private String noticeDate;
    private String noticeFromTime;
    /**
     * noticeFromTime and noticeToTime are separate strings with no check that the start precedes
     * the end.
     */
    private String noticeToTime;
    private String content;
    private String address;
    private String contactor;
    private String contactNumber;

    public String getDecideDate() {
        return decideDate;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public String getNoticeFromTime() {
        return noticeFromTime;
    }

    public String getNoticeToTime() {
        return noticeToTime;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getContactor() {
        return contactor;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
