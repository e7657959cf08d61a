/*
 * Carries one question record from the server and exposes every field only through a getter, so
 * values come only from the constructors or from deserialization. The no-argument constructor
 * leaves every field at its default. The id-only constructor sets id alone and leaves the strings
 * and the list null and both flags false, so a receiver of that object gets nothing but the id.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A multi-answer or expert question with its answers. Also posted on the event bus (id -1 after
 * a best answer is chosen) to make the question screens reload.
 */
public class LawyerAnswerBean implements Serializable {
    private int id;
    private String orderId;
    private String secretId;
    private String serviceDesc;
    private String serviceType;
    private String industry;
    private String publishTime;
    private String userName;
    private String userId;
    /**
     * Held as a string, so any arithmetic on the amount needs parsing first.
     */
    private String transAmt;
    /**
     * Kept as a plain int code, and this class gives a meaning only to 1 and 4.
     */
    private int serviceStatus;
    private boolean hasAnswered;
    private boolean firstOrder;
    /**
     * Stays null on an object made by either constructor, as with the id-only event object, until
     * filled by deserialization.
     */
    private List<AnswerRecordsBean> answerRecords;

    public LawyerAnswerBean() {
    }

    public LawyerAnswerBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getIndustry() {
        return industry;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getTransAmt() {
        return transAmt;
    }

    /**
     * 1 awaiting payment, 4 finished.
     */
    public int getServiceStatus() {
        return serviceStatus;
    }

    public boolean isHasAnswered() {
        return hasAnswered;
    }

    public boolean isFirstOrder() {
        return firstOrder;
    }

    public List<AnswerRecordsBean> getAnswerRecords() {
        return answerRecords;
    }
}
