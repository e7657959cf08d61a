/*
 * Read-only detail record of four strings: a caseChanceId, a company name, a case reason and a
 * publish date. The date is never parsed, so its format is whatever was stored.
 */
package com.galvorio.user.app.ui.main.bean.anyuan;

import java.io.Serializable;

public class AnyuanDetailReps implements Serializable {
    private String caseChanceId;
    private String companyName;
    private String caseReason;
    private String publishDate;

    public String getCaseChanceId() {
        return caseChanceId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public String getPublishDate() {
        return publishDate;
    }
}
