/*
 * Checks the renewal-contract screen. With a cycle/sign reply it shows the product name, the
 * single amount with trailing zeros dropped (49.00 becomes "49"), and the next run time followed
 * by the auto-renew note. With no reply it finishes itself.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VIPXuFeiManagerAcyTest extends MeTestKit {

    @Test
    public void showsTheRenewalContract() {
        FakeBackend.give("win-coin/cycle/sign", JsonParser.parseString(
                "{\"productName\":\"连续包季\",\"singleAmt\":49.00,\"nextExecuceTime\":\"2024-06-01\",\"payMode\":\"支付宝\"}"));
        VIPXuFeiManagerAcy activity = Robolectric.buildActivity(VIPXuFeiManagerAcy.class).setup().get();
        assertEquals("连续包季", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("49", ((TextView) activity.findViewById(R.id.amtValue)).getText().toString());
        assertEquals("2024-06-01(到期前自动续费)", ((TextView) activity.findViewById(R.id.nextOpenTime)).getText().toString());
    }

    @Test
    public void withoutAContractTheScreenCloses() {
        // Nothing is stubbed for cycle/sign, so there is no contract and the screen is already
        // finishing when setup() returns.
        VIPXuFeiManagerAcy activity = Robolectric.buildActivity(VIPXuFeiManagerAcy.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
