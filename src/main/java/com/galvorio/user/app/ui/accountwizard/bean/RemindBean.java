/*
 * Holds one reminder as read-only fields: its kind, title, text and time, the company it concerns,
 * the current and earlier rating side by side, a list of news items and a raw functionList string.
 * Values arrive only through reflection or deserialization since there are no setters. Every
 * getter returns its field as stored, so reference fields read null and numeric ones 0 when
 * absent.
 */
package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A reminder of an account (risk, overdue, assets or rating), with the rating it carries.
 */
public class RemindBean implements Serializable {
    private int id;
    private String remindType;
    private String remindTitle;
    private String remindContent;
    private String createTime;
    private String companyName;
    private String cid;
    /**
     * A long, unlike the int id of the reminder itself.
     */
    private long diagnosisRecordId;
    private String diagnosisDatetime;
    private String diagnosisGrade;
    /**
     * Exact decimals via BigDecimal, where ScoreBean keeps its score as text.
     */
    private BigDecimal diagnosisScore;
    /**
     * The pre fields mirror the three diagnosis fields above, letting a caller set the two ratings
     * against each other.
     */
    private String preDiagnosisDatetime;
    private String preDiagnosisGrade;
    private BigDecimal preDiagnosisScore;
    private List<RadarRtaResultV1VOSBean> esDynamics;
    /**
     * Kept as one unparsed string; nothing in this class turns it into objects.
     */
    private String functionList;

    public int getId() {
        return id;
    }

    public String getRemindType() {
        return remindType;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCid() {
        return cid;
    }

    public long getDiagnosisRecordId() {
        return diagnosisRecordId;
    }

    public String getDiagnosisDatetime() {
        return diagnosisDatetime;
    }

    public String getDiagnosisGrade() {
        return diagnosisGrade;
    }

    public BigDecimal getDiagnosisScore() {
        return diagnosisScore;
    }

    public String getPreDiagnosisDatetime() {
        return preDiagnosisDatetime;
    }

    public String getPreDiagnosisGrade() {
        return preDiagnosisGrade;
    }

    public BigDecimal getPreDiagnosisScore() {
        return preDiagnosisScore;
    }

    public List<RadarRtaResultV1VOSBean> getEsDynamics() {
        return esDynamics;
    }

    public String getFunctionList() {
        return functionList;
    }

    /**
     * A news item about the company behind a reminder.
     */
    public static class RadarRtaResultV1VOSBean implements Serializable {
        private String createTime;
        private String rtaDesc;
        private String routing;
        /**
         * The only numeric field of the news item; reads 0 when absent.
         */
        private int infoType;
        private String tn;
        private String rowKey;
        private String newDynamicId;

        public String getCreateTime() {
            return createTime;
        }

        public String getRtaDesc() {
            return rtaDesc;
        }

        public String getRouting() {
            return routing;
        }

        public int getInfoType() {
            return infoType;
        }

        public String getTn() {
            return tn;
        }

        public String getRowKey() {
            return rowKey;
        }

        public String getNewDynamicId() {
            return newDynamicId;
        }
    }
}
