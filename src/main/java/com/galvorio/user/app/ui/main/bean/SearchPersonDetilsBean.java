/*
 * Detail view of one person built from several types: tag entries from EciBean, partner entries
 * from SearchPersonBean and its own CompanyCountsBean list. Only humanName can be set, through the
 * sole constructor. Every other field keeps its default (null, false or 0) unless filled
 * reflectively or by deserialization.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchPersonDetilsBean implements Serializable {
    private String humanId;
    private String humanName;
    private String introduction;
    private List<EciBean.TagsEntitiesBean> tagWithRouteBOS;
    private List<SearchPersonBean.PartnerVOListBean> partnerVOList;
    /**
     * Declared as ArrayList rather than List, so any value stored here must be an ArrayList.
     */
    private ArrayList<CompanyCountsBean> companyCounts;
    private boolean monitor;
    /**
     * Primitive long, so an absent id reads as 0. monitor is a separate flag, and nothing here
     * keeps the two in agreement.
     */
    private long monitorId;
    private List<String> tags;

    public SearchPersonDetilsBean(String humanName) {
        this.humanName = humanName;
    }

    public String getHumanId() {
        return humanId;
    }

    public String getHumanName() {
        return humanName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<EciBean.TagsEntitiesBean> getTagWithRouteBOS() {
        return tagWithRouteBOS;
    }

    public List<SearchPersonBean.PartnerVOListBean> getPartnerVOList() {
        return partnerVOList;
    }

    public ArrayList<CompanyCountsBean> getCompanyCounts() {
        return companyCounts;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public long getMonitorId() {
        return monitorId;
    }

    public List<String> getTags() {
        return tags;
    }

    public static class CompanyCountsBean implements Serializable {
        private int type;
        private String name;
        private int count;
        /**
         * check is the only writable field in CompanyCountsBean, which lets a list mark entries as
         * selected.
         */
        private boolean check;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
