/* Stand-in for the NIM IM SDK (not served on Maven Central): what a custom message carries. */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
