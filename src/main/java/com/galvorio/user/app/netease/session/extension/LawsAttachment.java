/*
 * Regulation attachment with type code 208, holding a title and its content under keys of the same
 * names.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 法规消息: a title and its text.
 */
public class LawsAttachment extends CustomAttachment {

    private String title;
    private String content;

    public LawsAttachment() {
        // 208 must match the LawsAttachment case in CustomAttachParser.
        super(208);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("content", content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key reads as null, since getString gives null for it.
        title = data.getString("title");
        content = data.getString("content");
    }
}
