/*
 * Mutable record of one success case with an int id and eight string fields. It is filled either
 * through the nine-argument constructor or by setters after the empty one, and every field has a
 * matching getter and setter.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class SuccessCaseBean implements Serializable {
    /**
     * Primitive int, unlike the boxed ids in the other records here, so an unset id reads 0 and
     * can never be null.
     */
    private int id;
    private String title;
    private String customName;
    private String businessType;
    private String caseReturn;
    private String introduction;
    private String painPoints;
    /**
     * Serializers that map by field name would use productServidceshow exactly as written, so
     * renaming this field changes the key it maps to.
     */
    private String productServidceshow;
    private String userEvaluation;

    public SuccessCaseBean() {
    }

    /**
     * Arguments are assigned in declaration order, so the fifth becomes caseReturn and the eighth
     * becomes productServidceshow. Because all but id are strings, swapped arguments still compile
     * but land in the wrong fields.
     */
    public SuccessCaseBean(int id, String title, String customName, String businessType, String caseReturn, String introduction, String painPoints, String productServidceshow, String userEvaluation) {
        this.id = id;
        this.title = title;
        this.customName = customName;
        this.businessType = businessType;
        this.caseReturn = caseReturn;
        this.introduction = introduction;
        this.painPoints = painPoints;
        this.productServidceshow = productServidceshow;
        this.userEvaluation = userEvaluation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCaseReturn() {
        return caseReturn;
    }

    public void setCaseReturn(String caseReturn) {
        this.caseReturn = caseReturn;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPainPoints() {
        return painPoints;
    }

    public void setPainPoints(String painPoints) {
        this.painPoints = painPoints;
    }

    public String getProductServidceshow() {
        return productServidceshow;
    }

    public void setProductServidceshow(String productServidceshow) {
        this.productServidceshow = productServidceshow;
    }

    public String getUserEvaluation() {
        return userEvaluation;
    }

    public void setUserEvaluation(String userEvaluation) {
        this.userEvaluation = userEvaluation;
    }
}
