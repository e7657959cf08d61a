package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A case's details together with its attachments (grouped by stage), the people on it, its
 * progress and its feedback.
 */
public class CaseAllDetailBean extends CaseDetailBean {
    private String caseAmt;
    private ArrayList<CaseDocResponseBean> caseDocResponse;
    private ArrayList<CasePersonnelBean> caseLawyerResponse;
    private ArrayList<CaseProgressBean> caseTrackResponse;
    private ArrayList<CaseFeedbackBean> caseFeedBackResponse;

    public String getCaseAmt() {
        return caseAmt;
    }

    public ArrayList<CaseDocResponseBean> getCaseDocResponse() {
        return caseDocResponse;
    }

    public ArrayList<CasePersonnelBean> getCaseLawyerResponse() {
        return caseLawyerResponse;
    }

    public ArrayList<CaseProgressBean> getCaseTrackResponse() {
        return caseTrackResponse;
    }

    public ArrayList<CaseFeedbackBean> getCaseFeedBackResponse() {
        return caseFeedBackResponse;
    }

    /**
     * The attachments of one stage of the case.
     */
    public static class CaseDocResponseBean implements Serializable {
        private String bizStageName;
        private ArrayList<CaseAttachmentBean> docList;

        public String getBizStageName() {
            return bizStageName;
        }

        public ArrayList<CaseAttachmentBean> getDocList() {
            return docList;
        }
    }
}
