/*
 * Starts MultiansAcy, whose two tabs each hold a MultiansFragment. It checks the ask-an-expert
 * button and that the question list is requested with both queryType values. For the open tab it
 * checks the count text, the visible area filter and the row click.
 */
package com.galvorio.user.app.ui.consult.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansAcy;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class MultiansFragmentTest extends ConsultScreenKit {

    @Test
    public void eachTabListsItsOrdersAndTheOpenTabOpensFreeQa() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/list", JsonParser.parseString(
                "{\"dataExtra\":5,\"dataList\":[{\"id\":90,\"lawyerServiceSubType\":904,\"serviceDesc\":\"借款纠纷\"}]}"));
        // hosted in MultiansAcy's two tabs
        MultiansAcy activity = start(MultiansAcy.class);
        idle();
        // the ask-an-expert button shows its image and a finger on it opens the ask screen
        android.widget.ImageView ask = activity.findViewById(com.galvorio.user.app.R.id.ivAskExpert);
        org.junit.Assert.assertNotNull(ask.getDrawable());
        // The tap goes through the activity as a finger touch, so the image must have a size and
        // be on screen to receive it.
        tap(activity, ask);
        assertEquals(com.galvorio.user.app.ui.consult.activity.PublishExpertAskAcy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Set<String> queryTypes = new HashSet<>();
        for (RecordedRequest r : FakeBackend.requests()) {
            // Only qa/list requests are looked at, and each one adds its queryType value to the
            // set.
            if (r.getPath().contains("lawyerAnswer/qa/list")) queryTypes.add(r.getRequestUrl().queryParameter("queryType"));
        }
        // The collected values must be exactly 1 and 2; a missing tab request or a third value
        // fails.
        assertEquals(Set.of("1", "2"), queryTypes);
        // tabOfType(activity, 0) picks the fragment checked below.
        MultiansFragment open = tabOfType(activity, 0);
        // dataExtra 5 in the reply sets the count text 共5个订单等待接单.
        assertEquals("共5个订单等待接单", open.tvCount.getText().toString());
        assertEquals(View.VISIBLE, open.tvArea.getVisibility());
        layOut(open.recyclerview);
        open.recyclerview.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeQaActivity.class.getName(), next.getComponent().getClassName());
        // The row's id 90 is passed as the int extra SERVICE_ID.
        assertEquals(90, next.getIntExtra("SERVICE_ID", 0));
    }
}
