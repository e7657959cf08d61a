/*
 * A serializable record of one browsed company, holding the company name, the operator name and a
 * company id string, plus a separate boxed Long id. The Long id stays null when the three-field
 * constructor is used.
 */
package com.galvorio.user.app.ui.main.history;

import java.io.Serializable;

public class CompanyBrowseItem implements Serializable {
    private Long id;
    private String companyName;
    private String operName;
    /**
     * A string key that is distinct from the Long id field above.
     */
    private String companyId;

    public CompanyBrowseItem() {
    }

    /**
     * The Long id is left null.
     */
    public CompanyBrowseItem(String companyName, String operName, String companyId) {
        this.companyName = companyName;
        this.operName = operName;
        this.companyId = companyId;
    }

    public CompanyBrowseItem(Long id, String companyName, String operName, String companyId) {
        this.id = id;
        this.companyName = companyName;
        this.operName = operName;
        this.companyId = companyId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
