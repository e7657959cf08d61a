/*
 * reportTypeList can only be set, while the voucher count and amount strings can only be read; the
 * setter keeps the caller's list reference, so later edits to that list show through.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class ReportMoneyBean {
    private List<Integer> reportTypeList;
    private int reportVoucherCount;
    private List<String> costAmtList;

    public void setReportTypeList(List<Integer> reportTypeList) {
        this.reportTypeList = reportTypeList;
    }

    public int getReportVoucherCount() {
        return reportVoucherCount;
    }

    public List<String> getCostAmtList() {
        return costAmtList;
    }

}
