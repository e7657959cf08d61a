/*
 * Read-only answer record with a service description, answer text, a creation time string, an int
 * status and a lawyer service id. It has only getters, so nothing in this class sets the fields.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.ask;

public class AnswerRepsEntity {
    private String serviceDesc;
    private String answerContent;
    private String timeCreated;
    private int status;
    private int lawyerServiceId;

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public int getStatus() {
        return status;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

}
