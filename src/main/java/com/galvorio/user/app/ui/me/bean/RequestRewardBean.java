/*
 * Holds a reward application in one flat record: the reward it answers, the payee account, the
 * clues, and the approval and payment results. Every field has both a getter and a setter. A
 * caller can fill a draft field by field after the no-argument constructor, or restore a whole
 * record at once through the constructor that takes all nineteen values. No value is checked: any
 * string, null included, and any number are stored as given.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A reward application (clues and the bank account to pay); a draft is kept in the local database.
 */
public class RequestRewardBean implements Serializable {
    /**
     * id is a boxed Long and may be null, unlike rewardId, a primitive long that reads 0 when
     * never set. Unboxing a null getId() into a long throws NullPointerException.
     */
    private Long id;
    private long rewardId;
    private String accountName;
    private String accountNo;
    private String accountType;
    /**
     * applyId and applyUserId are ints that default to 0, so an unset value cannot be told apart
     * from a real 0.
     */
    private int applyId;
    private String applyTime;
    private int applyUserId;
    private String approveDesc;
    private String approveTime;
    private String clueDesc;
    /**
     * clueTypes is a single string, so splitting several types out of it is left to whoever writes
     * and reads it.
     */
    private String clueTypes;
    private String mobileNo;
    private String openBankName;
    private String payTime;
    private String resultAttach;
    /**
     * rewardAmt is an int, so it has no fractional part, and values above 2147483647 do not fit.
     */
    private int rewardAmt;
    private int status;
    private String userName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApproveDesc() {
        return approveDesc;
    }

    public void setApproveDesc(String approveDesc) {
        this.approveDesc = approveDesc;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public String getClueDesc() {
        return clueDesc;
    }

    public void setClueDesc(String clueDesc) {
        this.clueDesc = clueDesc;
    }

    public String getClueTypes() {
        return clueTypes;
    }

    public void setClueTypes(String clueTypes) {
        this.clueTypes = clueTypes;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getResultAttach() {
        return resultAttach;
    }

    public void setResultAttach(String resultAttach) {
        this.resultAttach = resultAttach;
    }

    public int getRewardAmt() {
        return rewardAmt;
    }

    public void setRewardAmt(int rewardAmt) {
        this.rewardAmt = rewardAmt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves every reference field null and every int and long at 0, ready to be filled through
     * the setters.
     */
    public RequestRewardBean() {
    }

    /**
     * Assigns its nineteen arguments to the fields of the same names, in declaration order. Many
     * adjacent parameters share a type, so swapping two strings, such as accountName and
     * accountNo, still compiles but stores each in the wrong field.
     */
    public RequestRewardBean(Long id, long rewardId, String accountName, String accountNo, String accountType,
                             int applyId, String applyTime, int applyUserId, String approveDesc, String approveTime,
                             String clueDesc, String clueTypes, String mobileNo, String openBankName, String payTime,
                             String resultAttach, int rewardAmt, int status, String userName) {
        this.id = id;
        this.rewardId = rewardId;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.accountType = accountType;
        this.applyId = applyId;
        this.applyTime = applyTime;
        this.applyUserId = applyUserId;
        this.approveDesc = approveDesc;
        this.approveTime = approveTime;
        this.clueDesc = clueDesc;
        this.clueTypes = clueTypes;
        this.mobileNo = mobileNo;
        this.openBankName = openBankName;
        this.payTime = payTime;
        this.resultAttach = resultAttach;
        this.rewardAmt = rewardAmt;
        this.status = status;
        this.userName = userName;
    }
}
