/* Stand-in for the NIM IM SDK (not served on Maven Central): one chat message, kept in memory. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

/**
 * A concrete class built from its session, sender and direction, unlike the NIM SDK, where
 * IMMessage is an interface and messages come from MessageBuilder.
 */
public class IMMessage implements Serializable {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final boolean received;
    private final boolean tip;
    private String content;
    private transient MsgAttachment attachment;
    private CustomMessageConfig config;
    private Map<String, Object> pushPayload;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, String fromAccount, boolean received, boolean tip) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.received = received;
        this.tip = tip;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    /** The sender's nickname: the stand-in has no user profiles, so the account. */
    public String getFromNick() {
        return fromAccount;
    }

    public boolean isReceived() {
        return received;
    }

    public boolean isTip() {
        return tip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }
}
