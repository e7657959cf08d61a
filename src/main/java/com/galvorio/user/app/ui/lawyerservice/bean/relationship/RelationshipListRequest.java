/*
 * Collects the filters for a relationship list query: keyword, page number and size, area code, a
 * monitoring flag and a list of integer search types. The class has only setters, so nothing in it
 * reads the values back.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.relationship;

import java.util.List;

public class RelationshipListRequest {
    private String keyword;
    private int pageNum;
    private int pageSize;
    private String areaCode;
    private boolean withMonitor;
    private List<Integer> searchTypeList;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setWithMonitor(boolean withMonitor) {
        this.withMonitor = withMonitor;
    }

    public void setSearchTypeList(List<Integer> searchTypeList) {
        this.searchTypeList = searchTypeList;
    }

}
