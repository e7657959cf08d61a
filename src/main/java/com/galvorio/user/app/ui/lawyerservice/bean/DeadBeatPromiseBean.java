/*
 * A read-only record with an id, a name, a card number and a province. All four are strings that
 * stay null unless filled from outside these getters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class DeadBeatPromiseBean {
    private String id;
    private String name;
    private String cardNum;
    private String province;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getProvince() {
        return province;
    }

}
