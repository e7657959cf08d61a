/*
 * Holds company detail data as a tree: a monitor flag, an investment count, and a full-detail
 * object with registration fields plus partner and employee lists. Every field is read only
 * through getters, and nothing in these classes assigns them. Absent data therefore leaves
 * references null and monitor false.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class CreditReportDetailInfoBean {
    private boolean monitor;
    /**
     * eciInvests is a boxed Integer, so it can be null. Unboxing a null value into an int throws
     * NullPointerException, so check it before arithmetic.
     */
    private Integer eciInvests;
    private EciDetailFullBean eciDetailFull;

    public boolean isMonitor() {
        return monitor;
    }

    public Integer getEciInvests() {
        return eciInvests;
    }

    public EciDetailFullBean getEciDetailFull() {
        return eciDetailFull;
    }

    /**
     * Values such as registCapi, recCap, staffCount and insuredCount are held as strings.
     * Arithmetic or numeric sorting on them needs parsing first and must cope with null or
     * non-numeric text.
     */
    public static class EciDetailFullBean {
        private String imageUrl;
        private String status;
        private String queryTime;
        private String operName;
        private String startDate;
        private String registCapi;
        private String recCap;
        private String econKind;
        private String industry;
        private String staffCount;
        private String insuredCount;
        private String address;
        private String scope;
        /**
         * partners and employees may be null rather than empty when nothing filled them, so check
         * for null before iterating.
         */
        private List<PartnersBean> partners;
        private List<EmployeesBean> employees;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getQueryTime() {
            return queryTime;
        }

        public String getOperName() {
            return operName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getRegistCapi() {
            return registCapi;
        }

        public String getRecCap() {
            return recCap;
        }

        public String getEconKind() {
            return econKind;
        }

        public String getIndustry() {
            return industry;
        }

        public String getStaffCount() {
            return staffCount;
        }

        public String getInsuredCount() {
            return insuredCount;
        }

        public String getAddress() {
            return address;
        }

        public String getScope() {
            return scope;
        }

        public List<PartnersBean> getPartners() {
            return partners;
        }

        public List<EmployeesBean> getEmployees() {
            return employees;
        }

        /**
         * Each employee entry carries only a name and a job string, both null unless filled from
         * outside.
         */
        public static class EmployeesBean {
            private String name;
            private String job;

            public String getName() {
                return name;
            }

            public String getJob() {
                return job;
            }

        }
    }

    /**
     * Holds a single name string, read through getName.
     */
    public static class EciInvestsBean {
        private String name;

        public String getName() {
            return name;
        }

    }
}
