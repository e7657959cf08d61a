/* Stand-in for the NIM IM SDK (not served on Maven Central): per-message settings. */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** Whether the message adds to its session's unread count on the receiving side. */
    public boolean enableUnreadCount = true;
}
