package com.galvorio.user.app.ui.home.bean;

/**
 * A visit check of the list: the company checked and when it was asked for.
 */
public class VisitCheckList {
    private int id;
    private String companyName;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
