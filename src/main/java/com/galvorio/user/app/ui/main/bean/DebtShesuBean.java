/*
 * Read-only serializable record that pairs two name-and-key fields with amounts, case counts and
 * several lists; the class has no setters, and its nested FukGalvorio type declares no members.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DebtShesuBean implements Serializable {
    private String id;
    private String relationType;
    private String ygKeyno;
    private String ygName;
    private String bgKeyno;
    private String bgName;
    /**
     * These three values are strings, unlike the summed totals below, so they must be parsed
     * before any arithmetic.
     */
    private String financeAmt;
    private String caseAmt;
    private String caseCount;
    private List<String> companyEquityList;
    private List<String> companyMortgageList;
    /**
     * Typed as Object, so callers must cast each element before using it.
     */
    private List<Object> companyLandMortgageList;
    /**
     * Declared as ArrayList rather than List, so whatever fills it must supply that concrete type.
     */
    private ArrayList<String> judicaseId;
    /**
     * A primitive int, so a missing count reads as 0, while the BigDecimal sums below stay null
     * when missing.
     */
    private int sumCaseCount;
    private BigDecimal sumCaseAmt;
    private BigDecimal sumFinanceAmt;

    public String getId() {
        return id;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getYgKeyno() {
        return ygKeyno;
    }

    public String getYgName() {
        return ygName;
    }

    public String getBgKeyno() {
        return bgKeyno;
    }

    public String getBgName() {
        return bgName;
    }

    public String getFinanceAmt() {
        return financeAmt;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseCount() {
        return caseCount;
    }

    public List<String> getCompanyEquityList() {
        return companyEquityList;
    }

    public List<String> getCompanyMortgageList() {
        return companyMortgageList;
    }

    public List<Object> getCompanyLandMortgageList() {
        return companyLandMortgageList;
    }

    public ArrayList<String> getJudicaseId() {
        return judicaseId;
    }

    public int getSumCaseCount() {
        return sumCaseCount;
    }

    public BigDecimal getSumCaseAmt() {
        return sumCaseAmt;
    }

    public BigDecimal getSumFinanceAmt() {
        return sumFinanceAmt;
    }

    public static class FukGalvorio implements Serializable {
    }
}
