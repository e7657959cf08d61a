/*
 * Holds the detail page of one reward in two parts: DetailBeanBean with the reward's own fields,
 * and DynamicBeanBean with application counts and a list of applicants. Both parts and ListBean
 * are static nested classes and each is Serializable, so the whole tree can be written with Java
 * serialization.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A reward's detail and its application dynamics.
 */
public class RewardDetailResp implements Serializable {
    private DetailBeanBean detailBean;
    private DynamicBeanBean dynamicBean;

    public DetailBeanBean getDetailBean() {
        return detailBean;
    }

    public DynamicBeanBean getDynamicBean() {
        return dynamicBean;
    }

    /**
     * The reward's own detail. Only isApply and favorNum have setters, so a page can change those
     * two in memory without reloading the rest.
     */
    public static class DetailBeanBean implements Serializable {
        private int rewardId;
        private String rewardTitle;
        private int status;
        /**
         * isApply and isFavor are strings, not booleans, so checks must compare text, and this
         * class fixes no set of values for them.
         */
        private String isApply;
        private String isFavor;
        private int emergencySign;
        /**
         * These bounds are primitive long and read 0 when absent, whereas RewardBean keeps the
         * same bounds as nullable Long.
         */
        private long rewardAmtMin;
        private long rewardAmtMax;
        private int favorNum;
        private String zoneSignDesc;
        /**
         * zones is a String[] returned as stored, so writing into the returned array changes this
         * bean.
         */
        private String[] zones;
        private String endDate;
        private String haveClues;
        private String rewardReason;
        private String rewardRequire;
        private String caseNo;
        private String refeCaseNo;
        private String debtorName;
        private List<String> clueTypeNames;
        /**
         * clueTypes is one string kept beside the clueTypeNames list, and nothing here keeps the
         * two consistent.
         */
        private String clueTypes;
        private String rewardTag;

        public int getRewardId() {
            return rewardId;
        }

        public String getRewardTitle() {
            return rewardTitle;
        }

        public int getStatus() {
            return status;
        }

        public String getIsApply() {
            return isApply;
        }

        public void setIsApply(String isApply) {
            this.isApply = isApply;
        }

        public String getIsFavor() {
            return isFavor;
        }

        public int getEmergencySign() {
            return emergencySign;
        }

        public long getRewardAmtMin() {
            return rewardAmtMin;
        }

        public long getRewardAmtMax() {
            return rewardAmtMax;
        }

        public int getFavorNum() {
            return favorNum;
        }

        public void setFavorNum(int favorNum) {
            this.favorNum = favorNum;
        }

        public String getZoneSignDesc() {
            return zoneSignDesc;
        }

        public String[] getZones() {
            return zones;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getHaveClues() {
            return haveClues;
        }

        public String getRewardReason() {
            return rewardReason;
        }

        public String getRewardRequire() {
            return rewardRequire;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public String getRefeCaseNo() {
            return refeCaseNo;
        }

        public String getDebtorName() {
            return debtorName;
        }

        public List<String> getClueTypeNames() {
            return clueTypeNames;
        }

        public String getClueTypes() {
            return clueTypes;
        }

        public String getRewardTag() {
            return rewardTag;
        }
    }

    /**
     * applyNum, approveNum and onApproveNum are separate counts; none is derived from the others
     * or from list.size().
     */
    public static class DynamicBeanBean implements Serializable {
        private int applyNum;
        private int approveNum;
        private int onApproveNum;
        private List<ListBean> list;

        public int getApplyNum() {
            return applyNum;
        }

        public int getApproveNum() {
            return approveNum;
        }

        public int getOnApproveNum() {
            return onApproveNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One applicant row, holding a name, status text and apply time as strings.
         */
        public static class ListBean implements Serializable {
            private String userName;
            private String statusDesc;
            private String applyTime;

            public String getUserName() {
                return userName;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getApplyTime() {
                return applyTime;
            }
        }
    }
}
