/*
 * Checks the quick-consult pay-result screen, opened through its companion start helper so that
 * the intent carries the order JSON the way the screen expects. The first test loads two duration
 * strings and reads the service name, amount and phone-mode text, then chooses the phone row and
 * submits. The second test chooses the phone row and then taps the image-text checkbox before
 * submitting, so the later choice must win. Both tests read the confirmServiceMode body:
 * serviceMode "102" goes with the phone row and "101" with the image-text row.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class QuickPayResultActivityTest extends ConsultScreenKit {

    @Test
    public void paidOrderShowsServicesAndSendsTheChosenPhoneMode() throws Exception {
        FakeBackend.give("galvorio-lawyer-service/fastConsult/getServiceModeDuration", JsonParser.parseString("[\"30分钟\",\"15分钟\"]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/confirmServiceMode", true);
        Activity caller = start(Activity.class);
        // The plain caller activity only receives the intent the helper builds; the real screen is
        // then started with that intent.
        QuickPayResultActivity.Companion.start(caller, "{\"orderId\":\"Q1\",\"transAmt\":50,\"specification\":\"special\"}");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        QuickPayResultActivity activity = start(QuickPayResultActivity.class, intent);
        assertEquals("特需咨询", text(activity, R.id.serviceName));
        // transAmt 50 is shown with one decimal place, as ¥50.0.
        assertEquals("¥50.0", text(activity, R.id.amtValue));
        // The reply lists "30分钟" before "15分钟", yet the description uses 15 minutes, so the screen
        // does not simply take the first entry.
        assertEquals("服务时长15分钟，24小时内累计", text(activity, R.id.tv_service_phone_desc));

        activity.findViewById(R.id.cl_service_phone).performClick();
        activity.findViewById(R.id.tv_service_submit).performClick();
        JsonObject req = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/confirmServiceMode").getBody().readUtf8()).getAsJsonObject();
        assertEquals("Q1", req.get("orderId").getAsString());
        assertEquals("102", req.get("serviceMode").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultOrderAcy.class.getName(), next.getComponent().getClassName());
        // The order screen gets the chosen mode as the int sub-type 102, matching the string "102"
        // sent to the backend.
        assertEquals(102, next.getIntExtra("LAWYER_SERVICE_SUB_TYPE", 0));
    }

    @Test
    public void aTapOnTheImageTextBoxChoosesItsRow() {
        Activity caller = start(Activity.class);
        QuickPayResultActivity.Companion.start(caller, "{\"orderId\":\"Q2\",\"transAmt\":50,\"specification\":\"special\"}");
        QuickPayResultActivity activity = start(QuickPayResultActivity.class, shadowOf(caller).getNextStartedActivity());
        activity.findViewById(R.id.cl_service_phone).performClick();
        // The checkbox is tapped after the phone row was chosen, so the expected serviceMode "101"
        // shows that this choice replaces the earlier one.
        tap(activity, activity.findViewById(R.id.cb_service_img));
        activity.findViewById(R.id.tv_service_submit).performClick();
        assertEquals("101", JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/confirmServiceMode").getBody().readUtf8())
                .getAsJsonObject().get("serviceMode").getAsString());
    }
}
