/*
 * One named option carrying a sort key and a sort type, plus a check flag.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.judicial;

public class JudicialPaixuBean {
    private String name;
    private String sortKey;
    private String sortType;
    private boolean check;

    public JudicialPaixuBean(String name, String sortKey, String sortType, boolean check) {
        this.name = name;
        this.sortKey = sortKey;
        this.sortType = sortType;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Changes only this option's flag; keeping a single option checked among several is up to the
     * caller.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

}
