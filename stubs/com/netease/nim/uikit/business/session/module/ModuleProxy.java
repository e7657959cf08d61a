/* Stand-in for the NIM UI kit (not served on Maven Central): what a chat screen does for the
 * parts inside it. */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);
}
