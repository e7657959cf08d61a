/*
 * Wraps one page of CoupoyBean items together with a total count. totalNum is a separate figure
 * from dataList.size(), which covers only this page.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of vouchers.
 */
public class CoupoyListBean implements Serializable {
    private List<CoupoyBean> dataList;
    private int totalNum;

    public List<CoupoyBean> getDataList() {
        return dataList;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
