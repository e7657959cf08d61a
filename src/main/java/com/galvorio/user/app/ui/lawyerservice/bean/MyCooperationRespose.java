/*
 * Carries two read-only strings, a memo content and a status, with no setters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class MyCooperationRespose {
    private String memoContent;
    private String status;

    public String getMemoContent() {
        return memoContent;
    }

    public String getStatus() {
        return status;
    }

}
