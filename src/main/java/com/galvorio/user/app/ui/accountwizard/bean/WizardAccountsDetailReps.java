/*
 * Holds one account receivable as delivered and is mostly read-only: payerVOList and receivable
 * are the only fields with setters. The nested beans feed other views. PayerVOListBean rows are
 * shown by WizardCompItemViewHolder, and ServiceListBean items by WizardDetailIntelligentAdapter
 * for types other than 2. AccountBookFragment reads the title, receivable, id and book id of each
 * account in its list.
 */
package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * An account receivable: payers, amounts, status (1 not overdue, 2 overdue, 3 settled), rating and services.
 */
public class WizardAccountsDetailReps implements Serializable {
    /**
     * Passed as wizardId when AccountBookFragment opens the detail, together with accountBookId.
     */
    private int id;
    private int accountBookId;
    private String accountBillTitle;
    private String payeeName;
    private String payerCompanyId;
    private List<PayerVOListBean> payerVOList;
    /**
     * The three money fields are BigDecimal, keeping exact decimal amounts without floating-point
     * rounding.
     */
    private BigDecimal accountBillTotalMoney;
    private BigDecimal receivable;
    private BigDecimal receiptMoney;
    /**
     * Boxed, so null means no status was delivered; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer accountBillStatus;
    /**
     * Also boxed and so may be null, unlike createdDay, which reads 0 when absent.
     */
    private Integer overdueDay;
    private int createdDay;
    private String settleDate;
    private int riskNum;
    private int assetsNum;
    private List<String> labelList;
    private long diagnosisRecordId;
    private String diagnosisDate;
    private String remindTitle;
    private String diagnosisGrade;
    /**
     * The score is text here while changeScore and diagnosisScoreTrend are int, so comparing them
     * needs parsing.
     */
    private String diagnosisScore;
    private String diagnosisGradeDesc;
    private String preDiagnosisGrade;
    private int diagnosisScoreTrend;
    private int changeScore;
    /**
     * Boxed like the status: null stays distinct from any code.
     */
    private Integer refreshStatus;
    private OverdueTipsVOBean overdueTipsVO;
    private List<String> analysisList;
    private List<ServiceListBean> valueAddedServiceList;

    public int getId() {
        return id;
    }

    public int getAccountBookId() {
        return accountBookId;
    }

    public String getAccountBillTitle() {
        return accountBillTitle;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayerCompanyId() {
        return payerCompanyId;
    }

    public List<PayerVOListBean> getPayerVOList() {
        return payerVOList;
    }

    /**
     * Replaces the list reference itself; the caller's list is not copied.
     */
    public void setPayerVOList(List<PayerVOListBean> payerVOList) {
        this.payerVOList = payerVOList;
    }

    public BigDecimal getAccountBillTotalMoney() {
        return accountBillTotalMoney;
    }

    public BigDecimal getReceivable() {
        return receivable;
    }

    public void setReceivable(BigDecimal receivable) {
        this.receivable = receivable;
    }

    public BigDecimal getReceiptMoney() {
        return receiptMoney;
    }

    public Integer getAccountBillStatus() {
        return accountBillStatus;
    }

    public Integer getOverdueDay() {
        return overdueDay;
    }

    public int getCreatedDay() {
        return createdDay;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public int getRiskNum() {
        return riskNum;
    }

    public int getAssetsNum() {
        return assetsNum;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public long getDiagnosisRecordId() {
        return diagnosisRecordId;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public String getDiagnosisGrade() {
        return diagnosisGrade;
    }

    public String getDiagnosisScore() {
        return diagnosisScore;
    }

    public String getDiagnosisGradeDesc() {
        return diagnosisGradeDesc;
    }

    public String getPreDiagnosisGrade() {
        return preDiagnosisGrade;
    }

    public int getDiagnosisScoreTrend() {
        return diagnosisScoreTrend;
    }

    public int getChangeScore() {
        return changeScore;
    }

    public Integer getRefreshStatus() {
        return refreshStatus;
    }

    public OverdueTipsVOBean getOverdueTipsVO() {
        return overdueTipsVO;
    }

    public List<String> getAnalysisList() {
        return analysisList;
    }

    public List<ServiceListBean> getValueAddedServiceList() {
        return valueAddedServiceList;
    }

    /**
     * A company that owes the account.
     */
    public static class PayerVOListBean implements Serializable {
        private String payerCompanyId;
        private String payerName;

        /**
         * Leaves both fields null; the two-argument constructor lets code build a payer by hand.
         */
        public PayerVOListBean() {
        }

        public PayerVOListBean(String payerCompanyId, String payerName) {
            this.payerCompanyId = payerCompanyId;
            this.payerName = payerName;
        }

        public String getPayerCompanyId() {
            return payerCompanyId;
        }

        public String getPayerName() {
            return payerName;
        }
    }

    /**
     * Help offered for an overdue account (bizType 1 letter, 2 consult, 3 recovery, 4 lawyer letter).
     */
    public static class OverdueTipsVOBean implements Serializable {
        /**
         * Reads 0 when unset, which is none of the codes 1 to 4.
         */
        private int bizType;
        private String bizName;
        private String overdueDesc;
        private int serviceCount;
        private List<String> imageList;

        public int getBizType() {
            return bizType;
        }

        public String getBizName() {
            return bizName;
        }

        public String getOverdueDesc() {
            return overdueDesc;
        }

        public int getServiceCount() {
            return serviceCount;
        }

        public List<String> getImageList() {
            // Returns the stored list, or null when absent.
            return imageList;
        }
    }

    /**
     * A service offered for the account: its name, description and the code that picks the screen.
     */
    public static class ServiceListBean implements Serializable {
        /**
         * Read-only: the three strings come only from deserialization or reflection, and name and
         * desc are what the detail adapter shows.
         */
        private String name;
        private String desc;
        private String code;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getCode() {
            return code;
        }
    }
}
