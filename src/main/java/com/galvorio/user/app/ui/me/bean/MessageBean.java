/*
 * Holds one message's subject, content, send time and action as strings, with getters only.
 * sendTime stays text, so ordering messages by it depends on the format of that text.
 */
package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * A message of the user's message list.
 */
public class MessageBean implements Serializable {
    private String subject;
    private String content;
    private String sendTime;
    private String action;

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getAction() {
        return action;
    }
}
