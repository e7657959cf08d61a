/* Stand-in for the NIM IM SDK (not served on Maven Central): a chat group. */
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class Team implements Serializable {
    private final String id;
    private final String name;
    private final String creator;
    private final long createTime = System.currentTimeMillis();
    private String extServer;

    public Team(String id, String name, String creator) {
        this.id = id;
        this.name = name;
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }

    public long getCreateTime() {
        return createTime;
    }

    /** The app's own data for the group, set by its server. */
    public String getExtServer() {
        return extServer;
    }
}
