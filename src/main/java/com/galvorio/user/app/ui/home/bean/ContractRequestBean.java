/*
 * A mutable holder for the current contract search. Its setters let one instance be updated as the
 * user changes the keyword, levels, sort or page before each request.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * The contract search being run: keyword, type levels, sort and page.
 */
public class ContractRequestBean {
    private String keyword;
    private String firstLevel;
    private String secondLevel;
    private int sorted;
    private int pageNum;
    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getFirstLevel() {
        return firstLevel;
    }

    public void setFirstLevel(String firstLevel) {
        this.firstLevel = firstLevel;
    }

    public String getSecondLevel() {
        return secondLevel;
    }

    public void setSecondLevel(String secondLevel) {
        this.secondLevel = secondLevel;
    }

    public int getSorted() {
        return sorted;
    }

    public void setSorted(int sorted) {
        this.sorted = sorted;
    }

    /**
     * Page number and size can be set, but this class gives no way to read them back.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
