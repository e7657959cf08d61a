/*
 * Holds one deposited case's detail as plain fields read through getters, with SolutionListBean
 * nested for each proposed solution. Nothing in the outer class assigns a field, so each keeps its
 * Java default (null, 0 or 0.0) until filled from outside. Only SolutionListBean offers a setter,
 * for the debtors a solution covers. Because the class is Serializable, the lists and beans it
 * holds must be serializable too whenever an instance goes through Java serialization.
 */
package com.galvorio.user.app.ui.home.bean;

import com.galvorio.user.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The details of a deposited case: parties, amounts, diagnosis and limitation.
 */
public class DepositCaseDetailBean implements Serializable {
    private int trustId;
    private int trustType;
    private String debtorName;
    private String creditorName;
    private String court;
    private List<SimpleAttachmentBean> fileList;
    private String caseAmt;
    /**
     * caseAmt and caseAmtJson are separate fields; reading one tells nothing about the other, and
     * neither is parsed here.
     */
    private String caseAmtJson;
    private int status;
    private String haveEnforce;
    /**
     * Boxed, so unlike the int fields beside it this one can be null when no diagnosis id was
     * filled in.
     */
    private Long diagnoseId;
    private int diagnoseStatus;
    /**
     * Stays 0.0 when unfilled, which reads the same as a real score of zero.
     */
    private double diagnoseScore;
    private String diagnoseGrade;
    private String diagnoseResult;
    private String createTime;
    private String endTime;
    private String endTimeJson;
    /**
     * A String, not a boolean, so callers must compare its text.
     */
    private String isHavaNewReport;
    private List<DebtorInfoBean> debtorDTOList;
    private List<ClaimsDynamicBean> radarRtaResultVOList;
    private List<SolutionListBean> solutionList;

    public int getTrustId() {
        return trustId;
    }

    public int getTrustType() {
        return trustType;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getCourt() {
        return court;
    }

    public List<SimpleAttachmentBean> getFileList() {
        return fileList;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseAmtJson() {
        return caseAmtJson;
    }

    public int getStatus() {
        return status;
    }

    public String getHaveEnforce() {
        return haveEnforce;
    }

    public Long getDiagnoseId() {
        return diagnoseId;
    }

    public int getDiagnoseStatus() {
        return diagnoseStatus;
    }

    public double getDiagnoseScore() {
        return diagnoseScore;
    }

    public String getDiagnoseGrade() {
        return diagnoseGrade;
    }

    public String getDiagnoseResult() {
        return diagnoseResult;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeJson() {
        return endTimeJson;
    }

    public String getIsHavaNewReport() {
        return isHavaNewReport;
    }

    public List<DebtorInfoBean> getDebtorDTOList() {
        return debtorDTOList;
    }

    public List<ClaimsDynamicBean> getRadarRtaResultVOList() {
        return radarRtaResultVOList;
    }

    public List<SolutionListBean> getSolutionList() {
        return solutionList;
    }

    /**
     * A solution proposed for the case, with the debtors it covers.
     */
    public static class SolutionListBean implements Serializable {
        private String title;
        private String desc;
        /**
         * Declared as ArrayList rather than List, so whatever fills it has to supply that concrete
         * type.
         */
        private ArrayList<String> compNameList;
        private List<DebtorInfoBean> debtorInfoBeans;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public ArrayList<String> getCompNameList() {
            return compNameList;
        }

        public List<DebtorInfoBean> getDebtorInfoBeans() {
            return debtorInfoBeans;
        }

        /**
         * The only setter in this file: it stores the given list reference as is, so later changes
         * to that list show through getDebtorInfoBeans.
         */
        public void setDebtorInfoBeans(List<DebtorInfoBean> debtorInfoBeans) {
            this.debtorInfoBeans = debtorInfoBeans;
        }
    }
}
