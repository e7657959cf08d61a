/*
 * Holds one judgment document's id, title and judge date as getter-only Strings; the date is text
 * and is never parsed here.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * A judgment document of the lawsuit screens.
 */
public class WenshuBean {
    private String documentId;
    private String title;
    private String judgeDate;

    public String getDocumentId() {
        return documentId;
    }

    public String getTitle() {
        return title;
    }

    public String getJudgeDate() {
        return judgeDate;
    }
}
