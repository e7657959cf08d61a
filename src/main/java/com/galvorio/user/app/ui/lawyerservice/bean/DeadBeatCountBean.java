/*
 * Holds two counts, one for persons and one for companies. Nothing here assigns them, so each
 * reads 0 by default.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class DeadBeatCountBean {
    private int personCount;
    private int companyCount;

    public int getPersonCount() {
        return personCount;
    }

    public int getCompanyCount() {
        return companyCount;
    }

}
