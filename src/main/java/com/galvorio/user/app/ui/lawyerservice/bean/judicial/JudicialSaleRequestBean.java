/*
 * Filter, sort and paging values for an auction query; only keyWord, pageNum and pageSize have
 * setters, and the other fields can only be read.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.judicial;

public class JudicialSaleRequestBean {
    private int id;
    private String auctionStage;
    private String auctionStatus;
    private String canLoan;
    private String auctionTypeTwo;
    private String areaCode;
    private String keyWord;
    /**
     * The boxed Integer prices can stay null, unlike the primitive id, pageNum and pageSize, which
     * default to 0 when unset.
     */
    private Integer maxPrice;
    private Integer minPrice;
    private String sortKey;
    private String sortType;
    private String unlimitedPurchase;
    /**
     * pageNum and pageSize are the only numbers with setters, so paging means calling setPageNum
     * on the same instance instead of building a new request.
     */
    private int pageNum;
    private int pageSize;

    public int getId() {
        return id;
    }

    public String getAuctionStage() {
        return auctionStage;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getCanLoan() {
        return canLoan;
    }

    public String getAuctionTypeTwo() {
        return auctionTypeTwo;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getSortType() {
        return sortType;
    }

    public String getUnlimitedPurchase() {
        return unlimitedPurchase;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
