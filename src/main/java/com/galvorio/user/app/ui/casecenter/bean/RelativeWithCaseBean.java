/*
 * Mutable serializable pairing of a list of case ids with one tid string; it can be built empty
 * and filled through setters, or filled at once by the two-argument constructor.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RelativeWithCaseBean implements Serializable {

    private ArrayList<String> caseIdList;
    private String tid;

    public RelativeWithCaseBean() {
    }

    public ArrayList<String> getCaseIdList() {
        return caseIdList;
    }

    public String getTid() {
        return tid;
    }

    /**
     * The list is kept by reference, so later changes by the caller show through getCaseIdList.
     */
    public void setCaseIdList(ArrayList<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public RelativeWithCaseBean(ArrayList<String> caseIdList, String tid) {
        this.caseIdList = caseIdList;
        this.tid = tid;
    }
}
