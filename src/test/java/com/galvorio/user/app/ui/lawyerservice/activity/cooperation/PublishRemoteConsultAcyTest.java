/*
 * Exercises the remote-consult publishing screen, including the round trip through
 * SelectOfferFilesAcy for the materials. After the area picker, it checks that the province wheel
 * agrees with the shown area. It then picks a type, answers the materials screen by hand, and
 * checks that the body sent to lawyerCooperate carries the materials as a JSON array.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.contrarywind.view.WheelView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PublishRemoteConsultAcyTest extends LawyerServiceScreenKit {

    @Test
    public void publishesTheFileSearchWithTheMaterialsChosenOnTheirScreen() throws Exception {
        PublishCooperationAcyTest.installRegionDb();
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate", 43);
        PublishRemoteConsultAcy activity = start(PublishRemoteConsultAcy.class);
        // No type popup has opened yet, so its list id is not found.
        assertEquals(null, activity.findViewById(R.id.infoRecycler));
        PublishCooperationAcyTest.pickFirstArea(activity, R.id.area);
        // This is the same picker dialog that pickFirstArea confirmed. Child 0 of its root is the
        // bar and child 1 holds the wheels.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        WheelView provinces = (WheelView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        // The area text "province city" is split on the space, so its first part must match the
        // first province on the wheel.
        assertEquals(text(activity, R.id.area).split(" ")[0], provinces.getDisplayedValues()[0]);
        // Lets 600 ms of clock pass so delayed work from the picker runs before the type popup
        // opens.
        idleFor(Duration.ofMillis(600));
        PublishCooperationAcyTest.pickFirstType(activity, R.id.type);
        idleFor(Duration.ofMillis(600));

        activity.findViewById(R.id.offerFiles).performClick();
        // The materials screen is started for a result, so the test must answer it itself.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectOfferFilesAcy.class.getName(), pick.getComponent().getClassName());
        java.util.ArrayList<String> list = new java.util.ArrayList<>(java.util.Arrays.asList("身份证明", "银行流水"));
        // The reply carries the joined display text under "result" and the raw list under "list".
        // The screen shows the first, and the check below shows the second is sent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "身份证明、银行流水").putExtra("list", list));
        assertEquals("身份证明、银行流水", text(activity, R.id.offerFiles));

        ((EditText) activity.findViewById(R.id.detail)).setText("调取对方工商内档，尽快");
        idleFor(Duration.ofMillis(600));
        activity.findViewById(R.id.publish).performClick();
        idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerCooperate").getBody().readUtf8()).getAsJsonObject();
        assertEquals(801, sent.get("lawyerServiceSubType").getAsInt());
        assertEquals(1, sent.get("serviceType").getAsInt());
        // The materials go out as an array of strings, not as the joined text shown on screen.
        assertEquals("[\"身份证明\",\"银行流水\"]", sent.get("caseMaterial").toString());
        // 43 is the reply queued above.
        assertEquals(43, shadowOf(activity).getNextStartedActivity().getIntExtra("lawyerServiceId", 0));
    }
}
