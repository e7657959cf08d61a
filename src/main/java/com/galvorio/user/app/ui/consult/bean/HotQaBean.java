package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * One hot question offered on the AI consult screen.
 */
public class HotQaBean implements Serializable {
    private String question;

    public String getQuestion() {
        return question;
    }
}
