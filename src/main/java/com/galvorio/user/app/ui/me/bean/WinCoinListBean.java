/*
 * One page of coin records as a list of DataListBean rows; dataList is null until filled, since it
 * has no setter. Each row keeps its amount and direction flag as text, its time as a nullable
 * Long, and may link to the order it came from through an OrderListBean.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the coin records.
 */
public class WinCoinListBean implements Serializable {
    /**
     * The rows of this page, in the order received; may be null or empty.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean implements Serializable {
        private String transDesc;
        /**
         * Boxed Long, so null is possible; check before formatting it as a time.
         */
        private Long systemTime;
        /**
         * Direction flag of the amount, kept as text.
         */
        private String cdSign;
        /**
         * Amount as text with no sign of its own; the sign comes from cdSign.
         */
        private String transAmt;
        private String mallOrder;
        private String sourceTraceNo;
        /**
         * The order behind this record; null when the record has no order.
         */
        private OrderListBean winCoinOrderFormVO;

        public String getTransDesc() {
            return transDesc;
        }

        public Long getSystemTime() {
            return systemTime;
        }

        public String getCdSign() {
            return cdSign;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public String getMallOrder() {
            return mallOrder;
        }

        public String getSourceTraceNo() {
            return sourceTraceNo;
        }

        public OrderListBean getWinCoinOrderFormVO() {
            return winCoinOrderFormVO;
        }
    }
}
