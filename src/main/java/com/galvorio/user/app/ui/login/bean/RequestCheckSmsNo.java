/*
 * Holds a mobile number, SMS kind and SMS code for the code check; LoginBuild.checkSmsNo fills it
 * through the constructor and LoginService.checkSmsNo sends it as the POST body.
 */
package com.galvorio.user.app.ui.login.bean;

import java.io.Serializable;

public class RequestCheckSmsNo implements Serializable {
    private String mobileNo;
    private String smsKind;
    private String smsNo;

    public RequestCheckSmsNo(String mobileNo, String smsKind, String smsNo) {
        this.mobileNo = mobileNo;
        this.smsKind = smsKind;
        this.smsNo = smsNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSmsKind() {
        return smsKind;
    }

    public String getSmsNo() {
        return smsNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSmsKind(String smsKind) {
        this.smsKind = smsKind;
    }

    public void setSmsNo(String smsNo) {
        this.smsNo = smsNo;
    }
}
