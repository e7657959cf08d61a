/* Stand-in for the NIM IM SDK (not served on Maven Central): a session in the recent list, with
 * its last message and unread count. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContact {
    private final IMMessage last;
    private final int unreadCount;

    public RecentContact(IMMessage last, int unreadCount) {
        this.last = last;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return last.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return last.getSessionType();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getContent() {
        return last.getContent();
    }
}
