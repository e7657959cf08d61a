/*
 * Reads the envelope {"type": code, "data": {...}}, picks the attachment class by its code, and
 * lets that class fill itself from data through fromJson. packData builds the same envelope for
 * sending, so the two must agree on the "type" and "data" keys.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns the JSON of a received custom message back into the app's attachment for its type code.
 * An unknown type or unreadable JSON gives null, and the message is shown by its text.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        try {
            JSONObject object = JSON.parseObject(json);
            // getIntValue gives 0 when "type" is missing, which reaches the default branch and
            // returns null.
            int type = object.getIntValue("type");
            JSONObject data = object.getJSONObject("data");
            // Code 2 builds SnapChatAttachment from data in its constructor rather than through
            // fromJson.
            if (type == 2) {
                return new SnapChatAttachment(data);
            }
            CustomAttachment attachment;
            switch (type) {
                case 101: attachment = new SerTipAttachment1(); break;
                case 102: attachment = new SerTipAttachment2(); break;
                case 103: attachment = new PayTipAttachment(); break;
                case 104: attachment = new PhoneNumberAttachment(); break;
                case 105: attachment = new LawyerServiceEndAttachment(); break;
                case 201: attachment = new OrderAttachment(); break;
                case 202: attachment = new OrderListAttachment(); break;
                case 203: attachment = new LawyerInfoAttachment(); break;
                case 204: attachment = new ZhuanJiaTipAttachment(); break;
                case 205: attachment = new UrgeImAttachment(); break;
                case 206: attachment = new ContractAttachment(); break;
                case 207: attachment = new DebtAttachment(); break;
                case 208: attachment = new LawsAttachment(); break;
                default: return null;
            }
            attachment.fromJson(data);
            return attachment;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Example: type 206 with {"title":"A"} gives {"type":206,"data":{"title":"A"}}; with null data
     * the "data" key is left out.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        if (data != null) {
            object.put("data", data);
        }
        return object.toJSONString();
    }
}
