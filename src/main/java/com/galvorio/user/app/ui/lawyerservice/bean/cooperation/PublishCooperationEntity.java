/*
 * Write-only set of values for publishing a service item: two int type codes, province and city, a
 * case amount, a list of material strings, a fee, a description and a special requirement. Every
 * field has a setter and none has a getter.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.cooperation;

import java.math.BigDecimal;
import java.util.List;

public class PublishCooperationEntity {
    private int lawyerServiceSubType;
    private int serviceType;
    private String province;
    private String city;
    /**
     * caseAmt is a BigDecimal, so the amount stays exact, while caseFee is kept as a plain string.
     */
    private BigDecimal caseAmt;
    private List<String> caseMaterial;
    private String caseFee;
    private String serviceDesc;
    private String specialRequire;

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCaseAmt(BigDecimal caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseMaterial(List<String> caseMaterial) {
        this.caseMaterial = caseMaterial;
    }

    public void setCaseFee(String caseFee) {
        this.caseFee = caseFee;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setSpecialRequire(String specialRequire) {
        this.specialRequire = specialRequire;
    }

}
