/*
 * Holds one page of balance records with its paging counters, plus two nested record shapes:
 * DataListBean for balance transactions and DataListBean1 for settlement entries. Both nested
 * types are Serializable, but the outer bean is not. Every member is a plain getter or setter with
 * no derived values, so the counters are exactly what was stored.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BalanceListBean {

    /**
     * Null until set.
     */
    private List<DataListBean> dataList;
    private int pageNum;
    private int pageSize;
    /**
     * totalNum, totalPage and the page fields read 0 until set. Nothing here derives totalPage, so
     * 45 records with pageSize 20 give totalPage 3 only if the producer stored 3.
     */
    private int totalNum;
    private int totalPage;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One balance transaction. balance, preBalance and transAmt are Strings, so any arithmetic
     * needs parsing first. The boxed cashRecordType, lawyerServiceId and systemTime can be null,
     * unlike the int id and userId, which default to 0.
     */
    public static class DataListBean implements Serializable {

        private String balance;
        private Integer cashRecordType;
        /**
         * A free string, and no allowed values are checked here.
         */
        private String cdSign;
        private int id;
        private Integer lawyerServiceId;
        private String preBalance;
        private boolean refunded;
        private String sourceTraceNo;
        /**
         * A boxed Long, so it can be null; this class sets no unit for it.
         */
        private Long systemTime;
        private String transAmt;
        private String transDesc;
        private String transType;
        private int userId;


        public String getBalance() {
            return balance;
        }

        public Integer getCashRecordType() {
            return cashRecordType;
        }

        public String getCdSign() {
            return cdSign;
        }

        public int getId() {
            return id;
        }

        public Integer getLawyerServiceId() {
            return lawyerServiceId;
        }

        public String getPreBalance() {
            return preBalance;
        }


        public String getSourceTraceNo() {
            return sourceTraceNo;
        }

        public Long getSystemTime() {
            return systemTime;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public String getTransDesc() {
            return transDesc;
        }

        public String getTransType() {
            return transType;
        }

        public int getUserId() {
            return userId;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCashRecordType(Integer cashRecordType) {
            this.cashRecordType = cashRecordType;
        }

        public void setCdSign(String cdSign) {
            this.cdSign = cdSign;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLawyerServiceId(Integer lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public void setPreBalance(String preBalance) {
            this.preBalance = preBalance;
        }


        /**
         * A boolean getter uses the is prefix; it reads false until setRefunded is called.
         */
        public boolean isRefunded() {
            return refunded;
        }

        public void setRefunded(boolean refunded) {
            this.refunded = refunded;
        }

        public void setSourceTraceNo(String sourceTraceNo) {
            this.sourceTraceNo = sourceTraceNo;
        }

        public void setSystemTime(Long systemTime) {
            this.systemTime = systemTime;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public void setTransDesc(String transDesc) {
            this.transDesc = transDesc;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * One settlement entry, with the amount held as a BigDecimal and both times held as Strings.
     * The int type fields and waitDays default to 0, while lawyerServiceId can be null.
     */
    public static class DataListBean1 implements Serializable {
        private Integer lawyerServiceId;
        private int lawyerServiceSubType;
        private int lawyerServiceType;
        private String memo;
        /**
         * memo and memoFull are separate strings, and nothing here keeps one derived from the
         * other.
         */
        private String memoFull;
        private int serviceType;
        /**
         * BigDecimal keeps decimal amounts exact, so adding 0.1 and 0.2 gives 0.3, which double
         * arithmetic would not give exactly.
         */
        private BigDecimal settleAmt;
        /**
         * Kept as text and not parsed in this class.
         */
        private String settleTime;
        private String timeCreated;
        private int userId;
        private int waitDays;


        public Integer getLawyerServiceId() {
            return lawyerServiceId;
        }

        public int getLawyerServiceSubType() {
            return lawyerServiceSubType;
        }

        public int getLawyerServiceType() {
            return lawyerServiceType;
        }

        public String getMemo() {
            return memo;
        }

        public String getMemoFull() {
            return memoFull;
        }

        public int getServiceType() {
            return serviceType;
        }

        public BigDecimal getSettleAmt() {
            return settleAmt;
        }

        public String getSettleTime() {
            return settleTime;
        }

        public String getTimeCreated() {
            return timeCreated;
        }

        public int getUserId() {
            return userId;
        }

        public int getWaitDays() {
            return waitDays;
        }

        public void setLawyerServiceId(Integer lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public void setLawyerServiceSubType(int lawyerServiceSubType) {
            this.lawyerServiceSubType = lawyerServiceSubType;
        }

        public void setLawyerServiceType(int lawyerServiceType) {
            this.lawyerServiceType = lawyerServiceType;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setMemoFull(String memoFull) {
            this.memoFull = memoFull;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public void setSettleAmt(BigDecimal settleAmt) {
            this.settleAmt = settleAmt;
        }

        public void setSettleTime(String settleTime) {
            this.settleTime = settleTime;
        }

        public void setTimeCreated(String timeCreated) {
            this.timeCreated = timeCreated;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWaitDays(int waitDays) {
            this.waitDays = waitDays;
        }
    }
}
