/*
 * Payment tip attachment with type code 103, carrying a single string, toTitle, under the same
 * key.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 告知费用消息: the tip shown to the receiving side.
 */
public class PayTipAttachment extends CustomAttachment {

    private String toTitle;

    public PayTipAttachment() {
        super(103);
    }

    public String getToTitle() {
        return toTitle;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("toTitle", toTitle);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A message without toTitle leaves it null.
        toTitle = data.getString("toTitle");
    }
}
