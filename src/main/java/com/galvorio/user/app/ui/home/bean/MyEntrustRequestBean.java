package com.galvorio.user.app.ui.home.bean;

/**
 * Asks for a page of the user's own entrust applications.
 */
public class MyEntrustRequestBean {
    private int pageNum;
    private int pageSize;

    public MyEntrustRequestBean(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
