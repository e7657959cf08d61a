/*
 * The outer class has no fields and only scopes ChildType. ChildType holds eight read-only int
 * counters: a total and an unread count for each of risk, finance, overdue and rank.
 */
package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;

/**
 * A kind of reminder.
 */
public class RemindType implements Serializable {

    /**
     * The reminder counts of an account per kind, all and unread.
     */
    public static class ChildType implements Serializable {
        /**
         * Each counter reads 0 when unset; the class keeps no link between a total and its unread
         * partner, so both are read exactly as delivered.
         */
        private int riskCount;
        private int financeCount;
        private int overdueCount;
        private int rankCount;
        private int unreadRiskCount;
        private int unreadFinanceCount;
        private int unreadOverdueCount;
        private int unreadRankCount;

        public int getRiskCount() {
            return riskCount;
        }

        public int getFinanceCount() {
            return financeCount;
        }

        public int getOverdueCount() {
            return overdueCount;
        }

        public int getRankCount() {
            return rankCount;
        }

        public int getUnreadRiskCount() {
            return unreadRiskCount;
        }

        public int getUnreadFinanceCount() {
            return unreadFinanceCount;
        }

        public int getUnreadOverdueCount() {
            return unreadOverdueCount;
        }

        public int getUnreadRankCount() {
            return unreadRankCount;
        }
    }
}
