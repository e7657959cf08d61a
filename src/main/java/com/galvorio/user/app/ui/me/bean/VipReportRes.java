/*
 * Read-only price record: getters only, no setters, so it is filled when a response is read. Both
 * queryReportList and queryContractList in UserInfoBuild yield lists of this type. The report
 * fields and the contract fields form two separate sets, each with a name, a member price and a
 * non-member price, and any field the response lacks stays null.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A report or contract template with its member and non-member price.
 */
public class VipReportRes implements Serializable {
    private String type;
    private String reportName;
    /**
     * Price a member pays for the report.
     */
    private BigDecimal reportVipAmt;
    /**
     * Price a non-member pays for the report.
     */
    private BigDecimal reportCostAmt;
    private String contractTypeName;
    /**
     * Price a member pays for the contract template.
     */
    private BigDecimal contractVipAmt;
    private BigDecimal contractCostAmt;

    public String getType() {
        return type;
    }

    public String getReportName() {
        return reportName;
    }

    public BigDecimal getReportVipAmt() {
        return reportVipAmt;
    }

    public BigDecimal getReportCostAmt() {
        return reportCostAmt;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public BigDecimal getContractVipAmt() {
        return contractVipAmt;
    }

    public BigDecimal getContractCostAmt() {
        return contractCostAmt;
    }
}
