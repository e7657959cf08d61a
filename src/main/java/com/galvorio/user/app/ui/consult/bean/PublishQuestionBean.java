package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * A question offered as a tab; select marks the chosen one.
 */
public class PublishQuestionBean implements Serializable {
    private String question;
    private boolean select;

    public String getQuestion() {
        return question;
    }

    public boolean isSelect() {
        return select;
    }
}
