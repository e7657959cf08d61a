/*
 * Exercises the company search. Typing into the box shows the clear button and sends the keyword
 * to custInfos/open/Eci/simple. The hits fill a list, and a row opens the credit detail screen for
 * that company name.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class CreditInvestigateActivityTest extends LawyerServiceScreenKit {

    @Test
    public void typedNameIsSearchedAndAPickedCompanyOpensItsDetail() {
        // The reply is queued as a raw JSON string with a result array of name and keyNo.
        FakeBackend.give("firefly-erp/custInfos/open/Eci/simple", "{\"result\":[{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\"}]}");
        CreditInvestigateActivity activity = start(CreditInvestigateActivity.class);
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("甲科技");
        // with a word typed the box's clear button shows an image
        ImageView clear = activity.findViewById(R.id.clear_btn);
        assertTrue(clear.isShown() && clear.getDrawable() != null);
        // The request is checked only after 600 ms of clock, which covers any wait between typing
        // and the query.
        idleFor(Duration.ofMillis(600));

        // The keyword is the typed text as is, sent as a query parameter.
        assertEquals("甲科技", FakeBackend.request("firefly-erp/custInfos/open/Eci/simple").getRequestUrl().queryParameter("keyword"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.monitorRecycler)).getRecyclerView();
        // The rows must be laid out before getChildAt can return them.
        layOut(list);
        assertEquals("甲科技有限公司", text(list.getChildAt(0), R.id.companyName));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditInvestigateDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the company name; keyNo is not checked on that intent.
        assertEquals("甲科技有限公司", detail.getStringExtra("companyName"));
    }
}
