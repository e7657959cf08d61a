/*
 * Serializable holder for company-name data: one companyName, a list of NameKeyBean entries, a
 * plain list of name strings and an int status. Fields are filled through setters or one of the
 * constructors. Nothing here validates the fields or links them to each other.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCompanyBean implements Serializable {
    /**
     * Pairs a name with a keyno and a type string, all three kept exactly as set.
     */
    public static class NameKeyBean implements Serializable {

        private String keyno;
        private String name;
        private String type;

        public String getKeyno() {
            return keyno;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setKeyno(String keyno) {
            this.keyno = keyno;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
    /**
     * Starts as an empty string rather than null, so getCompanyName returns "" unless
     * setCompanyName or the two-argument constructor changed it.
     */
    private String companyName="";
    /**
     * Both lists stay null until set, and no constructor creates nameKeynos, so callers must
     * null-check before iterating.
     */
    private List<NameKeyBean> nameKeynos;
    private ArrayList<String> companyNames;
    /**
     * Reads 0 when the no-arg or list constructor is used.
     */
    private int status;

    public String getCompanyName() {
        return companyName;
    }

    public ArrayList<String> getCompanyNames() {
        return companyNames;
    }

    public List<NameKeyBean> getNameKeynos() {
        return nameKeynos;
    }

    public int getStatus() {
        return status;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNames(ArrayList<String> companyNames) {
        this.companyNames = companyNames;
    }

    public void setNameKeynos(List<NameKeyBean> nameKeynos) {
        this.nameKeynos = nameKeynos;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public AddCompanyBean() {
    }



    public AddCompanyBean(int status) {
        this.status = status;
    }

    public AddCompanyBean(int status, String companyName) {
        this.status = status;
        this.companyName = companyName;
    }

    /**
     * Leaves status at 0 and companyName at its empty default.
     */
    public AddCompanyBean(ArrayList<String> companyNames) {
        this.companyNames = companyNames;
    }
}
