/*
 * Holds the filters and paging of one reward list request in public fields. The constructor sets
 * all eleven fields, and eight of them have setters. rewardTitle, userId and pageSize can change
 * afterwards only by writing the public field directly.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The filters and page of a reward list request.
 */
public class RequestRewardListBean implements Serializable {
    public List<Integer> clueTypeList;
    public String rewardTitle;
    /**
     * The boxed Integer filters can be null, which a primitive int could not hold, so null and 0
     * stay distinct values.
     */
    public Integer zoneSign;
    public Integer emergencySign;
    public String orderSign;
    public String province;
    public String fuzzySearch;
    public List<Integer> amtBeanList;
    public Integer userId;
    /**
     * pageNum and pageSize are strings, so moving to the next page means parsing and formatting
     * again. For example, pageNum "2" becomes 3 through Integer.parseInt plus one, then "3" goes
     * back through setPageNum.
     */
    public String pageNum;
    public String pageSize;

    public void setClueTypeList(List<Integer> clueTypeList) {
        this.clueTypeList = clueTypeList;
    }

    public void setZoneSign(Integer zoneSign) {
        this.zoneSign = zoneSign;
    }

    public void setEmergencySign(Integer emergencySign) {
        this.emergencySign = emergencySign;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setFuzzySearch(String fuzzySearch) {
        this.fuzzySearch = fuzzySearch;
    }

    public void setAmtBeanList(List<Integer> amtBeanList) {
        this.amtBeanList = amtBeanList;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public RequestRewardListBean(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer emergencySign,
                                 String orderSign, String province, String fuzzySearch, List<Integer> amtBeanList,
                                 Integer userId, String pageNum, String pageSize) {
        this.clueTypeList = clueTypeList;
        this.rewardTitle = rewardTitle;
        this.zoneSign = zoneSign;
        this.emergencySign = emergencySign;
        this.orderSign = orderSign;
        this.province = province;
        this.fuzzySearch = fuzzySearch;
        this.amtBeanList = amtBeanList;
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
