/*
 * Read-only auction item with an image, a title, a newRecord flag, a status string, start and end
 * times as long values, a price string and an int apply count, all exposed through getters only.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.judicial;

public class JudicialResponse {
    private String auctionImg;
    private String auctionTitle;
    private boolean newRecord;
    private String auctionStatus;
    private long startTime;
    private long endTime;
    /**
     * The price is held as a string, so comparing prices by number needs parsing.
     */
    private String priceStr;
    private int applyCount;

    public String getAuctionImg() {
        return auctionImg;
    }

    public String getAuctionTitle() {
        return auctionTitle;
    }

    public boolean isNewRecord() {
        return newRecord;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public int getApplyCount() {
        return applyCount;
    }

}
