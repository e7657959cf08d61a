/*
 * Read-only serializable row of the diagnosis list; the diagnosis row view reads its status,
 * score, names and amount, and nothing in the class sets them.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class DiagnoseListResposeBean implements Serializable {
    private long diagnosisId;
    private String caseId;
    private int riskMode;
    /**
     * A primitive int that defaults to 0, which the diagnosis row shows as pending, so a missing
     * status looks the same as a pending one.
     */
    private int status;
    /**
     * A double, so a whole score prints with a trailing .0 when joined to text, and a missing
     * score reads as 0.0.
     */
    private double score;
    private String grade;
    private String result;
    private String creditorName;
    private String debtorName;
    private BigDecimal caseAmt;
    private List<DebtorInfoBean> debtorDTOList;

    public long getDiagnosisId() {
        return diagnosisId;
    }

    public String getCaseId() {
        return caseId;
    }

    public int getRiskMode() {
        return riskMode;
    }

    public int getStatus() {
        return status;
    }

    public double getScore() {
        return score;
    }

    public String getGrade() {
        return grade;
    }

    public String getResult() {
        return result;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public BigDecimal getCaseAmt() {
        return caseAmt;
    }

    public List<DebtorInfoBean> getDebtorDTOList() {
        return debtorDTOList;
    }
}
