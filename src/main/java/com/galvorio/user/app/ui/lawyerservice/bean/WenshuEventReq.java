/*
 * Holds an order string and a list of query conditions, both fixed at construction.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.ArrayList;

public class WenshuEventReq {
    private String orderBy;
    private ArrayList<String> queryCondition;

    public WenshuEventReq(String orderBy, ArrayList<String> queryCondition) {
        this.orderBy = orderBy;
        this.queryCondition = queryCondition;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Returns the stored ArrayList itself, so callers can still add or remove conditions.
     */
    public ArrayList<String> getQueryCondition() {
        return queryCondition;
    }

}
