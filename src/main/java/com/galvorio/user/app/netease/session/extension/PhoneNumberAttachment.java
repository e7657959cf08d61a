/*
 * Carries a lawyer service id and a lawyer user id in a custom message as a JSON object. packData
 * writes both values under fixed keys and parseData reads them back under the same keys, so the
 * two methods must stay in step. The value 104 goes to the CustomAttachment constructor.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 公开联系方式消息: the service and lawyer the user may give a phone number to.
 */
public class PhoneNumberAttachment extends CustomAttachment {

    private Integer lawyerServiceId;
    private Integer lawyerUserId;

    public PhoneNumberAttachment() {
        super(104);
    }

    public Integer getLawyerServiceId() {
        return lawyerServiceId;
    }

    public Integer getLawyerUserId() {
        return lawyerUserId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("lawyerServiceId", lawyerServiceId);
        data.put("lawyerUserId", lawyerUserId);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger yields null for a key that is missing, so a partial payload leaves that field
        // null instead of failing.
        lawyerServiceId = data.getInteger("lawyerServiceId");
        lawyerUserId = data.getInteger("lawyerUserId");
    }
}
