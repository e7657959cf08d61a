/*
 * Pairs an int id with a name, both exposed read-only.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class OrganTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
