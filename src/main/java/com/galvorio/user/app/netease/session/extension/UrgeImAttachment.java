/*
 * Wraps a single text message as a custom attachment of type 205, which packData and parseData
 * write to and read from the payload under the key "msg".
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 催单
 */
public class UrgeImAttachment extends CustomAttachment {

    private static final String KEY_MSG = "msg";

    private String message;

    public UrgeImAttachment() {
        super(205);
    }

    public String getMessage() {
        return message;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_MSG, message);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // An absent key leaves message null.
        message = data.getString(KEY_MSG);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
