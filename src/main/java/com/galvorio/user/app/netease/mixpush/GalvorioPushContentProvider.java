/*
 * Builds the extra payload map attached to outgoing IM push notifications so that tapping one
 * reopens the matching chat session. getPushPayload delegates to getPayload, which works out a
 * session type and id from the message and puts shared keys plus an intent URI carrying both. It
 * then calls four setters, and each adds one nested JSON object under its own key. Every setter
 * builds its click target from the same session values, so all entries point at the same session,
 * while getPushContent returns null for every message.
 */
package com.galvorio.user.app.netease.mixpush;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.netease.config.DemoCache;
import com.galvorio.user.app.netease.main.activity.MixPushActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GalvorioPushContentProvider implements CustomPushContentProvider {

    /**
     * Sets the intent's data to a deep-link URI with sessionID and sessionType as query
     * parameters, adds FLAG_ACTIVITY_CLEAR_TOP and serializes the whole intent in intent: scheme
     * form. It changes the intent it is given, so each caller passes a fresh one. For example, id
     * "abc" with type 1 gives data ending "?sessionID=abc&sessionType=1".
     */
    private Object getIntentUri(Intent intent, int sessionType, String sessionId) {
        intent.setData(Uri.parse(String.format("pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s",
                sessionId, sessionType)));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent.toUri(Intent.URI_INTENT_SCHEME);
    }

    // vivo, oppo, hw, honor的消息附加字段
    private Map<String, Object> getPayload(IMMessage message) {
        // A null message yields a null map rather than an empty one.
        if (message == null) {
            return null;
        }
        HashMap<String, Object> payload = new HashMap<>();
        int sessionType = message.getSessionType().getValue();
        payload.put("sessionType", sessionType);
        // Team messages use the session id and P2P messages use the sender's account. Any other
        // type keeps the empty string, so no sessionID key is put, though the empty value still
        // goes into every URI.
        String sessionID = "";
        if (message.getSessionType() == SessionTypeEnum.Team) {
            sessionID = message.getSessionId();
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
            sessionID = message.getFromAccount();
        }

        if (!TextUtils.isEmpty(sessionID)) {
            payload.put("sessionID", sessionID);
        }
        // These two values are fixed and put for every message, whatever the session.
        payload.put("channel_id", "109367");
        payload.put("notify_effect", "2");
        // 设置跳转的 intent_uri
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Object intentUri = getIntentUri(intent, sessionType, sessionID);
        payload.put("intent_uri", intentUri);

        // Each setter writes a distinct key, so their order does not change the result.
        setHwField(payload, sessionType, sessionID);
        setVivoField(payload, sessionType, sessionID);
        setOppoField(payload, sessionType, sessionID);
        setHonorField(payload, sessionType, sessionID);
        LogUtil.log("pushPayload:"+ JSON.toJSONString(payload));
        return payload;
    }

    private void setHonorField(HashMap<String, Object> payload, int sessionType, String sessionID) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("pushscheme://link?sessionID=%s&sessionType=%s",
                sessionID, sessionType)));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String honorIntentUri = intent.toUri(Intent.URI_INTENT_SCHEME);

        JSONObject clickAction = new JSONObject();
        JSONObject honorPayload = new JSONObject();
        try {
            clickAction.putOpt("type", 1).putOpt(
                    "intent", honorIntentUri);
            honorPayload.putOpt(
                    "clickAction", clickAction);
            payload.put("honorField", honorPayload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores under hwField a click_action (type 1 plus the intent URI), an androidConfig with
     * category IM, and importance NORMAL.
     */
    private void setHwField(Map<String, Object> payload, int sessionType, String sessionID) {
        JSONObject payloadObj = new JSONObject();
        JSONObject clickAction = new JSONObject();
        JSONObject androidConfig = new JSONObject();

        try {
            clickAction.putOpt("type", 1).putOpt("intent", getIntentUri(new Intent(Intent.ACTION_VIEW), sessionType, sessionID));
            payloadObj.putOpt("click_action", clickAction);
            androidConfig.putOpt("category","IM");
            payloadObj.putOpt("androidConfig",androidConfig);
            payloadObj.putOpt("importance","NORMAL");
            payload.put("hwField", payloadObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts its own channel id, click_action_type 5 and the intent URI as click_action_url under
     * oppoField.
     */
    private void setOppoField(HashMap<String, Object> payload, int sessionType, String sessionID) {
        final String OPPO_CHANNEL_ID = "GalvorioLegalIM";

        JSONObject json = new JSONObject();
        try {
            json.putOpt("channel_id", OPPO_CHANNEL_ID);
            json.putOpt("click_action_type", 5);
            json.putOpt("click_action_url", getIntentUri(new Intent(Intent.ACTION_VIEW), sessionType, sessionID));
            payload.put("oppoField", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void setVivoField(HashMap<String, Object> payload, int sessionType, String sessionID) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("classification", 1);
            json.putOpt("skipType", 4);
            // Unlike the other setters, this intent is explicit, targeting MixPushActivity through
            // the context from DemoCache, so the serialized URI names that component as well as
            // carrying the deep-link data.
            json.putOpt("skipContent", getIntentUri(new Intent(DemoCache.getContext(), MixPushActivity.class), sessionType, sessionID));
            payload.put("vivoField", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whatever getPayload built for the message, which is null when the message is null.
     */
    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        return getPayload(message);
    }

    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }
}
