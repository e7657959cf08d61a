/*
 * Holds one company for the lawsuit screens as getter-only fields, including a nested
 * dimension-count bean from EnterpriseResponse. Nothing here assigns a field, so each stays null
 * or false until filled from outside.
 */
package com.galvorio.user.app.ui.home.bean;

import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;

/**
 * A company of the lawsuit screens, with its dimension counts.
 */
public class LawSuitCompanyBean {
    private String imageUrl;
    private String companyName;
    private String operName;
    /**
     * Registered capital and status are kept as text, not as numbers or codes.
     */
    private String registCapi;
    private String status;
    /**
     * Primitive boolean, so an unfilled value reads as false.
     */
    private boolean monitor;
    private String startDate;
    private EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVO;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOperName() {
        return operName;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public String getStatus() {
        return status;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public String getStartDate() {
        return startDate;
    }

    public EnterpriseResponse.EciDimensionCountVOBean getEciDimensionCountVO() {
        return eciDimensionCountVO;
    }
}
