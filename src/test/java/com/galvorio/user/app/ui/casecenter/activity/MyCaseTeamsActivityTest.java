/*
 * Exercises the group list screen. It splits the signed-in IM account's groups into ones it
 * created and ones it joined, judged by the owner account given to each Team. The teams() helper
 * signs in account acc7 and reaches into the SDK's TeamService by reflection to get the list that
 * service serves. It clears that list so each test starts from exactly the groups it adds. The
 * first test checks the created tab, the switch to the joined tab, and that the search receives
 * every group. The second checks that a user with only joined groups sees no tab bar.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.minevan.base.model.res.LocalUserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

public class MyCaseTeamsActivityTest extends CaseCenterScreenKit {

    @Test
    public void splitsTheGroupsIntoCreatedAndJoinedAndSearchesAll() throws Exception {
        List<Team> teams = teams();
        teams.add(new Team("t1", "甲公司追款群", "acc7"));
        teams.add(new Team("t2", "乙公司执行群", "acc8"));

        MyCaseTeamsActivity activity = start(MyCaseTeamsActivity.class);
        RecyclerView list = rows(activity.findViewById(R.id.teamsRecycleView));
        // Only t1 is owned by acc7, so the created tab opens with a single row.
        assertEquals(1, list.getChildCount());
        assertEquals("甲公司追款群", text(list.getChildAt(0).findViewById(R.id.team_name)));

        assertEquals("我加入的", text(activity, R.id.text_2));
        tap(activity, activity.findViewById(R.id.text_2)); // a finger on the tab's word
        idleFor(1000);
        // The list is laid out again at a phone-sized frame so that its first child is rebound to
        // the joined tab's data.
        list.layout(0, 0, 1080, 1920);
        assertEquals("乙公司执行群", text(list.getChildAt(0).findViewById(R.id.team_name)));

        activity.findViewById(R.id.iv_title_right).performClick();
        Intent next = next(activity);
        assertEquals(SearchTeamsActivity2.class.getName(), next.getComponent().getClassName());
        // The search gets both groups, not just the rows of the tab in view.
        assertEquals(2, ((List<?>) next.getSerializableExtra("caseTeamsBeans")).size());
    }

    @Test
    public void onlyJoinedGroupsShowNoTabs() throws Exception {
        teams().add(new Team("t2", "乙公司执行群", "acc8"));
        // With no group owned by acc7 there is nothing to split, so the tab bar rl_2 must not be
        // shown.
        assertFalse(start(MyCaseTeamsActivity.class).findViewById(R.id.rl_2).isShown());
    }

    /** Signs in the IM account acc7 and returns its groups, as the SDK would have synced them, emptied. */
    private static List<Team> teams() throws Exception {
        LocalUserInfo user = user("7");
        user.userIm = new LocalUserInfo.UserIm();
        user.userIm.accId = "acc7";
        login(user);
        // The field is private to the SDK service, so setAccessible is needed before reading it.
        // The cast below is unchecked.
        Field f = TeamService.class.getDeclaredField("teams");
        f.setAccessible(true);
        List<Team> teams = (List<Team>) f.get(NIMClient.getService(TeamService.class));
        teams.clear();
        return teams;
    }
}
