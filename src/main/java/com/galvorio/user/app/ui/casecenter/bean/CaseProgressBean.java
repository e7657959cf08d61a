package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One progress entry of a case: date (yyyyMMdd), time, description and its attachments.
 */
public class CaseProgressBean implements Serializable {
    private String operDate;
    private String operTime;
    private String trackDesc;
    private ArrayList<CaseAttachmentBean> docList;

    public String getOperDate() {
        return operDate;
    }

    public String getOperTime() {
        return operTime;
    }

    public String getTrackDesc() {
        return trackDesc;
    }

    public ArrayList<CaseAttachmentBean> getDocList() {
        return docList;
    }
}
