/*
 * Tests the screen that revokes a deposit: choosing a reason row checks its box, and the revoke
 * button sends a DELETE request to the deposit path and closes the screen.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.CheckBox;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class RevokeDepositActivityTest extends HomeScreenTestBase {

    @Test
    public void revokesTheDepositWithTheChosenReason() {
        // as DepositCaseDetailActivity's revoke button opens it
        RevokeDepositActivity activity = start(RevokeDepositActivity.class, intent(RevokeDepositActivity.class)
                .putExtra("trustId", 6).putExtra("pos", 0));

        // The rows and the button read the code's reasons and title.
        assertEquals("帮助不大，暂缓", text(activity, R.id.rl_3));
        assertEquals("撤销托管", text(activity, R.id.revoke));
        // Clicking the row, not the box, is enough to check ck3.
        click(activity, R.id.rl_3);
        assertTrue(((CheckBox) activity.findViewById(R.id.ck3)).isChecked());
        click(activity, R.id.revoke);
        RecordedRequest revoke = FakeBackend.request("firefly-erp/deposit");
        // The revocation is a DELETE, with its data in the query string.
        assertEquals("DELETE", revoke.getMethod());
        Uri query = Uri.parse(revoke.getPath());
        assertEquals("帮助不大，暂缓", query.getQueryParameter("depositId"));
        assertEquals("6", query.getQueryParameter("type"));
        // The screen finishes once the request is sent.
        assertTrue(activity.isFinishing());
    }
}
