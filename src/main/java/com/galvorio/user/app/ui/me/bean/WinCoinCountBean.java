/*
 * Read-only wallet totals with getters only. coinBalance is kept as text while the money amounts
 * are BigDecimal, so they cannot be summed directly. The two counts are plain ints and read 0 when
 * absent, while the BigDecimal fields are null when absent.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Wallet counts: coins, balance, money waiting to be credited, vouchers.
 */
public class WinCoinCountBean implements Serializable {
    private String coinBalance;
    private BigDecimal balance;
    private BigDecimal moneyBalance;
    private BigDecimal recordedBalance;
    /**
     * Number of items still waiting; 0 when the response omits it.
     */
    private int delayCount;
    /**
     * Number of vouchers held; 0 when absent.
     */
    private int ticketNum;

    public String getCoinBalance() {
        return coinBalance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getMoneyBalance() {
        return moneyBalance;
    }

    public BigDecimal getRecordedBalance() {
        return recordedBalance;
    }

    public int getDelayCount() {
        return delayCount;
    }

    public int getTicketNum() {
        return ticketNum;
    }
}
