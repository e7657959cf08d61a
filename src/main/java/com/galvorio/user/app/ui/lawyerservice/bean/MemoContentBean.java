/*
 * Bundles a case id with two text fields given at construction; advantage and viewpointAdv can be
 * read back, but caseId has no getter here.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class MemoContentBean {
    private Long caseId;
    private String advantage;
    private String viewpointAdv;

    public MemoContentBean(Long caseId, String advantage, String viewpointAdv) {
        this.caseId = caseId;
        this.advantage = advantage;
        this.viewpointAdv = viewpointAdv;
    }

    public String getAdvantage() {
        return advantage;
    }

    public String getViewpointAdv() {
        return viewpointAdv;
    }

}
