/*
 * Holds display text for one item: a title, a description, two tag strings and a button label. The
 * constructor sets all five and only getters follow. Nothing validates the arguments, so any of
 * them can be null if the caller passes null.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class GuardianInterestsBean {
    private String title;
    private String desc;
    private String tag1;
    private String tag2;
    private String btnStr;

    public GuardianInterestsBean(String title, String desc, String tag1, String tag2, String btnStr) {
        this.title = title;
        this.desc = desc;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.btnStr = btnStr;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getTag1() {
        return tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public String getBtnStr() {
        return btnStr;
    }

}
