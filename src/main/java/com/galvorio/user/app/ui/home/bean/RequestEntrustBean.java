/*
 * Fixes a page request at construction: pageNum and pageSize have no setters, so asking for the
 * next page needs a new instance.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * Asks for a page of entrusts.
 */
public class RequestEntrustBean {
    private int pageNum;
    private int pageSize;

    public RequestEntrustBean(int pageNum, int pageSize) {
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
