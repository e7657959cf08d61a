/*
 * Serializable data holder for a third-party account binding record. It holds the bind time,
 * record and user ids, nickname, remark, status and type, plus the third-party profile: avatar,
 * city, email, mobile number, union id, user id and user name. Each field has a plain getter and
 * setter with no checks or conversions, so any value set is returned unchanged.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

public class AliBindInfoBean implements Serializable {

    /**
     * If never set, bindTime, id and userId read as 0 and every String field reads as null.
     */
    private long bindTime;
    private int id;
    private String nickName;
    private String remark;
    /**
     * status and type are free strings, and no set of allowed values is checked here.
     */
    private String status;
    private String thirdAvatar;
    private String thirdCity;
    private String thirdEmail;
    private String thirdMobileNo;
    private String thirdUnionId;
    private String thirdUserId;
    private String thirdUserName;
    private String type;
    private int userId;


    public long getBindTime() {
        return bindTime;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getThirdAvatar() {
        return thirdAvatar;
    }

    public String getThirdCity() {
        return thirdCity;
    }

    public String getThirdEmail() {
        return thirdEmail;
    }

    public String getThirdMobileNo() {
        return thirdMobileNo;
    }

    public String getThirdUnionId() {
        return thirdUnionId;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public String getThirdUserName() {
        return thirdUserName;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThirdAvatar(String thirdAvatar) {
        this.thirdAvatar = thirdAvatar;
    }

    public void setThirdCity(String thirdCity) {
        this.thirdCity = thirdCity;
    }

    public void setThirdEmail(String thirdEmail) {
        this.thirdEmail = thirdEmail;
    }

    public void setThirdMobileNo(String thirdMobileNo) {
        this.thirdMobileNo = thirdMobileNo;
    }

    public void setThirdUnionId(String thirdUnionId) {
        this.thirdUnionId = thirdUnionId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public void setThirdUserName(String thirdUserName) {
        this.thirdUserName = thirdUserName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
