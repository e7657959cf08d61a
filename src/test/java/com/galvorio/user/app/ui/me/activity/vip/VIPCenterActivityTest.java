package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VIPCenterActivityTest extends MeTestKit {

    @Test
    public void headerShowsTheUserAndAnExpiredMembership() {
        login("8");
        FakeBackend.give("firefly-login/users/info", JsonParser.parseString("{\"userId\":\"8\",\"sessionId\":\"s8\","
                + "\"userName\":\"Han Mei\",\"userExt\":{\"vipEndTime\":1700000000000,\"vipSign\":\"1\"}}"));
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        assertEquals("Han Mei", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals("您的会员已过期", ((TextView) activity.findViewById(R.id.time)).getText().toString());
    }
}
