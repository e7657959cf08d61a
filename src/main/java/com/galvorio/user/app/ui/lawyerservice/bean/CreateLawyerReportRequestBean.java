/*
 * Builds a lawyer report request through three constructors that each fill a different subset of
 * the same fields. Fields a constructor skips keep Java defaults: null for references and 0 for
 * type. There are no getters or setters, so after construction no method in this class reads or
 * changes the values.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.ArrayList;

public class CreateLawyerReportRequestBean {
    private String caseAmtFrom;
    private String caseAmtTo;
    private String caseReason;
    private String caseReasonLevel;
    private String courtName;
    private String companyName;
    private String lawyerId;
    private String lawyerName;
    /**
     * Both list fields keep the caller's list reference rather than a copy, so later edits to the
     * passed list show up in this request.
     */
    private ArrayList<String> lawfirmList;
    private ArrayList<String> productCode;
    private int type;

    public CreateLawyerReportRequestBean(String companyName, String lawyerId, ArrayList<String> productCode) {
        this.companyName = companyName;
        this.lawyerId = lawyerId;
        this.productCode = productCode;
    }

    /**
     * Only this constructor sets type. Requests built with the other two constructors carry 0 for
     * it.
     */
    public CreateLawyerReportRequestBean(String lawyerId, String lawyerName, ArrayList<String> lawfirmList, int type) {
        this.lawyerId = lawyerId;
        this.lawyerName = lawyerName;
        this.lawfirmList = lawfirmList;
        this.type = type;
    }

    public CreateLawyerReportRequestBean(String caseAmtFrom, String caseAmtTo, String caseReason, String caseReasonLevel,
                                         String courtName, String lawyerId, String lawyerName, ArrayList<String> lawfirmList) {
        this.caseAmtFrom = caseAmtFrom;
        this.caseAmtTo = caseAmtTo;
        this.caseReason = caseReason;
        this.caseReasonLevel = caseReasonLevel;
        this.courtName = courtName;
        this.lawyerId = lawyerId;
        this.lawyerName = lawyerName;
        this.lawfirmList = lawfirmList;
    }
}
