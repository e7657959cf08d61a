/*
 * Holds one lecture's id, name, start time and picture, read-only through getters; LawsuitAdapter
 * shows the name and start time for types 0 and 4.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * A court-hearing lecture of the lawsuit screens.
 */
public class ChairBean {
    private String id;
    private String name;
    private String startTime;
    private String picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPicture() {
        return picture;
    }
}
