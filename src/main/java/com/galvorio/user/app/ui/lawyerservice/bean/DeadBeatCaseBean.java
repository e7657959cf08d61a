/*
 * A read-only record of one case: its id, case number, court name and publish date, all held as
 * strings. Because no method assigns them, each stays null unless filled from outside.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class DeadBeatCaseBean {
    private String creditPunishmentCaseId;
    private String caseNo;
    private String courtName;
    private String pubDate;

    public String getCreditPunishmentCaseId() {
        return creditPunishmentCaseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getPubDate() {
        return pubDate;
    }

}
