/*
 * Checks the progress notice list for user 7. Page 1 of case/message/list is fetched and shown,
 * and setAllRead sends a read call of type all. When the user is signed out, the screen must fetch
 * nothing and start LoginActivity instead.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.minevan.base.session.UserInfoManager;

import org.junit.Before;
import org.junit.Test;

public class CaseProgressListActivityTest extends CaseCenterScreenKit {

    @Before
    public void signIn() {
        login(user("7"));
    }

    @Test
    public void listsTheProgressNoticesAndMarksThemAllRead() {
        FakeBackend.give("firefly-erp/case/message/list", json(
                "[{\"caseId\":\"c1\",\"messageId\":\"m1\",\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\","
                        + "\"content\":\"已立案\",\"messageTime\":\"20261201093000\",\"readStatus\":\"1\",\"lawyerType\":\"律师\"}]"));
        CaseProgressListActivity activity = start(CaseProgressListActivity.class);
        // A short wait lets the first page's reply arrive and the rows bind.
        idleFor(100);

        assertEquals("1", query("firefly-erp/case/message/list", "pageNum"));
        RecyclerView list = rows(activity.findViewById(R.id.caseProgressRecycler));
        // The debtor is shown with a defendant prefix in front of the name.
        assertEquals("被告：乙公司", text(list.getChildAt(0).findViewById(R.id.accusedName)));
        assertEquals("已立案", text(list.getChildAt(0).findViewById(R.id.trackDesc)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setAllRead).getVisibility());

        activity.findViewById(R.id.setAllRead).performClick();
        idle();
        // sent reads the read request's JSON body; unlike the detail screen's read call, which
        // names m1, this call is keyed by type.
        assertEquals("all", sent("firefly-erp/case/message/read").get("type").getAsString());
    }

    @Test
    public void aSignedOutUserIsSentToLogIn() {
        // Clears the user signed in by @Before, so the screen starts with no session.
        UserInfoManager.getInstance().clearUserInfo();
        CaseProgressListActivity activity = start(CaseProgressListActivity.class);
        idleFor(100);
        // No list request is made: the session is checked before any fetch.
        assertNull(FakeBackend.request("firefly-erp/case/message/list"));
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
