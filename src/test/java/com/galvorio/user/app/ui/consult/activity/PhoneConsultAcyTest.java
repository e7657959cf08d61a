/*
 * Tests the phone consult screen. It fetches caseCenter/detail with the id extra and shows the
 * lawyer's name and firm. On commit it asks lawyerService/secret/phone for a number and opens the
 * dialer with it. Its join banner opens a full-screen web page.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonParser;

import org.junit.Test;

public class PhoneConsultAcyTest extends ConsultScreenKit {

    @Test
    public void fetchedOrderShowsTheLawyerAndDialsTheSecretNumber() {
        FakeBackend.give("galvorio-lawyer-service/caseCenter/detail", JsonParser.parseString(
                "{\"id\":7,\"serviceStatus\":3,\"lawyerInfo\":{\"lawyerName\":\"王律师\",\"currLawFirm\":\"明理律所\"}}"));
        // The secret-phone reply is a plain string, not JSON, and the dial intent must use it
        // unchanged as a tel: URI.
        FakeBackend.give("galvorio-lawyer-service/lawyerService/secret/phone", "13800000000");
        Intent intent = intent(PhoneConsultAcy.class).putExtra("id", 7).putExtra("isProvide", false);
        PhoneConsultAcy activity = start(PhoneConsultAcy.class, intent);
        assertEquals("/galvorio-lawyer-service/caseCenter/detail?id=7", FakeBackend.request("galvorio-lawyer-service/caseCenter/detail").getPath());
        assertEquals("王律师", text(activity, R.id.tvName));
        assertEquals("明理律所", text(activity, R.id.lawFirm));

        // Runs posted start-up work first, so the commit click comes after the screen has handled
        // the detail.
        idle();
        activity.findViewById(R.id.rlCommit).performClick();
        // The secret-phone request is keyed by lawyerServiceId, taken from the same id 7 extra.
        assertEquals("/galvorio-lawyer-service/lawyerService/secret/phone?lawyerServiceId=7",
                FakeBackend.request("galvorio-lawyer-service/lawyerService/secret/phone").getPath());
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        // the lawyer-join banner's intro button shows its image and a finger on it opens the intro
        android.widget.ImageView intro = activity.findViewById(R.id.iv_cooperate);
        org.junit.Assert.assertTrue(intro.isShown() && intro.getDrawable() != null);
        tap(activity, intro);
        assertEquals(com.galvorio.user.app.ui.webview.FullScreenWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
