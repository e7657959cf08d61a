/*
 * Read-only history entry with a time string and a list of nested detail items, each holding only
 * a name.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.relationship;

import java.util.List;

public class RelationHistoryBean {
    private String historyTime;
    private List<DetailListBean> detailList;

    public String getHistoryTime() {
        return historyTime;
    }

    /**
     * Returns the stored list, which is null if it was never set.
     */
    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public static class DetailListBean {
        private String name;

        public String getName() {
            return name;
        }

    }
}
