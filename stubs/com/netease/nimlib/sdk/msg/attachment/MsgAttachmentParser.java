/* Stand-in for the NIM IM SDK (not served on Maven Central): turns a received attachment's JSON
 * back into an attachment. */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
