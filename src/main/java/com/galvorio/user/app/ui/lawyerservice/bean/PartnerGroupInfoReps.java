/*
 * Holds a read-only record for an enterprise group: an id, a type, the group name, the holding
 * company's id and name, and two integer counts. It also defines two nested static types. Every
 * field is private and exposed only through a getter, so nothing in this class assigns them, and
 * they keep Java defaults (null or 0) until filled from outside.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class PartnerGroupInfoReps implements Serializable {
    private String id;
    private String type;
    private String enterpriseGroupName;
    private String enterpriseGroupHoldCompanyId;
    private String enterpriseGroupHoldCompanyName;
    private int holdNum;
    private int riskNum;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getEnterpriseGroupName() {
        return enterpriseGroupName;
    }

    public String getEnterpriseGroupHoldCompanyId() {
        return enterpriseGroupHoldCompanyId;
    }

    public String getEnterpriseGroupHoldCompanyName() {
        return enterpriseGroupHoldCompanyName;
    }

    public int getHoldNum() {
        return holdNum;
    }

    public int getRiskNum() {
        return riskNum;
    }

    /**
     * Static nested class, so it can be built without an outer instance; its two counts and its
     * reason are all held as strings, not numbers.
     */
    public static class PartnerCaseInfo {
        private String caseCount;
        private String memberCount;
        private String caseReason;

        public String getCaseCount() {
            return caseCount;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public String getCaseReason() {
            return caseReason;
        }

    }

    public static class PartnerRiskInfo {
    }
}
