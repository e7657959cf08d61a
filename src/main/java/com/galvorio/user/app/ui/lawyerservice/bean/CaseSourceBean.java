/*
 * Read-only case record: caseId, debtor name, caseBizModeDesc, case reason name and a list of
 * CaseLbsInfosBean province and city pairs.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class CaseSourceBean implements Serializable {
    private String caseId;
    private String debtorName;
    private String caseBizModeDesc;
    private String caseReasonName;
    private List<CaseLbsInfosBean> caseLbsInfos;

    public String getCaseId() {
        return caseId;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getCaseBizModeDesc() {
        return caseBizModeDesc;
    }

    public String getCaseReasonName() {
        return caseReasonName;
    }

    public List<CaseLbsInfosBean> getCaseLbsInfos() {
        return caseLbsInfos;
    }

    /**
     * The nested type must be Serializable too, because Java serialization of the outer bean
     * writes each element of caseLbsInfos and fails on one that is not.
     */
    public static class CaseLbsInfosBean implements Serializable {
        private String province;
        private String city;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

    }
}
