/*
 * Serializable holder for one page of results: the page's items, the total item count, the total
 * page count and an untyped extra value. It has getters only, so fields keep Java defaults (null
 * list, zero counts) unless written by field-level deserialization.
 */
package com.minevan.base.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分页数据：当前页的列表及总条数、总页数
 */
public class BaseBodyBean<T> implements Serializable {

    /**
     * May be null when absent; CollectionUtils.isEmpty covers both null and empty.
     */
    private ArrayList<T> dataList;
    private int totalNum;
    private int totalPage;
    private Object dataExtra;

    public ArrayList<T> getDataList() {
        return dataList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public Object getDataExtra() {
        return dataExtra;
    }
}
