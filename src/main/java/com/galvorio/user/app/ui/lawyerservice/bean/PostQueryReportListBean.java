/*
 * Bundles list-query parameters through four constructors, each filling a different subset of
 * fields; the class has no accessors.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.ArrayList;

public class PostQueryReportListBean {
    private String companyName;
    /**
     * Boxed and reference types let every field a constructor skips stay null; for example, the
     * ids-only constructor leaves isMonitor, applyUserId, order and isDesc all null.
     */
    private Integer isMonitor;
    private Long applyUserId;
    private String order;
    private String isDesc;
    private ArrayList<Long> ids;

    public PostQueryReportListBean(Integer isMonitor, Long applyUserId, String order, String isDesc) {
        this.isMonitor = isMonitor;
        this.applyUserId = applyUserId;
        this.order = order;
        this.isDesc = isDesc;
    }

    public PostQueryReportListBean(Integer isMonitor, String order, String isDesc) {
        this.isMonitor = isMonitor;
        this.order = order;
        this.isDesc = isDesc;
    }

    public PostQueryReportListBean(String companyName, Integer isMonitor, String order, String isDesc) {
        this.companyName = companyName;
        this.isMonitor = isMonitor;
        this.order = order;
        this.isDesc = isDesc;
    }

    public PostQueryReportListBean(ArrayList<Long> ids) {
        this.ids = ids;
    }
}
