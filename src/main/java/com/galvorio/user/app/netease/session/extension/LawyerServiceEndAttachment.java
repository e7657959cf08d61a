/*
 * Service-ended attachment with type code 105, carrying the service id, the text for each side and
 * the evaluation flag.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 服务结束消息: the texts for each side and whether the service has been evaluated (btnStatus 1).
 */
public class LawyerServiceEndAttachment extends CustomAttachment {

    private Integer lawyerServiceId;
    private String msgFrom;
    private String msgTo;
    /**
     * A plain int, so parseData's getIntValue turns a missing btnStatus into 0, which reads as not
     * yet evaluated.
     */
    private int btnStatus;

    public LawyerServiceEndAttachment() {
        super(105);
    }

    public Integer getLawyerServiceId() {
        return lawyerServiceId;
    }

    public String getMsgFrom() {
        return msgFrom;
    }

    public String getMsgTo() {
        return msgTo;
    }

    /**
     * Changing the flag changes what the next toJson packs, since packData writes the current
     * value.
     */
    public void setBtnStatus(int btnStatus) {
        this.btnStatus = btnStatus;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("lawyerServiceId", lawyerServiceId);
        data.put("msgFrom", msgFrom);
        data.put("msgTo", msgTo);
        data.put("btnStatus", btnStatus);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger leaves the id null when it is absent.
        lawyerServiceId = data.getInteger("lawyerServiceId");
        msgFrom = data.getString("msgFrom");
        msgTo = data.getString("msgTo");
        btnStatus = data.getIntValue("btnStatus");
    }
}
