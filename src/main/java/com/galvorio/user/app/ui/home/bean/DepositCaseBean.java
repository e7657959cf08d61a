package com.galvorio.user.app.ui.home.bean;

import java.io.Serializable;

/**
 * A deposited case of the list: the debtor, the amount, the state (0 held, else revoked) and when it was deposited.
 */
public class DepositCaseBean implements Serializable {
    private int trustId;
    private String debtorName;
    private String caseAmt;
    private int status;
    private String createTime;

    public int getTrustId() {
        return trustId;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
