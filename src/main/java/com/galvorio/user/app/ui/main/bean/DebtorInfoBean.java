/*
 * Serializable debtor record: its type, name and related company are set once by the only
 * constructor, and no member of the class changes them afterwards.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class DebtorInfoBean implements Serializable {
    /**
     * Kept as text; the debtor row compares it against the string "1", not against a number.
     */
    private String litigantType;
    private String litigantName;
    private String relatedCompany;

    public DebtorInfoBean(String litigantType, String litigantName, String relatedCompany) {
        this.litigantType = litigantType;
        this.litigantName = litigantName;
        this.relatedCompany = relatedCompany;
    }

    public String getLitigantType() {
        return litigantType;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getRelatedCompany() {
        return relatedCompany;
    }
}
