/*
 * Describes a report type option with a boxed type code, a name, a count and a check flag; only
 * check can change after construction.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class MyReportTypeBean {
    private Integer reportType;
    private String typeName;
    /**
     * The constructor never sets count and no setter exists, so getCount returns 0 for objects
     * built through it.
     */
    private int count;
    private boolean check;

    public MyReportTypeBean(Integer reportType, String typeName, boolean check) {
        this.reportType = reportType;
        this.typeName = typeName;
        this.check = check;
    }

    public Integer getReportType() {
        return reportType;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getCount() {
        return count;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
