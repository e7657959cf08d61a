/*
 * Checks the push payloads of outgoing messages after SessionHelper.init and an IM login as user7.
 * A P2P message is sent through a real chat screen and its payload is read back from the message.
 * A team payload comes straight from GalvorioPushContentProvider. Each payload must name the
 * session the receiver should open.
 */
package com.galvorio.user.app.netease.mixpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvorio.user.app.netease.session.SessionHelper;
import com.minevan.base.config.AppConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.RequestCallbackWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GalvorioPushContentProviderTest {

    /**
     * Builds a P2P chat screen for sessionId, then takes its Container from AppConfig.extraData,
     * where that setup must have stored it. It sends a text message through the container's proxy
     * and returns the message so its push payload, set during sending, can be read.
     */
    private static IMMessage send(SessionTypeEnum type, String sessionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, sessionId);
        Robolectric.buildActivity(P2PMessageActivity.class, intent).setup();
        Container chat = (Container) AppConfig.extraData;
        IMMessage message = MessageBuilder.createTextMessage(sessionId, type, "hi");
        chat.proxy.sendMessage(message);
        return message;
    }

    @Test
    public void sentMessagesCarryTheSessionTheReceiverOpens() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        SessionHelper.init();
        // The login result is ignored, since the callback is empty.
        NimUIKit.login(new LoginInfo("user7", "token"), new RequestCallbackWrapper<LoginInfo>() {
            @Override
            public void onResult(int code, LoginInfo result, Throwable exception) {
            }
        });

        // P2P: the receiver opens the chat with the sender
        Map<String, Object> p2p = send(SessionTypeEnum.P2P, "lawyer7").getPushPayload();
        // The payload names the sender user7, not the recipient lawyer7. Type 0 goes with P2P, and
        // the same pair appears in intent_uri.
        assertEquals("user7", p2p.get("sessionID"));
        assertEquals(0, p2p.get("sessionType"));
        assertTrue(p2p.get("intent_uri").toString().contains("sessionID=user7&sessionType=0"));

        // team: the receiver opens the team
        Map<String, Object> team = new GalvorioPushContentProvider()
                .getPushPayload(MessageBuilder.createTextMessage("team7", SessionTypeEnum.Team, "hi"));
        // The team payload names the team id itself.
        assertEquals("team7", team.get("sessionID"));
        // Two vendor fields are checked: one must route to MixPushActivity, and the other must not
        // contain the checked word.
        assertTrue(team.get("vivoField").toString().contains("MixPushActivity"));
        assertFalse(team.get("honorField").toString().contains("codelabpush"));
    }
}
