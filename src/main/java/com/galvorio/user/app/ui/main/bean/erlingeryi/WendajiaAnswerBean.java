/*
 * One answered question as read-only data: an id, service description, province, creation time as
 * a string, avatar, user name, answer text, the lawyer's user id and a service subtype code.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class WendajiaAnswerBean implements Serializable {
    private long id;
    private String serviceDesc;
    private String province;
    private String timeCreate;
    private String avatar;
    private String userName;
    private String answerContent;
    /**
     * lawyerUserId is a boxed Long, so unlike the primitive id it can be null; unboxing a null
     * into a long throws NullPointerException.
     */
    private Long lawyerUserId;
    private int lawyerServiceSubType;

    public long getId() {
        return id;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getProvince() {
        return province;
    }

    public String getTimeCreate() {
        return timeCreate;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public Long getLawyerUserId() {
        return lawyerUserId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }
}
