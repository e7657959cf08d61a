/*
 * Read-only pair of a description string and a keyword string.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class CaseRetrievalConditionBean {
    private String desc;
    private String keyWord;

    public String getDesc() {
        return desc;
    }

    public String getKeyWord() {
        return keyWord;
    }

}
