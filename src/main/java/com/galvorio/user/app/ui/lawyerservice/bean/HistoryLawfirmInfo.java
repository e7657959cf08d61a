/*
 * A Serializable pair of law-firm id and name, exposed through getters only. Both stay null unless
 * set from outside these methods.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class HistoryLawfirmInfo implements Serializable {
    private String lawfirmId;
    private String lawfirmName;

    public String getLawfirmId() {
        return lawfirmId;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

}
