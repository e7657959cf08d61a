/*
 * Serializable pair of a list of company-name strings and an int status. It has the same shape as
 * AddCompanyBean, without the single name or the NameKeyBean list.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddCompanyBean2 implements Serializable {
    private ArrayList<String> companyNames;
    private int status;

    public ArrayList<String> getCompanyNames() {
        return companyNames;
    }

    public int getStatus() {
        return status;
    }

    public void setCompanyNames(ArrayList<String> companyNames) {
        this.companyNames = companyNames;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public AddCompanyBean2() {
    }

    /**
     * companyNames stays null here; only the list constructor or setCompanyNames fills it.
     */
    public AddCompanyBean2(int status) {
        this.status = status;
    }


    /**
     * status stays 0 with this constructor.
     */
    public AddCompanyBean2(ArrayList<String> companyNames) {
        this.companyNames = companyNames;
    }
}
