/*
 * Contract card attachment with type code 206. packData and parseData carry title, icon link and
 * page link under keys of the same names.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 合同消息: a contract card that opens the contract page.
 */
public class ContractAttachment extends CustomAttachment {

    private String title;
    private String iconUrl;
    private String url;

    /**
     * 206 must match the case in CustomAttachParser that creates this class.
     */
    public ContractAttachment() {
        super(206);
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("iconUrl", iconUrl);
        data.put("url", url);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString gives null for a missing key, so an absent field stays null.
        title = data.getString("title");
        iconUrl = data.getString("iconUrl");
        url = data.getString("url");
    }
}
