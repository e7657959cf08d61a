package com.galvorio.user.app.ui.me.bean.customer;

import java.io.Serializable;

/**
 * A question of the customer service centre and its answer.
 */
public class CusAnswerListReps implements Serializable {
    private int id;
    private String question;
    private String answer;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
