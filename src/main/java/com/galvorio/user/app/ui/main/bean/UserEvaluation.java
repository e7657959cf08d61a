/*
 * Read-only record of a user's position, name, mobile, content and avatar strings. It has no
 * setters or constructor, so every field stays null unless filled reflectively or by
 * deserialization.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class UserEvaluation implements Serializable {
    private String position;
    private String name;
    private String mobile;
    private String content;
    private String avatar;

    public String getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }
}
