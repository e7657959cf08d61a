/*
 * Read-only serializable set of debt totals: six BigDecimal amounts, four percentages kept as
 * strings, and a nested count object; nothing in the class sets them.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class DebtLeftBean implements Serializable {
    /**
     * BigDecimal keeps these amounts exact; compare them with compareTo, because equals also
     * checks scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal amtTotal;
    private BigDecimal amtDqTotal;
    private BigDecimal ssCaseAmtTotal;
    private BigDecimal ssDqCaseAmtTotal;
    private BigDecimal rzAmountTotal;
    private BigDecimal rzDqAmountTotal;
    /**
     * The percentages are not parsed here, so whatever text arrives, with or without a percent
     * sign, reaches the caller as is.
     */
    private String ssPercent;
    private String ssDqPercent;
    private String rzPercent;
    private String rzDqPercent;
    /**
     * Null unless it is populated, so check it before calling getBillCount.
     */
    private NonPublicDebCountVO nonPublicDebCountVO;

    public BigDecimal getAmtTotal() {
        return amtTotal;
    }

    public BigDecimal getAmtDqTotal() {
        return amtDqTotal;
    }

    public BigDecimal getSsCaseAmtTotal() {
        return ssCaseAmtTotal;
    }

    public BigDecimal getSsDqCaseAmtTotal() {
        return ssDqCaseAmtTotal;
    }

    public BigDecimal getRzAmountTotal() {
        return rzAmountTotal;
    }

    public BigDecimal getRzDqAmountTotal() {
        return rzDqAmountTotal;
    }

    public String getSsPercent() {
        return ssPercent;
    }

    public String getSsDqPercent() {
        return ssDqPercent;
    }

    public String getRzPercent() {
        return rzPercent;
    }

    public String getRzDqPercent() {
        return rzDqPercent;
    }

    public NonPublicDebCountVO getNonPublicDebCountVO() {
        return nonPublicDebCountVO;
    }

    public static class NonPublicDebCountVO implements Serializable {
        /**
         * A count held as a BigDecimal, so callers convert it, for example with intValue, before
         * using it as a number of items.
         */
        private BigDecimal billCount;

        public BigDecimal getBillCount() {
            return billCount;
        }
    }
}
