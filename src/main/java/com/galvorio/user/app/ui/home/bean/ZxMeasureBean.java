/*
 * Holds an execution record's matched measures as a tree. The outer bean keeps two lists of
 * ResultListBean, and each of those may hold further ResultListBean children plus a list of
 * ApplianceVOListBean tools. Only applicant can change after filling, through setApplicant;
 * everything else is read-only here. The nested beans are Serializable while the outer one is not,
 * so single measures can be passed as serialized values.
 */
package com.galvorio.user.app.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The measures matched for an execution record; status "1" means the match is done.
 */
public class ZxMeasureBean {
    private int id;
    /**
     * A String, so the done check compares text, not a number.
     */
    private String status;
    private String applicant;
    private String court;
    private List<ResultListBean> resultList;
    /**
     * Same element type as resultList but kept as a separate list; either may be null when
     * unfilled.
     */
    private List<ResultListBean> otherResultList;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getCourt() {
        return court;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public List<ResultListBean> getOtherResultList() {
        return otherResultList;
    }

    /**
     * A measure, its sub measures and the tools that help with it.
     */
    public static class ResultListBean implements Serializable {
        private int id;
        private String measureOpt;
        /**
         * Self-referencing: each sub measure can hold its own sub measures, so walking them fully
         * takes recursion or a stack, and a leaf may have a null list.
         */
        private List<ResultListBean> sonMeasureList;
        private List<ApplianceVOListBean> applianceVOList;

        public int getId() {
            return id;
        }

        public String getMeasureOpt() {
            return measureOpt;
        }

        public List<ResultListBean> getSonMeasureList() {
            return sonMeasureList;
        }

        public List<ApplianceVOListBean> getApplianceVOList() {
            return applianceVOList;
        }

        /**
         * A tool: its title, code and search keywords.
         */
        public static class ApplianceVOListBean implements Serializable {
            private String title;
            private String code;
            private String keywords;

            /**
             * The only constructor in this file, so tools can also be built in code rather than
             * only filled from outside.
             */
            public ApplianceVOListBean(String title, String code, String keywords) {
                this.title = title;
                this.code = code;
                this.keywords = keywords;
            }

            public String getTitle() {
                return title;
            }

            public String getCode() {
                return code;
            }

            public String getKeywords() {
                return keywords;
            }
        }
    }
}
