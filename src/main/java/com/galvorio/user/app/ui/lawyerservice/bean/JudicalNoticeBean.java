/*
 * A read-only auction notice record with a numeric id, a separate string esId, and a title, price
 * and end time held as text. It also has one mutable check flag.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class JudicalNoticeBean {
    private int id;
    private String esId;
    private String auctionTitle;
    private String priceStr;
    private String endTime;
    /**
     * check is the only settable field. It starts false and changes only through setCheck.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public String getEsId() {
        return esId;
    }

    public String getAuctionTitle() {
        return auctionTitle;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
