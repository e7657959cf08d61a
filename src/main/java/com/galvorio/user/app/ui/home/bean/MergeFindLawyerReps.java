/*
 * Holds one lawyer result of the merged search as getter-only fields; nothing here assigns them,
 * so they keep their defaults until filled from outside.
 */
package com.galvorio.user.app.ui.home.bean;

/**
 * A lawyer found by the merged search.
 */
public class MergeFindLawyerReps {
    private String userName;
    /**
     * A long, reading 0 when unfilled.
     */
    private long lawyerId;
    private String avatar;
    private String city;
    private String lawfirmName;

    public String getUserName() {
        return userName;
    }

    public long getLawyerId() {
        return lawyerId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }
}
