/*
 * Carries a response holding two lists, one of EntrustBean and one of ApplyEntrustBean, read
 * through getters only. Nothing in these classes assigns a field, so a list the response did not
 * fill stays null and a caller has to check for null before iterating. Both nested classes are
 * static and Serializable on their own, so a single entry can pass through Java serialization even
 * though the outer class is not Serializable.
 */
package com.galvorio.user.app.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of entrusts, or of the user's applications for them.
 */
public class EntrustResponseBean {
    /**
     * Independent of applyList: nothing here ties the two together, so either, both or neither may
     * be null.
     */
    private List<EntrustBean> dataList;
    private List<ApplyEntrustBean> applyList;

    public List<EntrustBean> getDataList() {
        return dataList;
    }

    public List<ApplyEntrustBean> getApplyList() {
        return applyList;
    }

    /**
     * An entrust: where, what, its terms and its state (6 is closed).
     */
    public static class EntrustBean implements Serializable {
        /**
         * Primitive int, so an unfilled id reads as 0 rather than null.
         */
        private int entrustId;
        private String userId;
        private String province;
        private String city;
        private String county;
        private String entrustType;
        private String operMobile;
        private String operName;
        private String offerFiles;
        private String specDemand;
        private String memo;
        /**
         * endDate is kept as raw text; no date parsing or comparison is done in this class.
         */
        private String endDate;
        /**
         * applyNum and status default to 0 when unfilled, which can't be told apart from a real 0.
         */
        private int applyNum;
        /**
         * Amounts are Strings, so any arithmetic needs the caller to parse them first.
         */
        private String payAmt;
        private int status;

        public int getEntrustId() {
            return entrustId;
        }

        public String getUserId() {
            return userId;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getEntrustType() {
            return entrustType;
        }

        public String getOperMobile() {
            return operMobile;
        }

        public String getOperName() {
            return operName;
        }

        public String getOfferFiles() {
            return offerFiles;
        }

        public String getSpecDemand() {
            return specDemand;
        }

        public String getMemo() {
            return memo;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * A lawyer's application for an entrust and, once done, its result and payee account.
     */
    public static class ApplyEntrustBean implements Serializable {
        /**
         * Shares the location, type, contact, files and demand fields with EntrustBean, but holds
         * applyId where EntrustBean has entrustId and userId.
         */
        private int applyId;
        private String province;
        private String city;
        private String county;
        private String entrustType;
        private String operMobile;
        private String operName;
        private String offerFiles;
        private String specDemand;
        /**
         * applyTime and endDate are both raw strings and are never compared here.
         */
        private String applyTime;
        private String endDate;
        private String memo;
        private int status;
        /**
         * payAmt and applyAmt are separate String amounts; this class neither relates them nor
         * computes one from the other.
         */
        private String payAmt;
        private String applyAmt;
        private String userName;
        private String mobileNo;
        /**
         * The account fields from here to openBankName are plain strings with no format check in
         * this class.
         */
        private String accountName;
        private String accountType;
        private String accountNo;
        private String openBankName;
        /**
         * resultAttach and consultResult stay null until filled from outside.
         */
        private String resultAttach;
        private String consultResult;

        public int getApplyId() {
            return applyId;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getEntrustType() {
            return entrustType;
        }

        public String getOperMobile() {
            return operMobile;
        }

        public String getOperName() {
            return operName;
        }

        public String getOfferFiles() {
            return offerFiles;
        }

        public String getSpecDemand() {
            return specDemand;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getMemo() {
            return memo;
        }

        public int getStatus() {
            return status;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public String getApplyAmt() {
            return applyAmt;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getOpenBankName() {
            return openBankName;
        }

        public String getResultAttach() {
            return resultAttach;
        }

        public String getConsultResult() {
            return consultResult;
        }
    }
}
