package com.galvorio.user.app.ui.home.bean;

/**
 * One due-diligence report page: its title and description.
 */
public class JZDCbean {
    private String title;
    private String desc;

    public JZDCbean(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
