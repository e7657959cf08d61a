/*
 * Opens the plaza screen and checks two things. Among the requests it sends there must be a PAGE
 * request with lawyerServiceType 2. Tapping the first row must open the case-entrust screen with
 * that row's id. The reply given for PAGE holds one row, so the first child is that row.
 */
package com.galvorio.user.app.ui.consult.activity.plaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class AnyuanPlazaAcyTest extends ConsultScreenKit {
    private static final String PAGE = "galvorio-lawyer-service/caseCenter/page";

    @Test
    public void plazaPagesListOpenServicesAndOpenTheEntrustedCase() {
        FakeBackend.give(PAGE, JsonParser.parseString("{\"dataList\":[{\"id\":31,\"lawyerServiceType\":2,\"serviceDesc\":\"追讨货款\",\"serviceStatus\":2}]}"));
        AnyuanPlazaAcy activity = start(AnyuanPlazaAcy.class);
        idle();
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.ivClose)).getDrawable()); // the close button shows its image
        boolean entrustPage = false;
        for (RecordedRequest r : FakeBackend.requests()) {
            // The flag is ORed over every recorded request, so neither the order nor the number of
            // requests matters. Recorded paths begin with a slash, hence the "/" prefix.
            entrustPage |= r.getPath().startsWith("/" + PAGE) && "2".equals(r.getRequestUrl().queryParameter("lawyerServiceType"));
        }
        assertTrue(entrustPage);

        assertEquals("全部地区", text(activity, R.id.tvArea));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        tap(activity, list.getChildAt(0)); // a finger's tap on the row
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseEntrustAcy.class.getName(), next.getComponent().getClassName());
        // The row's id 31 travels as the int extra lawyerServiceId.
        assertEquals(31, next.getIntExtra("lawyerServiceId", 0));
    }
}
