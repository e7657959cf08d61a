/*
 * Describes one free Q&A question as a Serializable bean: the question text and metadata, the
 * asking user, a list of answering lawyers, an own-answer object and an avatar list. Every
 * accessor only stores or returns a field, with no checks. The nested FreeQaLawyerBean and
 * AnswerLawyerBean types are Serializable so that serializing the question can write the objects
 * it references. Boxed Long and Integer fields are null when absent, while the only primitive,
 * hasAnswered, reads false.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

public class FreeQaRes implements Serializable {

    /**
     * 问答id
     */
    private Long id;

    private String serviceDesc;

    /**
     * 回答数量
     */
    private Integer replyNum;


    /**
     * Stored as a String here, unlike the int userId in ConsultOrderBean.
     */
    private String userId;

    private String publishArea;

    /**
     * 服务模式
     */
    private Integer serviceType;

    /**
     * A String, whereas ConsultOrderBean keeps serviceStatus as an int, so the two cannot be
     * compared without conversion.
     */
    private String serviceStatus;

    private String orderId;

    private String accId;
    private String avatar;
    private String secretId;


    private String userName;
    /**
     * Amounts arrive as Strings; parsing them for arithmetic throws on null or non-numeric text.
     */
    private String serviceMoney;

    private String transAmt;
    /**
     * Boxed, so it is null when absent; unboxing a null value throws NullPointerException.
     */
    private Integer lawyerServiceSubType;
    private String orderContent;
    private String publishTime;


    /**
     * Null unless supplied, so read answerContent or timeCreated only after a null check.
     */
    private AnswerLawyerBean ownAnswerVO;

    /**
     * Stored and returned by reference with no copy; it is null, not empty, when never set, so
     * loops over it need a null check.
     */
    private List<FreeQaLawyerBean> lawyerInfoVOList;

    /**
     * Read through isHasAnswered, the JavaBeans name for a boolean property called hasAnswered.
     */
    private boolean hasAnswered;//是否回答=》true:是 false:否
    private String payTime;
    private String industry;

    /**
     * Null until set, and handed back as the same list the setter received.
     */
    private List<String> avatarList;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public Integer getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public void setLawyerServiceSubType(Integer lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public List<FreeQaLawyerBean> getLawyerInfoVOList() {
        return lawyerInfoVOList;
    }

    public void setLawyerInfoVOList(List<FreeQaLawyerBean> lawyerInfoVOList) {
        this.lawyerInfoVOList = lawyerInfoVOList;
    }

    /**
     * One lawyer in the answering list, with every field kept as a String, including lawyerId and
     * isAuthen, so any numeric or yes/no reading of them needs a parse by the caller.
     */
    public static class FreeQaLawyerBean implements Serializable {
        private String lawyerId;
        private String lawyerName;
        private String isAuthen;
        private String currLawFirm;

        private String avatar;
        private String accId;

        public String getLawyerId() {
            return lawyerId;
        }

        public void setLawyerId(String lawyerId) {
            this.lawyerId = lawyerId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public String getIsAuthen() {
            return isAuthen;
        }

        public void setIsAuthen(String isAuthen) {
            this.isAuthen = isAuthen;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAccId() {
            return accId;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public void setCurrLawFirm(String currLawFirm) {
            this.currLawFirm = currLawFirm;
        }
    }

    public boolean isHasAnswered() {
        return hasAnswered;
    }

    public void setHasAnswered(boolean hasAnswered) {
        this.hasAnswered = hasAnswered;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    /**
     * Returns the boxed id, which is null when unset; compare two ids with equals, since == on
     * Long compares references outside the small cached range.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    /**
     * Accepts null, which sets the count back to absent.
     */
    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPublishArea() {
        return publishArea;
    }

    public void setPublishArea(String publishArea) {
        this.publishArea = publishArea;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public AnswerLawyerBean getOwnAnswerVO() {
        return ownAnswerVO;
    }

    public void setOwnAnswerVO(AnswerLawyerBean ownAnswerVO) {
        this.ownAnswerVO = ownAnswerVO;
    }

    /**
     * An answer record with a Long id, the text and a creation time String; it is Serializable
     * because FreeQaRes holds it in a field that is written when the question is serialized.
     */
    public static class AnswerLawyerBean implements Serializable {

        private Long id;
        private String answerContent;
        private String timeCreated;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public String getTimeCreated() {
            return timeCreated;
        }

        public void setTimeCreated(String timeCreated) {
            this.timeCreated = timeCreated;
        }
    }
}
