/*
 * Read-only case record with two ids, caseId and id, plus case number, title, stage, type, court
 * name and judge date, all held as strings. No field is parsed here, so judgeDate is returned
 * exactly as stored.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class CaseCompanyRes {
    private String id;
    private String caseId;
    private String caseNo;
    private String caseTitle;
    private String caseStage;
    private String caseType;
    private String courtName;
    private String judgeDate;

    public String getId() {
        return id;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public String getCaseStage() {
        return caseStage;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getJudgeDate() {
        return judgeDate;
    }

}
