/*
 * Fills in the entrust application form and submits it. A quote of 50 is rewritten to 100 by the
 * first commit, and the second commit sends the application to firefly-erp/entrust/apply and
 * finishes the screen. When the apply path answers with an error, the screen stays open.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class ApplyEntrustActivityTest extends HomeScreenTestBase {

    @Test
    public void aQuoteUnderTheMinimumIsRaisedThenTheApplicationIsSent() {
        login("9");
        ApplyEntrustActivity activity = start(ApplyEntrustActivity.class, intent(ApplyEntrustActivity.class)
                .putExtra("entrustId", 7).putExtra("area", "浙江 杭州 西湖区").putExtra("type", "委托执行"));
        ((EditText) activity.findViewById(R.id.userName)).setText("赵律师");
        ((EditText) activity.findViewById(R.id.mobileNo)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.baojia)).setText("50");

        click(activity, R.id.commit);
        // The first commit sends nothing and instead replaces the quote 50 with 100.
        assertEquals("100", text(activity, R.id.baojia));
        click(activity, R.id.commit);
        // The int entrustId extra 7 and the typed mobile number both appear in the sent body.
        assertEquals(7, sent("firefly-erp/entrust/apply").get("entrustId").getAsInt());
        assertEquals("13812345678", sent("firefly-erp/entrust/apply").get("mobileNo").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedApplicationKeepsTheScreenOpen() {
        login("9");
        // The apply path answers with error code E01, so the commit below fails.
        FakeBackend.giveError("firefly-erp/entrust/apply", "E01", "已承接");
        ApplyEntrustActivity activity = start(ApplyEntrustActivity.class, intent(ApplyEntrustActivity.class).putExtra("entrustId", 7));
        ((EditText) activity.findViewById(R.id.userName)).setText("赵律师");
        ((EditText) activity.findViewById(R.id.mobileNo)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.baojia)).setText("300");

        click(activity, R.id.commit);
        // A quote of 300 is sent unchanged as applyAmt 300.
        assertEquals(300f, sent("firefly-erp/entrust/apply").get("applyAmt").getAsFloat(), 0f);
        // The failed reply leaves the form open so it can be sent again.
        assertFalse(activity.isFinishing());
    }
}
