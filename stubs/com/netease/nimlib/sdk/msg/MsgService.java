/* Stand-in for the NIM IM SDK (not served on Maven Central): messages and sessions kept in
 * memory. There is no IM server: receive() is where an incoming message enters, as the server
 * would push it. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps all messages in one list and, for each session keyed by type value and id, its last
 * message and unread count. Sends, receipts and unread clears then give MsgServiceObserve's
 * observers the recent sessions, most recent first, outside the lock.
 */
public class MsgService {
    private final List<IMMessage> messages = new ArrayList<>();
    /** Last message of each session, the most recent session last. */
    private final LinkedHashMap<String, IMMessage> sessions = new LinkedHashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private MsgAttachmentParser parser;

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /**
     * Succeeds at once without reaching any server, unlike the SDK's send, which can fail.
     */
    public AbortableFuture<Void> sendMessage(IMMessage message) {
        synchronized (this) {
            add(message);
        }
        notifyRecent();
        return new AbortableFuture<>(200, null);
    }

    /** An incoming message: attachJson, when given, is parsed by the registered parser. */
    public IMMessage receive(String sessionId, SessionTypeEnum sessionType, String fromAccount, String text, String attachJson) {
        IMMessage message = new IMMessage(sessionId, sessionType, fromAccount, true, false);
        message.setContent(text);
        if (attachJson != null && parser != null) {
            message.setAttachment(parser.parse(attachJson));
        }
        synchronized (this) {
            add(message);
            String key = key(sessionId, sessionType);
            unread.put(key, unreadOf(key) + 1);
        }
        for (Observer<List<IMMessage>> observer : observe().receiveObservers) {
            observer.onEvent(Collections.singletonList(message));
        }
        notifyRecent();
        return message;
    }

    public synchronized List<IMMessage> queryMessages(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message.getSessionType() == sessionType && message.getSessionId().equals(sessionId)) {
                list.add(message);
            }
        }
        return list;
    }

    public synchronized RecentContact queryRecentContact(String sessionId, SessionTypeEnum sessionType) {
        String key = key(sessionId, sessionType);
        IMMessage last = sessions.get(key);
        return last == null ? null : new RecentContact(last, unreadOf(key));
    }

    /** The recent sessions, the most recent first. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>();
        for (Map.Entry<String, IMMessage> entry : sessions.entrySet()) {
            list.add(0, new RecentContact(entry.getValue(), unreadOf(entry.getKey())));
        }
        return list;
    }

    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        synchronized (this) {
            unread.remove(key(sessionId, sessionType));
        }
        notifyRecent();
    }

    /** Stores the message again after its attachment changed. */
    public synchronized void updateIMMessage(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) {
                messages.set(i, message);
            }
        }
    }

    public void updateIMMessageStatus(IMMessage message) {
        updateIMMessage(message);
        notifyRecent();
    }

    private void add(IMMessage message) {
        messages.add(message);
        String key = key(message.getSessionId(), message.getSessionType());
        sessions.remove(key);
        sessions.put(key, message);
    }

    private int unreadOf(String key) {
        Integer count = unread.get(key);
        return count == null ? 0 : count;
    }

    private void notifyRecent() {
        List<RecentContact> recent = queryRecentContactsBlock();
        for (Observer<List<RecentContact>> observer : observe().recentObservers) {
            observer.onEvent(recent);
        }
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType.getValue() + "/" + sessionId;
    }
}
