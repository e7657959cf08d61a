/*
 * Tests for the list of reports of one deposit, which MyDepositReportActivity loads from the user
 * report list path only when a user is signed in. The first test signs in, checks the request body
 * built from the intent extras, and opens a finished report. The second test starts with no user
 * and checks that the login screen opens and no request is sent.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class MyDepositReportActivityTest extends HomeScreenTestBase {

    @Test
    public void listsTheReportsOfTheDepositAndOpensAFinishedOne() {
        // Signing in first is required; without it the screen asks for login, as the second test
        // shows.
        login("7");
        FakeBackend.give("firefly-erp/user/report/list", json("[{id:'1',compName:'乙公司',status:'2',reportUrl:'http://oss/rep/r1.pdf'}]"));
        Bundle args = new Bundle(); // as DepositCaseDetailActivity's history reports
        args.putInt("reportType", 9);
        args.putLong("trustId", 6L);
        MyDepositReportActivity activity = start(MyDepositReportActivity.class, intent(MyDepositReportActivity.class).putExtras(args));
        idle();

        // The list request carries the extras in its JSON body, read back with sent().
        JsonObject query = sent("firefly-erp/user/report/list");
        assertEquals(9, query.get("isMonitor").getAsInt());
        assertEquals(6, query.get("applyUserId").getAsLong());
        View row = rows(activity.findViewById(R.id.reportRecycler)).getChildAt(0);
        // status '2' is displayed as 已生成.
        assertEquals("已生成", ((TextView) row.findViewById(R.id.status)).getText().toString());
        row.performClick();
        // The file name passed on is the last path segment of reportUrl, r1.pdf.
        assertEquals("r1.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("fileName"));
    }

    @Test
    public void withNoSignedInUserItAsksForLoginInsteadOfLoading() {
        MyDepositReportActivity activity = start(MyDepositReportActivity.class, intent(MyDepositReportActivity.class));

        // No request is recorded at all, so the list is not loaded before login.
        assertNull(FakeBackend.request("firefly-erp/user/report/list"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
