/*
 * Read-only result of queryVipHistory in UserInfoBuild. useDay and endDay come as text ready to
 * show, not as numbers to compute with. recordList holds one RecordListBean per equity, each
 * carrying only display strings for its category, type, usage description and total count.
 * recordList is null when the response omits it.
 */
package com.galvorio.user.app.ui.me.bean.vip;

import java.io.Serializable;
import java.util.List;

/**
 * The membership's use: days used and left, and the use of each equity.
 */
public class VipHistoryRes implements Serializable {
    /**
     * Days already used, as text.
     */
    private String useDay;
    /**
     * Days left, as text.
     */
    private String endDay;
    private List<RecordListBean> recordList;

    public String getUseDay() {
        return useDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public static class RecordListBean implements Serializable {
        private String equityCategory;
        private String equityType;
        private String equityRecordDesc;
        /**
         * The total count already written as text, not a number.
         */
        private String totalCountDesc;

        public String getEquityCategory() {
            return equityCategory;
        }

        public String getEquityType() {
            return equityType;
        }

        public String getEquityRecordDesc() {
            return equityRecordDesc;
        }

        public String getTotalCountDesc() {
            return totalCountDesc;
        }
    }
}
