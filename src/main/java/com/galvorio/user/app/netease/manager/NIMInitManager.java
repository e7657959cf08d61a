package com.galvorio.user.app.netease.manager;

import com.galvorio.user.app.netease.session.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Sets the IM service up for the app once the SDK is initialised.
 */
public class NIMInitManager {

    private static final NIMInitManager INSTANCE = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * With register true the app's custom messages are parsed by its own parser; false takes the
     * parser off again.
     */
    public void init(boolean register) {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(register ? new CustomAttachParser() : null);
    }
}
