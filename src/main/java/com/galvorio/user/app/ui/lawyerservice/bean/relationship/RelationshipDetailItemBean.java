/*
 * Read-only set of four lists that all use the same nested DetailItemBean type, so code that
 * handles one list's items handles all four.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.relationship;

import java.util.List;

public class RelationshipDetailItemBean {
    private List<DetailItemBean> basicInfoList;
    private List<DetailItemBean> holderInfoList;
    private List<DetailItemBean> staffInfoList;
    private List<DetailItemBean> investmentInfoList;

    public List<DetailItemBean> getBasicInfoList() {
        return basicInfoList;
    }

    public List<DetailItemBean> getHolderInfoList() {
        return holderInfoList;
    }

    public List<DetailItemBean> getStaffInfoList() {
        return staffInfoList;
    }

    public List<DetailItemBean> getInvestmentInfoList() {
        return investmentInfoList;
    }

    /**
     * Each item holds a string id, a boxed monitor id, a name, an int type, a duty, a legal entity
     * name and a monitor flag, all read-only.
     */
    public static class DetailItemBean {
        private String id;
        /**
         * Being a Long, monitorId can be null, and unboxing it into a long without a check throws
         * NullPointerException.
         */
        private Long monitorId;
        private String name;
        private int type;
        private String duty;
        private String legalEntityName;
        private boolean monitor;

        public String getId() {
            return id;
        }

        public Long getMonitorId() {
            return monitorId;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getDuty() {
            return duty;
        }

        public String getLegalEntityName() {
            return legalEntityName;
        }

        public boolean isMonitor() {
            return monitor;
        }

    }
}
