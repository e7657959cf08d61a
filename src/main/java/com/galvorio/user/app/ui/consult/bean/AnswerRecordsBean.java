/*
 * Carries one answer record as plain data: the answer text, the lawyer and firm who gave it, the
 * linked lawyer service and its type codes, a settle amount, a status and timestamps. Each
 * accessor reads or writes its field directly, with no checks or conversion. Unset fields keep
 * Java's defaults: 0, false or null.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

public class AnswerRecordsBean implements Serializable {

    private String answerContent;
    private String avatar;
    /**
     * This field is read through isFollow rather than getFollow, which is the JavaBean rule for
     * boolean properties.
     */
    private boolean follow;
    /**
     * The int ids in this class default to 0 when never set, so here 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    private String identity;
    private String lawfirmName;
    private String lawyerName;
    private int lawyerServiceId;
    /**
     * serviceType and lawyerServiceSubType are raw int codes, and this class defines no names or
     * ranges for them.
     */
    private int lawyerServiceSubType;
    private int lawyerUserId;
    private String serviceDesc;
    /**
     * This field is typed as Object, unlike timeCreated. Whatever value was stored comes back
     * unchanged, so callers must check its type before using it.
     */
    private Object serviceTimeCreated;
    private int serviceType;
    /**
     * The amount is kept as a String and is never parsed or rounded here. Any arithmetic needs an
     * explicit conversion by the caller.
     */
    private String settleAmt;
    private int status;
    /**
     * timeCreated is also a String, and this class neither checks nor parses any date format.
     */
    private String timeCreated;
    private int userId;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public Object getServiceTimeCreated() {
        return serviceTimeCreated;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getSettleAmt() {
        return settleAmt;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceTimeCreated(Object serviceTimeCreated) {
        this.serviceTimeCreated = serviceTimeCreated;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setSettleAmt(String settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
