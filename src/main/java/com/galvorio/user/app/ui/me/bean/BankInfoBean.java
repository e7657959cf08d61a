/*
 * Plain serializable holder of six string fields. Each field has a getter and setter that store
 * and return it unchanged, with no validation. Any field left unset reads as null.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * The bank account a reward is paid to.
 */
public class BankInfoBean implements Serializable {
    private String userName;
    private String mobileNo;
    private String accountName;
    /**
     * Kept as a String, so leading zeros and digits beyond the range of long survive exactly as
     * given.
     */
    private String accountNo;
    /**
     * Only stored as text; this class gives its values no meaning.
     */
    private String accountType;
    private String openBankName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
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

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }
}
