/*
 * Carries two texts in a custom message, fromStr and toStr, packed into and parsed from a JSON
 * object under keys equal to the field names; 101 goes to the superclass constructor.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 简版提示消息: one text for the sending side (fromStr), one for the receiving side (toStr).
 */
public class SerTipAttachment1 extends CustomAttachment {

    private String fromStr;
    private String toStr;

    public SerTipAttachment1() {
        super(101);
    }

    public String getFromStr() {
        return fromStr;
    }

    public String getToStr() {
        return toStr;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("fromStr", fromStr);
        data.put("toStr", toStr);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A key missing from the payload leaves its field null, since getString returns null for
        // it.
        fromStr = data.getString("fromStr");
        toStr = data.getString("toStr");
    }
}
