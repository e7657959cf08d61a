package com.galvorio.user.app.ui.home.bean.zxmeasure;

import java.util.List;

/**
 * A page of service programmes made before.
 */
public class ZxMeasureHistoryReps {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * A programme: for whom and when it was made.
     */
    public static class DataListBean {
        private long id;
        private String creditorName;
        private String createTime;

        public long getId() {
            return id;
        }

        public String getCreditorName() {
            return creditorName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
