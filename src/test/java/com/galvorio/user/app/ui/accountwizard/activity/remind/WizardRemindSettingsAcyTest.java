/*
 * Loads the reminder settings screen from a reply where 1 means on and 0 means off for overdue,
 * rank, finance and risk. It checks that the switches match and that loading sends no more
 * requests. Turning the rank switch on then sends one PUT whose body sets rank and leaves overdue
 * without a value.
 */
package com.galvorio.user.app.ui.accountwizard.activity.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class WizardRemindSettingsAcyTest extends AccountWizardScreenKit {

    @Test
    public void savedSettingsTurnTheSwitchesAndATapSendsOnlyThatOne() throws Exception {
        // Per the assertions below, overdue maps to yqSwitch, finance to ccSwitch and rank to
        // pjSwitch.
        FakeBackend.give("galvorio-receivables-service/remind/setting", json("{\"overdue\":1,\"rank\":0,\"finance\":1,\"risk\":0}"));
        WizardRemindSettingsAcy activity = start(WizardRemindSettingsAcy.class);
        Switch rank = activity.findViewById(R.id.pjSwitch);
        assertNotNull(((TopBar) activity.findViewById(R.id.topBar)).getBtn_left().getDrawable()); // the back arrow shows
        assertTrue(((Switch) activity.findViewById(R.id.yqSwitch)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.ccSwitch)).isChecked());
        assertFalse(rank.isChecked());
        assertEquals("账款评级", rank.getText().toString());
        assertEquals("逾期提醒", ((Switch) activity.findViewById(R.id.yqSwitch)).getText().toString());
        // Only the settings load has been sent. Setting the switches from the reply must not fire
        // their change listeners into PUT requests.
        assertEquals(1, FakeBackend.requests().size());

        // setChecked calls the listener at once, so the PUT is recorded without idle.
        rank.setChecked(true);

        // Index 1 is the first request after the load at index 0.
        assertEquals("PUT", FakeBackend.requests().get(1).getMethod());
        JsonObject sent = JsonParser.parseString(FakeBackend.requests().get(1).getBody().readUtf8()).getAsJsonObject();
        assertEquals(1, sent.get("rank").getAsInt());
        // overdue may be missing or JSON null, but it must carry no value; only the changed switch
        // is sent.
        assertFalse(sent.has("overdue") && !sent.get("overdue").isJsonNull());
    }
}
